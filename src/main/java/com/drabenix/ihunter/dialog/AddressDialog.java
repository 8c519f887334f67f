/*
 * Adds a new address or edits an existing one, depending on the type passed to the constructor: 3
 * means add, 1 means edit, and any other value, including the 0 from the no-argument constructor,
 * sets no title and submits nothing. For editing, setAddress must be called before the view is
 * built, because initView and submitByType both read address. onConfirm checks the form fields in
 * order and stops at the first failure, then builds a map and sends it through addAddress or
 * editAddress. On success, that path shows a toast, posts a DefaultItem on EventBus and closes the
 * dialog.
 */
package com.drabenix.ihunter.dialog;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Address;
import com.drabenix.ihunter.binding.AddressDialogBinding;
import com.drabenix.ihunter.model.DefaultItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AddressResp;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.viewModel.AddAddressViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或修改地址
 */
public class AddressDialog extends BaseVMDialogFragment<AddressDialogBinding, AddAddressViewModel>
        implements AddressPickerDialog.OnConfirmClickListener {


    private Address address;
    /**
     * Final, so the add or edit mode is fixed for the dialog's lifetime.
     */
    private final int type;

    public AddressDialog() {
        this(0);
    }

    public AddressDialog(int type) {
        this.type = type;
    }

    /**
     * Nests the form map under the "address" key of the common params and signs the whole body
     * before sending it. On a non-ok reply the dialog stays open with the user's input.
     */
    private void addAddress(Map<String, String> address) {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("address", address);
        ApiRequests.createAddress(RequestParams.createSignedBody(params),
                new BaseObserver<AddressResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(AddressResp resp) {
                        super.onNext(resp);
                        if (resp.isOk()) {
                            ToastUtil.showDefaultToast("地址创建成功");
                            // Posting to EventBus does not require this dialog to be registered,
                            // which is why needEventBus can stay false.
                            EventBus.getDefault().post(new DefaultItem());
                            AddressDialog.this.dismiss();
                        }
                    }
                });
    }


    private void editAddress(Map<String, String> address) {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("address", address);
        ApiRequests.updateAddress(RequestParams.createSignedBody(params),
                new BaseObserver<AddressResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(AddressResp resp) {
                        super.onNext(resp);
                        if (resp.isOk()) {
                            ToastUtil.showDefaultToast("地址修改成功");
                            EventBus.getDefault().post(new DefaultItem());
                            AddressDialog.this.dismiss();
                        }
                    }
                });

    }

    /**
     * Uses the type argument, not the field; the only caller passes the field.
     */
    private void submitByType(int type, Map<String, String> data) {
        switch (type) {
            case 3:
                addAddress(data);
                break;
            case 1:
                // Copies the stored address's server id into the outgoing map, so the update goes
                // to that existing record. address must be non-null here.
                data.put("_id", address.get_id());
                editAddress(data);
                break;
            default:
                break;
        }
    }

    public class ClickHandler {
        public void onShowAddressPicker() {
            // Ignores taps within 500 ms of the last time a picker was opened. For example, a
            // second tap 300 ms later opens nothing. The time is recorded only when a picker
            // actually opens.
            if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
                AddressPickerDialog dialog = new AddressPickerDialog();
                dialog.setOnConfirmClickListener(AddressDialog.this);
                dialog.show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onCancel() {
            dismiss();
        }

        /**
         * The title comes from editAddressDetail, the recipient name from editPhone, the mobile
         * number from editName, the location from textTitle and the detail from editZipCode.
         * initView fills these same views in the same pairing.
         */
        public void onConfirm() {
            String title = mBinding.editAddressDetail.getText().toString().trim();
            String name = mBinding.editPhone.getText().toString().trim();
            String mobile = mBinding.editName.getText().toString().trim();
            String location = mBinding.textTitle.getText().toString().trim();
            String place = mBinding.editZipCode.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showDefaultToast("地址名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showDefaultToast("收件人不能为空");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showDefaultToast("电话不能为空");
                return;
            }
            // Only the length is checked, and it must be exactly 11 characters.
            if (mobile.length() != 11) {
                ToastUtil.showDefaultToast("电话长度错误");
                return;
            }
            if (TextUtils.isEmpty(location)) {
                ToastUtil.showDefaultToast("所在地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(place)) {
                ToastUtil.showDefaultToast("详细地址不能为空");
                return;
            }
            // The location text must hold at least three space-separated parts, as written by
            // onConfirmClick from the picker. For example, "A B C" gives province A, city B and
            // district C, and any parts after the third are dropped.
            String[] loc = location.split(" ");
            Map<String, String> address = new HashMap<>();
            address.put("title", title);
            address.put("name", name);
            address.put("mobile", mobile);
            address.put("province", loc[0]);
            address.put("city", loc[1]);
            address.put("district", loc[2]);
            address.put("place", place);
            submitByType(type, address);
        }
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean isNeedInputText() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_address;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }


    @Override
    protected void initView() {
        // The layout's data binding calls these handler methods, so the handler must be set before
        // any click can reach it.
        mBinding.setClickHandler(new ClickHandler());
        switch (type) {
            case 3:
                mBinding.textGradient.setText(R.string.add_address);
                break;
            case 1:
                mBinding.textGradient.setText(R.string.modify_address);
                mBinding.editAddressDetail.setText(address.getTitle());
                mBinding.editPhone.setText(address.getName());
                mBinding.editName.setText(address.getMobile());
                // Fills the location view that onConfirm later splits on spaces, so getLocation
                // must return the same space-separated form.
                mBinding.textTitle.setText(address.getLocation());
                mBinding.editZipCode.setText(address.getPlace());
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmClick(String text) {
        // Writes the picker's text into the location view; onConfirm reads and splits it on the
        // next submit.
        mBinding.textTitle.setText(text);
    }

    @Override
    protected AddAddressViewModel getViewModel() {
        // Returns null when the dialog is not attached to an activity.
        return getActivity() == null ? null : new AddAddressViewModel(getActivity().getApplication());
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
