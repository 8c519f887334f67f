/*
 * Tab that lists orders from getBackpackOrder, keeping only orders whose logistics is set. It uses
 * the same 4-column grid as the backpack tabs but has its own order adapter, and it repeats their
 * paging pattern without BaseBackpackFragment. initBackpackItem loads the first page and replaces
 * the adapter's orders. loadMore sends the saved nextId and appends the filtered orders.
 * isFinished is set by the response handlers and gates update, while showFirstItem and
 * setOnOrderItemClickListener pass through to the adapter.
 */
package com.drabenix.ihunter.fragment.backpack;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.BackpackItemSendAdapter;
import com.drabenix.ihunter.bean.Order;
import com.drabenix.ihunter.fragment.BaseRecyclerFragment;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BackpackOrderResp;

import java.util.ArrayList;
import java.util.Map;

public class SentFragment extends BaseRecyclerFragment{

    /**
     * Created with the fragment, before init attaches it to the recycler view.
     */
    protected BackpackItemSendAdapter mItemAdapter = new BackpackItemSendAdapter();

    /**
     * Set when a page response arrives. update() reloads only while this is true.
     */
    protected boolean isFinished;

    /**
     * Cursor from the latest order response. It is sent only by loadMore, never by
     * initBackpackItem.
     */
    protected String nextId;

    @Override
    protected void refresh() {
        initBackpackItem();
    }

    @Override
    protected void loadMore() {
        // Sends the common params and the cursor. The returned orders are filtered and appended
        // to the adapter.
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("nextId", nextId);
        ApiRequests.getBackpackOrder(
                RequestParams.createSignedBody(map)
                , new BaseObserver<BackpackOrderResp>() {
                    @Override
                    public void onNext(BackpackOrderResp resp) {
                        super.onNext(resp);
                        if (resp.isOk()) {
                            // A null order list returns here, before isFinished is set, after
                            // ending the load-more indicator.
                            if (resp.getOrders() == null) {
                                mBinding.refreshLayout.finishLoadMore(500);
                                return;
                            }
                            ArrayList<Order> orders = filterOrderUnsent(resp.getOrders());
                            // Only orders that pass the filter count. A page whose orders all lack
                            // logistics shows the empty page only when no earlier orders are shown.
                            if (orders.size() > 0) {
                                setPageShowData();
                                mItemAdapter.addItems(orders);
                            } else if (mItemAdapter.getItemCount() == 0) {
                                setPageNoData();
                            }
                            // An empty nextId ends paging. For example, a page answered with
                            // nextId "" turns load more off after its orders are appended.
                            setEnableLoadMore(!TextUtils.isEmpty(resp.getNextId()));
                            nextId = resp.getNextId();
                        }
                        // Also runs for a response that is not ok, in which case nothing is
                        // appended and the cursor keeps its old value.
                        isFinished = true;
                        mBinding.refreshLayout.finishLoadMore(500);
                    }
                });
    }

    @Override
    protected int getIcon() {
        return R.mipmap.back;
    }

    @Override
    protected int getTip() {
        return R.string.no_doll_back_pack;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Same 4-column vertical grid as the other backpack tabs.
        LinearLayoutManager ll = new GridLayoutManager(getActivity(), 4);
        ll.setOrientation(RecyclerView.VERTICAL);
        return ll;
    }

    @Override
    protected void init() {

        // Load more starts on here; each page response then sets it by whether it has a cursor.
        mBinding.refreshLayout.setEnableLoadMore(true);
        mItemAdapter.setContext(getContext());
        mBinding.recyclerView.setAdapter(mItemAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                rect.top = 5;
                rect.right = 5;
                rect.left = 5;
                rect.bottom = 5;
            }
        });

        // Runs after the adapter is attached, so the first response fills a list that is already
        // on screen.
        initBackpackItem();
    }

    /**
     * The request carries only the common params and no cursor, so it always starts from the first
     * page.
     */
    private void initBackpackItem() {
        ApiRequests.getBackpackOrder(
                RequestParams.createSignedBody(RequestParams.buildCommonParams())
                , new BaseObserver<BackpackOrderResp>() {
                    @Override
                    public void onNext(BackpackOrderResp resp) {
                        super.onNext(resp);
                        if (resp.isOk()) {
                            // A null list returns early after ending the refresh indicator.
                            if (resp.getOrders() == null) {
                                isFinished = true;
                                mBinding.refreshLayout.finishRefresh(500);
                                return;
                            }
                            ArrayList<Order> orders = filterOrderUnsent(resp.getOrders());
                            if (orders.size() > 0) {
                                setPageShowData();
                                // setOrders replaces the list, so a refresh drops any pages that
                                // were appended before.
                                mItemAdapter.setOrders(orders);
                            } else {
                                // Orders were returned but none had logistics, so the tab shows
                                // its empty page.
                                setPageNoData();
                            }

                            setEnableLoadMore(!TextUtils.isEmpty(resp.getNextId()));
                            nextId = resp.getNextId();
                        } else {
                            // A response that is not ok shows the empty page but keeps the
                            // previous cursor and load-more setting.
                            setPageNoData();
                        }
                        isFinished = true;
                        mBinding.refreshLayout.finishRefresh(500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.refreshLayout.finishRefresh(500);
                    }
                });
    }

    // 过滤未完成物流
    private ArrayList<Order> filterOrderUnsent(ArrayList<Order> orders) {
        // Builds a new list and leaves the input as it is. For example, 5 orders of which 2 have
        // null logistics give a list of 3.
        ArrayList<Order> newOrders = new ArrayList<>();
        for (Order order : orders) {
            if (order.getLogistics() != null) {
                newOrders.add(order);
            }
        }
        return newOrders;
    }

    public void setOnOrderItemClickListener(BackpackItemSendAdapter.OrderItemClickListener listener){
        mItemAdapter.setOnOrderItemClickListener(listener);
    }

    public void showFirstItem(){
        Log.d(TAG, "showFirstItem: ");
        // Guard for the case where the field is null; the adapter is then not touched.
        if (mItemAdapter == null) {
            return;
        }
        mItemAdapter.showFirstItem();
    }

    public void update(){
        // Reloads only after a page response has set the flag.
        if (isFinished) {
            initBackpackItem();
        }
    }
}
