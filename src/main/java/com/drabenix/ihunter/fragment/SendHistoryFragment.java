package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.k.b_2;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.SendHistoryListAdapter;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BackpackOrderResp;

import d.e0;

import java.util.Map;

/**
 * Paged list of backpack orders keyed by nextId. Refresh replaces the list and load-more appends
 * to it.
 */
public class SendHistoryFragment extends BaseRecyclerFragment {

    private SendHistoryListAdapter mHistoryListAdapter;
    /**
     * Null until a response carries a non-empty nextId, so the first request sends null. It is
     * only ever overwritten with non-empty values.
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
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });
        getHistories();
    }

    private void getHistories() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("nextId", nextId);
        e0 body = RequestParams.createSignedBody(params);
        ApiRequests.getBackpackOrder(body, new BaseObserver<BackpackOrderResp>() {
            @Override
            public void onSubscribe(b_2 disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(BackpackOrderResp backpackOrderResp) {
                super.onNext(backpackOrderResp);
                // Null orders end handling here, leaving nextId, load-more and the page state as
                // they were.
                if (backpackOrderResp.getOrders() == null) {
                    return;
                }
                // An empty page of orders changes neither the list nor the page state.
                if (backpackOrderResp.getOrders().size() > 0) {
                    mHistoryListAdapter.setOrders(backpackOrderResp.getOrders());
                    mBinding.refreshLayout.o(500);
                    setPageShowData();
                }
                // Load-more is only ever switched on in this class, never off. A missing nextId
                // keeps the previous one.
                if (!TextUtils.isEmpty(backpackOrderResp.getNextId())) {
                    nextId = backpackOrderResp.getNextId();
                    setEnableLoadMore(true);
                }

            }
        });
    }

    /**
     * Same request as getHistories, but the results are appended and l(500) is called instead of
     * o(500).
     */
    private void getMoreHistories() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("nextId", nextId);
        e0 body = RequestParams.createSignedBody(params);
        ApiRequests.getBackpackOrder(body, new BaseObserver<BackpackOrderResp>() {
            @Override
            public void onSubscribe(b_2 disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(BackpackOrderResp backpackOrderResp) {
                super.onNext(backpackOrderResp);
                if (backpackOrderResp.getOrders() == null) {
                    return;
                }
                if (backpackOrderResp.getOrders().size() > 0) {
                    mHistoryListAdapter.addOrders(backpackOrderResp.getOrders());
                    mBinding.refreshLayout.l(500);
                    setPageShowData();
                }
                if (!TextUtils.isEmpty(backpackOrderResp.getNextId())) {
                    nextId = backpackOrderResp.getNextId();
                    setEnableLoadMore(true);
                }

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
