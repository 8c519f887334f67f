/*
 * Lets the user pick a delivery address for one backpack item and then places an order for it.
 * initView builds a modal dropdown anchored in the layout and loads the address feed, preselecting
 * the address whose id the response names. Confirm opens a ConfirmDialog with this dialog as its
 * listener; agreeing calls createOrder. A successful createOrder calls submit with the new order
 * id, and a successful submit clears the pending order in MmkvStore, posts a LevelItem and closes.
 * mSelectedAddress is the state that links the dropdown to the order request.
 */
package com.drabenix.ihunter.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.AddressSpinnerAdapter;
import com.drabenix.ihunter.bean.Address;
import com.drabenix.ihunter.bean.BackpackItem;
import com.drabenix.ihunter.binding.AddressSelectDialogBaseBinding;
import com.drabenix.ihunter.model.LevelItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AddressFeedResp;
import com.drabenix.ihunter.network.http.response.CreateOrderResp;
import com.drabenix.ihunter.util.AnimationHelper;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.viewModel.AddressInfoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ClickableViewAccessibility")
public class AddressSelectDialog extends BaseVMDialogFragment<AddressSelectDialogBaseBinding,AddressInfoViewModel> implements ConfirmDialog.ConfirmDialogListener {

    /**
     * Dropdown of the fetched addresses; its row positions index straight into mAddresses, since
     * the adapter receives that same list.
     */
    private ListPopupWindow mAddressList;
    /**
     * Tracks whether the dropdown is open. The dismiss listener resets it, so closing by a touch
     * outside the modal list also keeps it right.
     */
    private boolean mIsListShow = false;
    /**
     * The item the order is for; when it is null, initView closes the dialog before building
     * anything.
     */
    private final BackpackItem mBackpackItem;
    private ArrayList<Address> mAddresses;
    private AddressSpinnerAdapter mListAdapter;
    private Address mSelectedAddress;


    /**
     * The no-arg form gives a null item, so a dialog built this way, as the system does when it
     * re-creates a fragment, dismisses itself.
     */
    public AddressSelectDialog(){
        this(null);
    }

