/*
 * Shows the backpack order history as a vertical list paged by a server cursor. init and refresh
 * call getHistories, which asks for the first page and hands it to setOrders. loadMore calls
 * getMoreHistories, which sends the stored nextId and hands its page to addOrders. Both replies
 * store the next cursor and turn load more on or off from it, so paging always follows the latest
 * page received.
 */
package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.SendHistoryListAdapter;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BackpackOrderResp;

import okhttp3.RequestBody;

import java.util.Map;

public class SendHistoryFragment extends BaseRecyclerFragment {

    private SendHistoryListAdapter mHistoryListAdapter;
    /**
     * Cursor from the last page response. Only load-more sends it; the first request and a
     * refresh send none.
     */
    private String nextId;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }


    @Override
    protected void init() {
        mHistoryListAdapter = new SendHistoryListAdapter(getContext(), null);
        mBinding.recyclerView.setAdapter(mHistoryListAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Raw 5 px above and below each row, so neighbouring rows sit 10 px apart.
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });
        getHistories();
    }

    private void getHistories() {
        // No cursor is added, so this always asks for the first page.
        Map<String, Object> params = RequestParams.buildCommonParams();
        RequestBody body = RequestParams.createSignedBody(params);
        ApiRequests.getBackpackOrder(body, new BaseObserver<BackpackOrderResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(BackpackOrderResp backpackOrderResp) {
                super.onNext(backpackOrderResp);
                // The refresh is ended before any check, so the spinner stops even when the orders
                // are null.
                mBinding.refreshLayout.finishRefresh(500);
                if (backpackOrderResp.getOrders() == null) {
                    // A null list returns early, before nextId and the load-more setting are
                    // updated.
                    return;
                }
                // An empty list changes neither the adapter nor the page state; the no-data page
                // is never set here.
                if (backpackOrderResp.getOrders().size() > 0) {
                    mHistoryListAdapter.setOrders(backpackOrderResp.getOrders());
                    setPageShowData();
                }
                // Load more stays on only while the server returns a non-empty next id.
                nextId = backpackOrderResp.getNextId();
                setEnableLoadMore(!TextUtils.isEmpty(nextId));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error ends the refresh and keeps nextId and the load-more setting from the
                // last good reply.
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Same request as getHistories plus the stored cursor; the results are appended and
     * finishLoadMore(500) is called instead of finishRefresh(500).
     */
    private void getMoreHistories() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        // The cursor comes from the most recent reply of either request.
        params.put("nextId", nextId);
        RequestBody body = RequestParams.createSignedBody(params);
        ApiRequests.getBackpackOrder(body, new BaseObserver<BackpackOrderResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(BackpackOrderResp backpackOrderResp) {
                super.onNext(backpackOrderResp);
                // Ends the load-more spinner first, so a null order list still stops it.
                mBinding.refreshLayout.finishLoadMore(500);
                if (backpackOrderResp.getOrders() == null) {
                    return;
                }
                if (backpackOrderResp.getOrders().size() > 0) {
                    // Later pages go to addOrders, while the first page goes to setOrders.
                    mHistoryListAdapter.addOrders(backpackOrderResp.getOrders());
                    setPageShowData();
                }
                nextId = backpackOrderResp.getNextId();
                // When this page has no next id, TextUtils.isEmpty is true for null or empty, load
                // more is turned off, and the list stops growing.
                setEnableLoadMore(!TextUtils.isEmpty(nextId));

            }
        });
    }

    @Override
    protected void loadMore() {
        getMoreHistories();

    }

    @Override
    protected void refresh() {
        getHistories();
    }

    @Override
    protected int getIcon() {
        return R.drawable.logo_hour_glass;
    }

    @Override
    protected int getTip() {
        return R.string.no_monster_tip;
    }

}
