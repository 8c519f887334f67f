/*
 * Shows a small dialog with version text; its single button closes it. It does not register for
 * EventBus.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.BaseScaleButtonTextBinding;

public class AboutUsDialog extends BaseDialogFragment<BaseScaleButtonTextBinding> {

    @Override
    protected void initView() {
        mBinding.button.setOnClickListener(v -> dismiss());
        // The version is a literal here, so changing the displayed version means editing this
        // string.
        mBinding.textView.setText(String.format("当前游戏版本号:%s", "1.3.3"));
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_about_us;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }
}
