/*
 * Builds a report form at runtime: three reason checkboxes go into the first group layout and
 * three into the second, and all six are also kept in one list. Submit scans that list. If any box
 * is checked, it posts a success toast and a dismiss with a 300 ms delay; otherwise it shows a
 * toast asking for at least one choice.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.ButtonPanelBinding;
import com.drabenix.ihunter.util.ToastUtil;

import java.util.ArrayList;

public class ReportChoiceDialog extends BaseDialogFragment<ButtonPanelBinding> {

    @Override
    protected void initView() {
        // Holds every checkbox from both groups so the submit handler can check them in one pass.
        ArrayList<CheckBox> ls = new ArrayList<>();
        ArrayList<String> choice1 = new ArrayList<>();
        ArrayList<String> choice2 = new ArrayList<>();
        choice1.add(getString(R.string.report_reason_nickname));
        choice1.add(getString(R.string.report_reason_avatar));
        choice1.add(getString(R.string.report_reason_spam));
        choice2.add(getString(R.string.report_reason_cheat));
        choice2.add(getString(R.string.report_reason_abuse));
        choice2.add(getString(R.string.report_reason_other));
        for (int i = 0; i < choice1.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(choice1.get(i));
            checkBox.setBackground(null);
            checkBox.setChecked(false);
            checkBox.setButtonDrawable(R.drawable.checkbox_button);
            checkBox.setTextColor(Color.WHITE);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Padding is in raw pixels, while the top margin below goes through dip2px, so only
            // the margin scales with screen density.
            checkBox.setPadding(10, 0, 10, 0);
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, dip2px(5), 0, 0);
            mBinding.firstGroupLayout.addView(checkBox, params);
            ls.add(checkBox);
        }
        // Same styling as the first loop, so both groups look alike; only the target layout
        // differs.
        for (int i = 0; i < choice2.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(choice2.get(i));
            checkBox.setBackground(null);
            checkBox.setChecked(false);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            checkBox.setButtonDrawable(R.drawable.checkbox_button);
            checkBox.setTextColor(Color.WHITE);
            checkBox.setPadding(10, 0, 10, 0);
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, dip2px(5), 0, 0);
            mBinding.secondGroupLayout.addView(checkBox, params);
            ls.add(checkBox);
        }
        mBinding.closeButton.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.submitButton.setOnClickListener(v -> {
            // Stops at the first checked box, so one delayed toast is posted however many boxes
            // are ticked. The warning toast below is reached only when none is checked.
            for (CheckBox checkBox : ls) {
                if (checkBox.isChecked()) {
                    postDelay(() -> {
                        ToastUtil.showDefaultToast("举报成功");
                        dismiss();
                    }, 300);
                    return;
                }
            }
            ToastUtil.showDefaultToast("至少选择一项!");
        });
        // The font is loaded only while a context is attached, since the asset manager comes from
        // it.
        if (getContext() != null) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/sourcehansanscn-bold.otf");
            mBinding.titleText.setTypeface(typeface);
        }
    }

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
        return R.layout.dialog_report_choice;
    }
}
