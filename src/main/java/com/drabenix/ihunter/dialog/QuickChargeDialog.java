/*
 * Lets the user buy coins. On start it loads the purchasable items into a horizontal list; the
 * user picks one and a payment button, and a signed order request is posted. For Alipay, the
 * response either starts the in-app payment or opens a browser URL through AliPayHelper, which
 * reports back through onPayResult, and a success code leads to a trade lookup. The coin balance
 * is read from MmkvStore at start and again on each XpItem event. onResume reloads the item list
 * on every resume after the first.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.ChargeListAdapter;
import com.drabenix.ihunter.bean.ChargeItem;
import com.drabenix.ihunter.binding.QuickChargeBinding;
import com.drabenix.ihunter.listener.ChargeItemClickListener;
import com.drabenix.ihunter.listener.PayResultListener;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AliPayAppResp;
import com.drabenix.ihunter.network.http.response.AliPayWebResp;
import com.drabenix.ihunter.network.http.response.CheckOrderResp;
import com.drabenix.ihunter.network.http.response.CoinsChargeItemResp;
import com.drabenix.ihunter.util.AliPayHelper;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.util.ViewUtils;
import com.drabenix.ihunter.viewModel.ChargeViewModel;

import okhttp3.RequestBody;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速充值
 */
public class QuickChargeDialog extends BaseVMDialogFragment<QuickChargeBinding, ChargeViewModel> implements ChargeItemClickListener, PayResultListener {

