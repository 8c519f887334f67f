/*
 * Shows one shop item's details and exchanges it for score points. initView fills in the cover,
 * price, purchase count, name and description images from the Doll passed to the constructor. It
 * also builds one radio button per product style and keeps the checked button's text in style. The
 * bound exchange button calls ClickHandler.onExchange, which checks the locally stored score
 * before exchangeShopItem sends the signed request. A successful reply refreshes user info and
 * closes the dialog after 200 ms.
 */
package com.drabenix.ihunter.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.ImageViewListAdapter;
import com.drabenix.ihunter.binding.AbstractShopPurchaseDetailDialogBinding;
import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.ShopExchangeResp;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.util.ViewUtils;
import com.drabenix.ihunter.viewModel.PurchaseDetailViewModel;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint("ResourceType")
public class ShopPurchaseDetailDialog extends BaseVMDialogFragment<AbstractShopPurchaseDetailDialogBinding, PurchaseDetailViewModel> {

    /**
     * Item to show and exchange; it is null when the no-argument constructor is used, and initView
     * then closes the dialog at once.
     */
    private Doll doll;
    /**
     * Text of the checked style button, sent as the style parameter; it stays null until a button
     * is checked.
     */
    private String style;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_purchase_detail;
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
    protected PurchaseDetailViewModel getViewModel() {
        // Returns null while the fragment is not attached, because the view model needs the
        // Application from the activity.
        if (getActivity() == null) return null;
        return new PurchaseDetailViewModel(getActivity().getApplication());
    }

    /**
     * The framework re-creates fragments through the no-argument constructor; such an instance has
     * no doll and is dismissed in initView.
     */
    public ShopPurchaseDetailDialog() {
        this(null);
    }

    public ShopPurchaseDetailDialog(Doll doll) {
        this.doll = doll;
    }

    private void exchangeShopItem() {
        if (doll == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // Request fields are the common params plus the doll id, the chosen style and exchangeType
        // 1, all signed together by createSignedBody.
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("doll_id", doll.get_id());
        map.put("style", style);
        map.put("exchangeType", 1);

        ApiRequests.exchangePurchase(RequestParams.createSignedBody(map), new BaseObserver<ShopExchangeResp>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Added to the dialog's disposable set so it can be disposed along with the
                // dialog's other subscriptions.
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(ShopExchangeResp shopExchangeResp) {
                super.onNext(shopExchangeResp);

                // Only a successful reply acts here; this method does nothing with other replies.
                if (shopExchangeResp.isOk()) {
                    ToastUtil.showDefaultToast("兑换成功,快去背包里查看使用吧!");

                    updateUserInfo();

                    postDelay(() -> {
                        dismiss();
                    }, 200);

                }

            }
        });
    }

    @Override
    protected void initView() {
        // A re-created dialog has no doll to show, so it closes before touching the binding.
        if (doll == null) {
            dismiss();
            return;
        }
        mBinding.setHandler(new ClickHandler());
        ViewUtils.setCornerRadius(mBinding.descRecycler, dip2px(6));
        ArrayList<String> arrayList = doll.getProduct().getStyles();
        for (int i = 0; i < arrayList.size(); i++) {
            if (getContext() == null) {
                break;
            }
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(View.generateViewId());
            // The default radio circle is removed, and the check indicator is drawn on the right
            // side instead.
            radioButton.setButtonDrawable(null);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.radio_check_indicator), null);
            radioButton.setCompoundDrawablePadding(px2dip(100));
            radioButton.setBackground(null);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.text_radio_color));
            radioButton.setText(arrayList.get(i));
            // Only the check event writes style; unchecking leaves style to the button that
            // becomes checked.
            radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    style = radioButton.getText().toString();
                }
            });
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.styleGroup.addView(radioButton, i, layoutParams);
            // The first style is selected by a posted click, so an exchange with no user choice
            // sends the first style; posting defers the click until after this initView pass.
            if (i == 0) {
                post(radioButton::performClick);
            }
        }
        Glide.with(this)
                .load(doll.getCoverimg())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .dontAnimate()
                .into(mBinding.coverImage);

        mBinding.scoreText.setText(String.valueOf(doll.getProduct().getScore()));
        mBinding.purchasedText.setText(String.valueOf(doll.getProduct().getPurchasedCount()));
        mBinding.nameText.setText(doll.getName());
        ImageViewListAdapter adapter = new ImageViewListAdapter(getActivity(), doll.getDescimgs());
        mBinding.descRecycler.setAdapter(adapter);

    }


    public class ClickHandler {
        public void onClose() {
            ShopPurchaseDetailDialog.this.dismiss();
        }

        public void onExchange() {
            // Compares the locally stored score with the item's price; with 80 stored and a price
            // of 100, a toast is shown and no request is sent.
            if (MmkvStore.getScore() < doll.getProduct().getScore()) {
                ToastUtil.showDefaultToast("积分不足,兑换失败!");
                return;
            }
            exchangeShopItem();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);   // 设置对话框的样式 1. 样式  2.主体
        setStyle(STYLE_NO_TITLE, R.style.PopupDialogTheme);
    }

}
