/*
 * Lists shop items in a three-column grid and opens a detail dialog for the item the user picks.
 * initView sets up the grid and its spacing, then getShopItem fetches up to 25 items of type 3 and
 * hands the dolls to the adapter. Item picks reach onDollDetail as DollItem events over EventBus,
 * which this dialog subscribes to because needEventBus returns true. The exchange history dialog
 * also opens as a child of this one.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.ShopPurchaseAdapter;
import com.drabenix.ihunter.binding.ShopDialogBinding;
import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.model.DollItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.ShopItemResp;
import com.drabenix.ihunter.viewModel.ShopPurchaseViewModel;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopPurchaseDialog extends BaseVMDialogFragment<ShopDialogBinding, ShopPurchaseViewModel> {

    /**
     * Created in initView; getShopItem's callback uses it, so the request must start after the
     * adapter exists, as initView arranges.
     */
    private ShopPurchaseAdapter mAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_shop;
    }

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected ShopPurchaseViewModel getViewModel() {
        if (getActivity() == null) return null;
        return new ShopPurchaseViewModel(getActivity().getApplication());
    }

    private void getShopItem() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        // Asks for at most 25 items of type 3; the signed body carries these together with the
        // common params.
        map.put("limit", 25);
        map.put("type", 3);

        ApiRequests.getShopItems(RequestParams.createSignedBody(map), new BaseObserver<ShopItemResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(ShopItemResp shopItemResp) {
                super.onNext(shopItemResp);

                mAdapter.setDolls(shopItemResp.getDolls());
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        // The binding wires only the close button; the history entry (layout_shop) is joined here.
        mBinding.layoutShop.setOnClickListener(v -> new ClickHandler().onHisTory());

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.listRecycler.setLayoutManager(layoutManager);
        mAdapter = new ShopPurchaseAdapter(getActivity());
        mBinding.listRecycler.setAdapter(mAdapter);
        mBinding.listRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Column index in the three-column grid: position 4 gives 1, the middle column,
                // which gets 8 dp on both sides, while the outer columns get 8 dp only on their
                // outer edge.
                int position = parent.getChildLayoutPosition(view) % 3;
                if (position == 0) {
                    outRect.left = dip2px(8);
                }
                if (position == 2) {
                    outRect.right = dip2px(8);
                }
                if (position == 1) {
                    outRect.left = dip2px(8);
                    outRect.right = dip2px(8);
                }
                // Every item gets 8 dp above it, which also spaces the rows.
                outRect.top = dip2px(8);

            }
        });
        getShopItem();
    }

    /**
     * Runs on the main thread for each DollItem posted to EventBus and shows the detail dialog
     * through this dialog's child fragment manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDollDetail(DollItem item) {
        Doll doll = item.getDoll();
        ShopPurchaseDetailDialog dialog = new ShopPurchaseDetailDialog(doll);
        dialog.show(getChildFragmentManager());
    }

    public class ClickHandler {
        public void onClose() {
            ShopPurchaseDialog.this.dismiss();
        }

        /**
         * Opened as a child dialog, so it is managed with this dialog's child fragments.
         */
        public void onHisTory() {
            new ShopExchangeHistoryDialog().show(ShopPurchaseDialog.this.getChildFragmentManager());
        }
    }
}