    public AddressSelectDialog(BackpackItem item){
        mBackpackItem = item;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected AddressInfoViewModel getViewModel() {
        return getActivity()==null?null:new AddressInfoViewModel(getActivity().getApplication());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_address_select;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        if(mBackpackItem == null){
            dismiss();
            return;
        }
        mBinding.setHandler(new CLickHandler());

        mAddressList = new ListPopupWindow(Objects.requireNonNull(getContext()));
        // Fixed height at first; initAddresses may switch it to WRAP_CONTENT when the list is
        // short.
        mAddressList.setHeight(dip2px(120));
        mAddressList.setAnimationStyle(R.style.AddressListAnimation);
        mAddressList.setAnchorView(mBinding.anchorView);
        mAddressList.setModal(true);
        Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.spinner_background);
        mAddressList.setBackgroundDrawable(drawable);

        mAddressList.setOnDismissListener(this::arrowRotateBack);

        mListAdapter = new AddressSpinnerAdapter(getContext(),null);
        mAddressList.setAdapter(mListAdapter);

        // Picking a row selects it and moves the default flag: every address is cleared, and only
        // the one with the picked id is set again.
        mAddressList.setOnItemClickListener((parent, view, position, id) -> {
            Log.d(TAG, "onItemClick: "+position);
            Address address = mAddresses.get(position);
            addressSelected(address);
            for(Address address1 : mAddresses){
                address1.setDefault(false);
                if(address1.get_id().equals(address.get_id())){
                    address1.setDefault(true);
                }
            }
        });

        initAddresses();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AddressSelectDialog);
    }

    /**
     * Fills the name, mobile and title texts and a location-plus-place text, stores the address
     * for createOrder and closes the dropdown. A null address changes nothing.
     */
    private void addressSelected(Address address){
        if(address == null){
            return;
        }
        mSelectedAddress = address;
        mBinding.nameText.setText(address.getName());
        mBinding.mobileText.setText(address.getMobile());
        mBinding.locationText.setText(String.format("%s%s",address.getLocation(),address.getPlace()));
        mBinding.titleText.setText(address.getTitle());
        mAddressList.dismiss();
    }

    /**
     * Fetches the address feed. A non-ok response, a null list or an empty list leaves the adapter
     * without data and mSelectedAddress null, so confirm will ask for an address.
     */
    private void initAddresses(){
        ApiRequests.getAddressFeed(new BaseObserver<AddressFeedResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(AddressFeedResp baseResponseEntity) {
                super.onNext(baseResponseEntity);
                if(baseResponseEntity.isOk()){
                    mAddresses = baseResponseEntity.getAddresses();
                    if(mAddresses == null){
                        return;
                    }
                    if(mAddresses.size()<=0){
                        return;
                    }
                    // The id in the response's address field is compared with each entry; the
                    // match is shown as selected and flagged default.
                    for(Address address : mAddresses){
                        if(address.get_id().equals(baseResponseEntity.getAddress())){
                            addressSelected(address);
                            address.setDefault(true);
                        }
                    }
                    mListAdapter.setAddresses(mAddresses);
                    if(mAddresses.size()<3){
                        // A list of one or two addresses shrinks the popup to fit.
                        mAddressList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
        });
    }

    private void arrowRotate(){
        mBinding.arrowImage.clearAnimation();
        AnimationHelper.startAnimation(mBinding.arrowImage,R.anim.rotate_clockwise_180);
    }

    private void arrowRotateBack(){
        mBinding.arrowImage.clearAnimation();
        mIsListShow = false;
        AnimationHelper.startAnimation(mBinding.arrowImage,R.anim.rotate_clockwise_back_180);
    }

    public class CLickHandler {

        public void onClose(){
            dismiss();
        }

        /**
         * Toggles the dropdown and rotates the arrow when opening it. Reading isShowing afterwards
         * keeps the flag in step with the real window state.
         */
        public void onShowAddressList() {
            if(mIsListShow){
                mAddressList.dismiss();
            }else {
                mAddressList.show();
                arrowRotate();
            }
            mIsListShow = mAddressList.isShowing();
        }

        public void onConfirm(){
            showConfirmDialog();
        }
    }

    /**
     * This dialog is the listener, so the user's choice comes back through onCancel or onConfirm
     * below.
     */
    private void showConfirmDialog(){
        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContent("您确认此订单信息吗?")
                .setBtnConfirm("确认")
                .setBtnCancel("取消")
                .setConfirmDialogListener(this)
                .build()
                .show(getChildFragmentManager());
    }

    @Override
    public void onCancel() {
        ToastUtil.showDefaultToast("您取消了创建订单") ;
    }

    @Override
    public void onConfirm() {
        createOrder();
    }

    /**
     * Second step of the order: sends the created order id in a signed body. A non-ok response
     * leaves the dialog open and the pending order stored.
     */
    private void submit(String order_id){
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("order_id",order_id);
        ApiRequests.submitOrder(RequestParams.createSignedBody(map), new BaseObserver<CreateOrderResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(CreateOrderResp baseResponseEntity) {
                super.onNext(baseResponseEntity);
                if (!baseResponseEntity.isOk()) {
                    return;
                }
                Log.d(TAG, "订单提交成功");
                MmkvStore.clearPendingOrder();
                EventBus.getDefault().post(new LevelItem(1));
                dismiss();
            }
        });
    }

    /**
     * Builds the request as common params plus order = {grabs: [item id], address: {name, mobile,
     * province, city, district, place}} and signs it. Without a selected address it only shows a
     * toast and sends nothing.
     */
    private void createOrder(){
        Map<String, Object> map = RequestParams.buildCommonParams();
        ArrayList<String> grabs = new ArrayList<>();
        grabs.add(mBackpackItem.get_id());
        if(mSelectedAddress == null){
            ToastUtil.showDefaultToast("请选择收货地址");
            return;
        }

        Map<String,String> address = new HashMap<>();
        address.put("name",mSelectedAddress.getName());
        address.put("mobile",mSelectedAddress.getMobile());
        address.put("province",mSelectedAddress.getProvince());
        address.put("city",mSelectedAddress.getCity());
        address.put("district",mSelectedAddress.getDistrict());
        address.put("place",mSelectedAddress.getPlace());

        Map<String,Object> order = new HashMap<>();
        order.put("grabs",grabs);
        order.put("address",address);
        map.put("order",order);
        ApiRequests.createOrder(RequestParams.createSignedBody(map), new BaseObserver<CreateOrderResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(CreateOrderResp baseResponseEntity) {
                super.onNext(baseResponseEntity);
                if(baseResponseEntity.isOk()){
                    // An ok response with order status 0 shows a cannot-ship toast and stops, so
                    // submit runs only for other statuses.
                    if(baseResponseEntity.getOrder().getStatus() == 0){
                        ToastUtil.showDefaultToast("该物品暂时不能发货,敬请谅解!");
                        return;
                    }
                    ToastUtil.showDefaultToast("创建订单成功");
                    submit(baseResponseEntity.getOrder().get_id());
                }else {
                    ToastUtil.showDefaultToast("创建订单失败");
                }
            }
        });
    }
}
