/*
 * Shows the game history as a paged list. getGameHistory loads the first page on init and on
 * pull-to-refresh, replaces the adapter items and stores the response's nextId. getMoreGameHistory
 * sends that nextId in a signed body to fetch the next page and appends it. Load-more is enabled
 * only while the latest page returned a non-null nextId, so paging stops once the server stops
 * sending one. Both requests register their Disposable, so onDestroy disposes them.
 */
package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.GameHistoryListAdapter;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.GameHistoryResp;

import java.util.Map;

public class GameHistoryFragment extends BaseRecyclerFragment {

    private GameHistoryListAdapter mListAdapter;
    /**
     * Cursor for the next page; null disables load-more and makes getMoreGameHistory return
     * without a request. Example: the first page gives nextId 42, load-more sends nextId 42, and a
     * reply with no nextId turns load-more off.
     */
    private Integer nextId;

    private void getGameHistory() {
        ApiRequests.getGameHistory(new BaseObserver<GameHistoryResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(GameHistoryResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    // A null bill list only ends the refresh; page visibility, items and nextId
                    // keep their previous values.
                    if (resp.getBills() == null) {
                        mBinding.refreshLayout.finishRefresh(500);
                        return;
                    }

                    if (resp.getBills().size() > 0) {
                        // The first page replaces any existing items, so a refresh after paging
                        // starts over from page one.
                        setPageShowData();
                        mListAdapter.setItems(resp.getBills());
                        mBinding.refreshLayout.finishRefresh(500);
                        nextId = resp.getNextId();
                        setEnableLoadMore(nextId != null);
                    } else {
                        // An empty or not-ok first page shows the empty page and turns load-more
                        // off, but leaves nextId as it was.
                        setPageNoData();
                        mBinding.refreshLayout.finishRefresh(500);
                        setEnableLoadMore(false);
                    }
                } else {
                    setPageNoData();
                    mBinding.refreshLayout.finishRefresh(500);
                    setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed first-page request only stops the refresh animation; items, page state
                // and load-more stay as before.
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }

    private void getMoreGameHistory() {
        // Prevents a load-more request with no cursor, for example before the first page has
        // arrived.
        if (nextId == null) {
            return;
        }
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("nextId", nextId);

        ApiRequests.getGameHistoryByUser(RequestParams.createSignedBody(params),new BaseObserver<GameHistoryResp>(){
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(GameHistoryResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    if (resp.getBills() == null) {
                        mBinding.refreshLayout.finishLoadMore(500);
                        return;
                    }

                    // An empty later page keeps the items already shown and only turns load-more
                    // off.
                    if (resp.getBills().size() > 0) {
                        setPageShowData();
                        // Later pages are appended to the items already shown. This path calls
                        // refreshLayout.finishLoadMore(500), while the first-page path calls finishRefresh(500).
                        mListAdapter.addItems(resp.getBills());
                        mBinding.refreshLayout.finishLoadMore(500);
                        nextId = resp.getNextId();
                        setEnableLoadMore(nextId != null);
                    } else {
                        mBinding.refreshLayout.finishLoadMore(500);
                        setEnableLoadMore(false);
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMore(500);
                    setEnableLoadMore(false);
                }
            }
        });

    }

    @Override
    protected void loadMore() {
        getMoreGameHistory();
    }

    @Override
    protected void refresh() {
        getGameHistory();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected void init() {
        mListAdapter = new GameHistoryListAdapter(getContext());
        mBinding.recyclerView.setAdapter(mListAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // These are raw pixel values, not passed through dp2px, so the gap does not scale
                // with screen density.
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });
        // Load-more stays off until the first page reports a nextId.
        mBinding.refreshLayout.setEnableLoadMore(false);

        getGameHistory();
    }

    @Override
    protected int getIcon() {
        return R.mipmap.address_bg;
    }

    @Override
    protected int getTip() {
        return R.string.coming_soon;
    }

}
