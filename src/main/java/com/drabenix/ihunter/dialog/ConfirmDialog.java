/*
 * Shows a two-button confirmation dialog whose title, message, button labels and listener are
 * copied from a Builder at construction and written into the bound views in initView. Either
 * button notifies the listener when one is set and then dismisses the dialog.
 */
package com.drabenix.ihunter.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.AbstractButtonDialogBinding;

public class ConfirmDialog extends BaseDialogFragment<AbstractButtonDialogBinding> implements View.OnClickListener {
    private String title;
    private String content;
    private String btnConfirm;
    private String btnCancel;
    private ConfirmDialogListener listener;

    /**
     * The framework re-creates fragments through the no-argument constructor, and that path leaves
     * every text and the listener null.
     */
    public ConfirmDialog() {
        this(null);
    }

    /**
     * A null builder leaves every field null; otherwise each value is read through the builder's
     * getters.
     */
    public ConfirmDialog(Builder builder) {
        if (builder != null) {
            this.title = builder.getTitle();
            this.content = builder.getContent();
            this.btnConfirm = builder.getBtnConfirm();
            this.btnCancel = builder.getBtnCancel();
            this.listener = builder.getConfirmDialogListener();
        }
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected void initView() {
        this.mBinding.cancelButton.setOnClickListener(this);
        this.mBinding.confirmButton.setOnClickListener(this);
        // TextView shows a null text as empty, so any label left unset in the builder appears
        // blank.
        this.mBinding.titleText.setText(this.title);
        this.mBinding.messageText.setText(this.content);
        this.mBinding.confirmButton.setText(this.btnConfirm);
        this.mBinding.cancelButton.setText(this.btnCancel);
    }

    /**
     * Dispatches on the clicked view's ID; listener callbacks are skipped when none was given, and
     * the dialog is dismissed after either button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                if (this.listener != null) {
                    this.listener.onConfirm();
                }
                break;
            case R.id.cancel_button:
                if (this.listener != null) {
                    this.listener.onCancel();
                }
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate has set BaseDialogTheme, and the last setStyle before the
        // dialog is created wins, so this popup theme applies.
        setStyle(STYLE_NO_TITLE, R.style.PopupDialogTheme);
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Every field is optional; build hands the builder to the ConfirmDialog constructor, which
     * copies the values out.
     */
    public static class Builder {
        private String title;
        private String content;
        private String btnConfirm;
        private String btnCancel;

        private ConfirmDialogListener listener;

        public Builder() {
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }

        public String getBtnCancel() {
            return this.btnCancel;
        }

        public Builder setBtnCancel(String btnCancel) {
            this.btnCancel = btnCancel;
            return this;
        }

        public String getBtnConfirm() {
            return this.btnConfirm;
        }

        public Builder setBtnConfirm(String btnConfirm) {
            this.btnConfirm = btnConfirm;
            return this;
        }

        public ConfirmDialogListener getConfirmDialogListener() {
            return this.listener;
        }

        public Builder setConfirmDialogListener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public String getContent() {
            return this.content;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getTitle() {
            return this.title;
        }
    }
}