    private ChargeListAdapter mAdapter;
    /**
     * Both trade types come from the item list response. Until getChargeItem succeeds they are
     * empty, so both pay buttons show the not-supported toast.
     */
    private String wx_trade_type;
    private String ali_trade_type;
    /**
     * Set only by onChargeItemClick; it stays null until the user taps an item.
     */
    private ChargeItem selectedItem;
    /**
     * 1 means Alipay and 2 means WeChat; createOrder reads it to choose the order endpoint.
     */
    private int payType;
    /**
     * Stays false until the first onResume ends, so that resume does not repeat the load already
     * started in initView.
     */
    private boolean needRefreshOnResume;

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_quick_charge;
    }

    @Override
    protected ChargeViewModel getViewModel() {
        // Returns null when the dialog is not attached, because the view model is built from the
        // activity's Application.
        if (getActivity() == null) {
            return null;
        }
        return new ChargeViewModel(getActivity().getApplication());
    }

    @Override
    protected void initView() {
        mBinding.setHandler(new ClickHandler());
        mBinding.coinsView.setValue(String.valueOf(MmkvStore.getCoins()));

        ViewUtils.setMarginStart(mBinding.wechatLayout, dip2px(10f));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a 3dp left inset, and every item gets a 3dp right
                // inset. Neighbouring items are therefore 3dp apart, with 3dp at both ends of the
                // list.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = dip2px(3f);
                }
                outRect.right = dip2px(3f);
            }
        });
        // The adapter reports taps back through onChargeItemClick, which records the selected
        // item.
        mAdapter = new ChargeListAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);


        // The first load of items; later loads come from onResume.
        getChargeItem();
    }

    public class ClickHandler {

        public void onClose() {
            dismiss();
        }

        public void onWechat() {
            // A click less than 500 ms after the last accepted one is ignored. mTimeOfLastClick is
            // updated for every accepted click, including those that only show a toast.
            if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
                if (selectedItem == null) {
                    ToastUtil.showDefaultToast("请选择购买项");
                } else {
                    if (TextUtils.isEmpty(wx_trade_type)) {
                        ToastUtil.showDefaultToast("暂不支持");
                    } else {
                        payType = 2;
                        // Sends only the part before the first dot, so "A.B" becomes "A"; a value
                        // with no dot is sent whole.
                        createOrder(wx_trade_type.split("\\.")[0]);
                    }
                }
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onAli() {
            if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
                if (selectedItem == null) {
                    ToastUtil.showDefaultToast("请选择购买项");
                } else {
                    if (TextUtils.isEmpty(ali_trade_type)) {
                        ToastUtil.showDefaultToast("暂不支持");
                    } else {
                        payType = 1;
                        // Uses the same split as the WeChat path, taking the text before the first
                        // dot of ali_trade_type.
                        createOrder(ali_trade_type.split("\\.")[0]);
                    }
                }
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

    }

    @Override
    public void onChargeItemClick(ChargeItem item) {
        Log.d(TAG, "product id:" + item.get_id());
        // Replaces any earlier choice; the item is read only when an order is created.
        selectedItem = item;
    }

    @Override
    public void onPayResult(String tradeId, int resultCode) {
        // 9000 is handled as success and confirmed with the server through checkOrder, 6001 as a
        // user cancel, and any other code shows a failure toast.
        switch (resultCode) {
            case 9000:
                Log.d(TAG, "支付成功");
                ToastUtil.showDefaultToast("支付成功");

                checkOrder(tradeId);

                break;
            case 6001:
                Log.d(TAG, "支付取消");
                ToastUtil.showDefaultToast("支付取消");
                break;
            default:
                ToastUtil.showDefaultToast("支付失败");
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        updateUserInfo();

        // Skipped on the first resume, then refreshes the list on every later resume, for example
        // after returning from the payment browser.
        if (needRefreshOnResume) {
            getChargeItem();
        }
        needRefreshOnResume = true;
    }

    private void checkOrder(String tradeId) {
        // Signs the common parameters plus trade_id into the body; only an ok response shows the
        // recharge toast.
        Map<String, Object> params = RequestParams.buildCommonParams();

        params.put("trade_id", tradeId);

        RequestBody body = RequestParams.createSignedBody(params);
        ApiRequests.getTradeInfo(body, new BaseObserver<CheckOrderResp>() {
            @Override
            public void onNext(CheckOrderResp checkOrderResp) {
                super.onNext(checkOrderResp);
                if (checkOrderResp.isOk()) {
                    ToastUtil.showDefaultToast("充值成功");
                }
            }
        });
    }

    /**
     * Needs a non-null selectedItem, which both click handlers check before calling. Platform 2 is
     * sent with every order.
     */
    private void createOrder(String tradeType) {
        Map<String, Object> params = RequestParams.buildCommonParams();

        params.put("product_id", selectedItem.get_id());
        params.put("platform", 2);
        params.put("trade_type", tradeType);

        RequestBody body = RequestParams.createSignedBody(params);

        // An Alipay order uses the app endpoint when the trade type contains APP, otherwise the
        // web endpoint when it contains WAP; for any other combination no request is sent.
        if (payType == 1 && tradeType.contains("APP")) {
            ApiRequests.placeOrderAliPayApp(body, aliPayAppObserver);
        } else if (payType == 1 && tradeType.contains("WAP")) {
            ApiRequests.placeOrderAliPayWeb(body, aliPayWebObserver);
        }
    }

    private void payByAliInApp(AliPayAppResp resp) {
        // Returns without paying if the dialog has been detached by the time the order response
        // arrives.
        if (getActivity() == null) {
            return;
        }

        // The callback is registered before paying, so the result reaches onPayResult.
        AliPayHelper.getInstance().setPayCallback(this);
        AliPayHelper.getInstance().payInBackground(getActivity(), resp);
    }

    private void payByAliInWeb(AliPayWebResp resp) {
        if (getActivity() == null) {
            return;
        }
        AliPayHelper.getInstance().setPayCallback(this);
        // Opens the mweb_url from the web order response in a browser; the user comes back through
        // onResume, which reloads the items.
        AliPayHelper.getInstance().openBrowser(getActivity(), resp.getAlipay().getMweb_url());
    }

    /**
     * This observer is one shared field and is reused for every app order request.
     */
    private final BaseObserver<AliPayAppResp> aliPayAppObserver = new BaseObserver<AliPayAppResp>() {
        @Override
        public void onNext(AliPayAppResp resp) {
            super.onNext(resp);
            payByAliInApp(resp);
        }
    };


    private final BaseObserver<AliPayWebResp> aliPayWebObserver = new BaseObserver<AliPayWebResp>() {
        @Override
        public void onNext(AliPayWebResp resp) {
            super.onNext(resp);
            payByAliInWeb(resp);
        }
    };


    private void getChargeItem() {
        Map<String, Object> params = RequestParams.buildCommonParams();

        // Requests category 1 items for apptype 2.
        params.put("category", 1);
        params.put("apptype", 2);

        RequestBody body = RequestParams.createSignedBody(params);
        ApiRequests.getCoinsChargeItems(body, new BaseObserver<CoinsChargeItemResp>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                super.onSubscribe(disposable);
                // Adds this request's subscription to the dialog's composite disposable.
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(CoinsChargeItemResp resp) {
                super.onNext(resp);
                // A missing group or product list leaves the adapter and both trade types
                // unchanged.
                if (resp.getGroup() == null) {
                    return;
                }
                if (resp.getGroup().getProducts() == null) {
                    return;
                }
                mAdapter.setItems(resp.getGroup().getProducts());
                // The trade types are replaced only together with the items, so they always match
                // the last successful response.
                wx_trade_type = resp.getWx_trade_type();
                ali_trade_type = resp.getAli_trade_type();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInfo(XpItem xpItem) {
        // A null event is ignored. Otherwise the event's contents are not used, and the balance is
        // read again from MmkvStore.
        if (xpItem == null) {
            return;
        }
        Log.d(TAG, "onUpdateInfo: ");
        mBinding.coinsView.setValue(String.valueOf(MmkvStore.getCoins()));
    }


}
