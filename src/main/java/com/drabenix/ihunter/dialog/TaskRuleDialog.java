/*
 * Shows the task rule layout in a dialog that returns false from needEventBus and isFirstClass,
 * and dismisses it when its image view is tapped.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.AbstractImageBinding;

public class TaskRuleDialog extends BaseDialogFragment<AbstractImageBinding> {

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_task_rule;
    }

    @Override
    protected void initView() {
        mBinding.imageView.setOnClickListener(it -> dismiss());
    }
}
