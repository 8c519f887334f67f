/*
 * Shows a consent dialog that cannot be cancelled and whose message holds two clickable spans;
 * they open H5WebActivity with type 2 or type 1. The host registers an OnProtocolAgreeListener,
 * and the agree and disagree buttons forward to it and then dismiss.
 */
package com.drabenix.ihunter.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.H5WebActivity;
import com.drabenix.ihunter.binding.AlertDialogBinding;

public class ProtocolDialog extends BaseDialogFragment<AlertDialogBinding> {

    /**
     * Set by the host through setOnProtocolAgreeListener; while it is null, neither button reacts.
     */
    private OnProtocolAgreeListener listener;

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_protocol;
    }

    /**
     * Opens the web page with type 2; privacySpan below uses type 1.
     */
    private final ClickableSpan protocolSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Log.d(TAG, "服务协议");
            toH5WebView(2);
        }
    };

    private final ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Log.d(TAG, "隐私政策");
            toH5WebView(1);
        }
    };

    private void toH5WebView(int type) {
        Log.d(TAG, "toH5WebView: ");
        H5WebActivity.start(getActivity(), type);
    }

    @Override
    protected void initView() {
        // Back presses and outside taps cannot close the dialog, so the user must answer with one
        // of the two buttons.
        setCancelable(false);

        String content = "请你务必审慎阅读、充分理解\u201C服务协议\u201D和\u201C隐私政策\u201D各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在\u201C设置\u201D中查看、变更、删除个人信息并管理你的授权。\n" +
                "你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\u201C同意\u201D开始接受我们的服务。";

        SpannableString spannableString = new SpannableString(content);
        // The span offsets are fixed character indices into content, [113,119) and [120,126).
        // Editing the text means recomputing them, otherwise the links land on other characters,
        // and an end past content.length() makes setSpan throw.
        spannableString.setSpan(protocolSpan, 113, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 120, 126, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.messageText.setText(spannableString);
        // LinkMovementMethod is what lets taps reach the ClickableSpans; without it the text shows
        // but onClick never fires.
        mBinding.messageText.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.primaryButton.setOnClickListener(v -> {
            // With no listener the click does nothing, and because the dialog cannot be cancelled
            // it then stays open.
            if (listener != null) {
                listener.onAgree();
                dismiss();
            }
        });

        mBinding.secondaryButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDisagree();
                dismiss();
            }
        });

        setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title flag and the popup theme in onCreate, before the dialog window is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialogTheme);
    }

    public void setOnProtocolAgreeListener(OnProtocolAgreeListener listener) {
        this.listener = listener;
    }

    public interface OnProtocolAgreeListener {
        void onAgree();

        void onDisagree();
    }
}
