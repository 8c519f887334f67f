/*
 * Shows task history in the same dialog layout as the shop exchange history, sets its own title
 * and puts a TaskHistoryFragment in the container; a tap on the top image closes it.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.TitleBaseBinding;
import com.drabenix.ihunter.fragment.TaskHistoryFragment;

public class TaskHistoryDialog extends BaseDialogFragment<TitleBaseBinding> {

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_exchange_history;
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
    protected void initView() {
        mBinding.imageView.setOnClickListener(v -> dismiss());
        mBinding.titleText.setText(getString(R.string.task_history_title));

        showFragment(R.id.container, new TaskHistoryFragment());
    }
}
