/*
 * Shows the current user's shop purchase history in a single vertical list. The request carries
 * the common signed params plus the user id read from MmkvStore, and init and refresh both send
 * it. Load more is switched off in init, and loadMore does nothing. An ok reply with results fills
 * the adapter and shows it, while an ok reply with an empty list or a not-ok reply shows the
 * no-data page. Every outcome, errors included, ends the refresh after 200 ms.
 */
package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.ExchangeHistoryAdapter;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.ShopExchangeHistoryResp;
import com.drabenix.ihunter.util.MmkvStore;

import okhttp3.RequestBody;

import java.util.Map;

public class ShopExchangeHistoryFragment extends BaseRecyclerFragment {

    private ExchangeHistoryAdapter mHistoryListAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    @Override
    protected void loadMore() {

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

    @Override
    protected void init() {
        mHistoryListAdapter = new ExchangeHistoryAdapter(getContext(), null);
        mBinding.recyclerView.setAdapter(mHistoryListAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 5 px above and below each row, so neighbouring rows sit 10 px apart.
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });
        // Turned off because the request has no paging parameter and loadMore is empty.
        mBinding.refreshLayout.setEnableLoadMore(false);
        getHistories();
    }

    private void getHistories() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        // The id is read at request time, so each refresh uses the id stored at that moment.
        params.put("user_id", MmkvStore.getId());
        RequestBody body = RequestParams.createSignedBody(params);
        ApiRequests.getPurchaseHistory(body, new BaseObserver<ShopExchangeHistoryResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(ShopExchangeHistoryResp shopExchangeHistoryResp) {
                super.onNext(shopExchangeHistoryResp);
                if (shopExchangeHistoryResp.isOk()) {
                    // Null results in an ok response end the refresh without changing the page state.
                    if (shopExchangeHistoryResp.getResults() == null) {
                        mBinding.refreshLayout.finishRefresh(200);
                        return;
                    }
                    if (shopExchangeHistoryResp.getResults().size() > 0) {
                        mHistoryListAdapter.setItems(shopExchangeHistoryResp.getResults());
                        setPageShowData();
                        mBinding.refreshLayout.finishRefresh(200);
                    } else {
                        // An ok reply with no entries shows the empty page with the hour-glass
                        // icon and tip from getIcon and getTip, leaving the adapter's items
                        // untouched.
                        setPageNoData();
                        mBinding.refreshLayout.finishRefresh(200);
                    }
                } else {
                    // A not-ok reply is treated the same as an empty one.
                    setPageNoData();
                    mBinding.refreshLayout.finishRefresh(200);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error only ends the refresh; the list and page state stay as they were.
                mBinding.refreshLayout.finishRefresh(200);
            }
        });

    }
}
