/*
 * Gives BaseVMDialogFragment the dialog_worship layout and a new WorshipViewModel, and returns
 * false from needEventBus and isFirstClass.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.ButtonBaseBinding;
import com.drabenix.ihunter.viewModel.WorshipViewModel;

/**
 * Dialog built on WorshipViewModel, opened from a ranking row's worship icon; its button closes it.
 */
public class WorshipDialog extends BaseVMDialogFragment<ButtonBaseBinding, WorshipViewModel> {

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_worship;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected void initView() {
        mBinding.button.setOnClickListener(v -> dismiss());
    }

    @Override
    protected WorshipViewModel getViewModel() {
        // Returns null when the fragment has no activity, because the view model is built from the
        // activity's Application.
        return getActivity() == null ? null : new WorshipViewModel(getActivity().getApplication());
    }
}
