/*
 * Hosts the address manager fragment inside a dialog whose confirm and cancel buttons both just
 * dismiss it. The close button instead reads the address count from the hosted fragment. It then
 * either shows a limit toast or posts a LocationItem on the default EventBus, so whoever reacts to
 * that event sits outside this dialog, which registers for no events itself.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.ScaleButtonPanelBinding;
import com.drabenix.ihunter.fragment.AddressManagerFragment;
import com.drabenix.ihunter.model.LocationItem;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.viewModel.AddressManageViewModel;

import org.greenrobot.eventbus.EventBus;

public class AddressManageDialog extends BaseVMDialogFragment<ScaleButtonPanelBinding, AddressManageViewModel> {

    private AddressManagerFragment mAddressManagerFragment;


    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected AddressManageViewModel getViewModel() {
        return getActivity() == null ? null : new AddressManageViewModel(getActivity().getApplication());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_address_manage;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        // The fragment is kept in a field so the close-button handler can ask it for its current
        // address count.
        mAddressManagerFragment = new AddressManagerFragment();
        showFragment(R.id.fragment_container,mAddressManagerFragment);
        mBinding.confirmButton.setOnClickListener(v -> dismiss());
        mBinding.cancelButton.setOnClickListener(v -> dismiss());
        mBinding.closeButton.setOnClickListener(v -> {
            // ignore repeated clicks within 500 ms
            if(System.currentTimeMillis() - mTimeOfLastClick >1000/2){
                // Five or more addresses blocks the post; with four, for example, the event still
                // goes out.
                if(mAddressManagerFragment.getAddressSize()>=5){
                    ToastUtil.showDefaultToast("最多只能添加5个地址");
                }else {
                    LocationItem locationItem = new LocationItem(3);
                    EventBus.getDefault().post(locationItem);
                }
                // The timestamp updates on both branches, so a click that only hit the limit toast
                // also starts the 500 ms window.
                mTimeOfLastClick = System.currentTimeMillis();
            }
        });
    }


}
