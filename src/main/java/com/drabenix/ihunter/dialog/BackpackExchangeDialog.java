/*
 * Offers to exchange one backpack item: it shows the item's doll image, name, exchange coin value
 * and a status text, and on confirm sends an exchange request. On success it posts a LevelItem,
 * calls updateUserInfo and dismisses after 500 ms. On failure it shows the server's message and
 * stays open.
 */
package com.drabenix.ihunter.dialog;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.BackpackItem;
import com.drabenix.ihunter.binding.AbstractBackpackExchangeDialogBinding;
import com.drabenix.ihunter.model.LevelItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.ExchangeResp;
import com.drabenix.ihunter.util.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BackpackExchangeDialog extends BaseDialogFragment<AbstractBackpackExchangeDialogBinding> {
    /**
     * Must be set through setStatus before the view is built. initView formats it only once, so a
     * later call leaves the text unchanged, and an unset value prints as "null".
     */
    private String status;
    private final BackpackItem backpackItem;

    /**
     * A null item, including the one the no-arg constructor gives, makes initView dismiss at once.
     */
    public BackpackExchangeDialog(BackpackItem item){
        this.backpackItem = item;
    }

    public BackpackExchangeDialog(){
        this.backpackItem = null;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }


    @Override
    protected int getLayoutID() {
        return R.layout.dialog_backpack_exchange;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        if(backpackItem == null){
            dismiss();
            return;
        }
        // Glide shows default_doll while the cover loads and on error, center-cropped and without
        // a fade.
        Glide.with(this)
                .load(backpackItem.getDoll().getCoverimg())
                .placeholder(R.drawable.default_doll)
                .error(R.drawable.default_doll)
                .centerCrop()
                .dontAnimate()
                .into(mBinding.dollImage);
        mBinding.coinsText.setText(String.valueOf(backpackItem.getExchangeCoins()));
        mBinding.nameText.setText(backpackItem.getDoll().getName());
        mBinding.statusText.setText(String.format("状态:%s",status));
        mBinding.setHandler(new ClickHandler());

    }

    public void setStatus(String status) {
        this.status = status;
    }

    private void soldBackpackItem(){
        if(backpackItem == null){
            return;
        }
        Map<String, Object> map = RequestParams.buildCommonParams();
        // The request body is the common params plus type 0 and the item's grab_id, signed by
        // RequestParams.
        map.put("type",0);
        map.put("grab_id",backpackItem.get_id());
        ApiRequests.exchangeGrab(RequestParams.createSignedBody(map), new BaseObserver<ExchangeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(ExchangeResp baseResponseEntity) {
                super.onNext(baseResponseEntity);
                if(baseResponseEntity.isOk()){
                    ToastUtil.showDefaultToast("兑换成功");
                    EventBus.getDefault().post(new LevelItem());
                    updateUserInfo();
                    postDelay(()->{dismiss();},500);
                }else {
                    ToastUtil.showDefaultToast(baseResponseEntity.getMessage());
                }
            }
        });
    }

    public class ClickHandler {
        public void onCancel(){
            dismiss();
        }

        public void onConfirm() {
            soldBackpackItem();
        }
    }
}
