/*
 * Minimal dialog on the real-name layout whose only behaviour is a close handler bound through
 * data binding; it has a view model built from the application and no EventBus registration.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.RealNameDialogBinding;
import com.drabenix.ihunter.viewModel.RealNameViewModel;

public class RealNameDialog extends BaseVMDialogFragment<RealNameDialogBinding, RealNameViewModel> {

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
    }

    public class ClickHandler {
        public void close() {
            dismiss();
        }
    }

    @Override
    protected RealNameViewModel getViewModel() {
        // Null when not attached, since the view model needs the activity's Application.
        if (getActivity() == null) return null;
        return new RealNameViewModel(getActivity().getApplication());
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
        return R.layout.dialog_real_name;
    }
}
