package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.TitleBaseBinding;
import com.drabenix.ihunter.fragment.TaskHistoryFragment;

/**
 * Uses the same layout and binding as ShopExchangeHistoryDialog. Only the title text and the
 * hosted TaskHistoryFragment differ.
 */
public class TaskHistoryDialog extends BaseDialogFragment<TitleBaseBinding> {

    @Override
    protected int getLayoutID() {
        return 2131558463;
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
        mBinding.titleText.setText(getString(2131689846));

        showFragment(R.id.container, new TaskHistoryFragment());
    }
}
