/*
 * Lists the user's task history in a vertical recycler view. init attaches the adapter and a fixed
 * per-item spacing, turns load-more off, then calls getHistories, which refresh also calls; its
 * first page replaces the adapter's list. loadMore goes through loadMoreTaskRecord, which sends
 * the stored nextId cursor and appends the page. After each non-empty page nextId is stored and
 * load-more is enabled only while it is non-null; empty or rejected responses turn paging off,
 * while a null list only ends the animation.
 */
package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.TaskHistoryListAdapter;
import com.drabenix.ihunter.bean.TaskHistory;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.TaskHistoryResp;

import java.util.ArrayList;
import java.util.Map;

public class TaskHistoryFragment extends BaseRecyclerFragment {

    private TaskHistoryListAdapter mHistoryListAdapter;
    /**
     * Cursor for the next history page, set only from non-empty responses; a null value ends
     * paging.
     */
    private String nextId;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    protected int getIcon() {
        return R.drawable.img_task_tip_icon;
    }

    @Override
    protected int getTip() {
        return R.string.empty_history_tip;
    }

    @Override
    protected void init() {
        mHistoryListAdapter = new TaskHistoryListAdapter(getContext());
        mBinding.recyclerView.setAdapter(mHistoryListAdapter);

        // 设置Item之间的间隔
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // These values are raw pixels, unlike the dp2px offsets in WeaponListFragment;
                // neighbouring items end up 10 px apart (5 bottom plus 5 top).
                outRect.top = 5;
                outRect.bottom = 5;
            }
        });
        // Load-more stays off until getHistories receives a non-empty page with a non-null nextId.
        mBinding.refreshLayout.setEnableLoadMore(false);
        getHistories();
    }

    private void getHistories() {
        // The first page is requested with a signed body built without extra params, so no cursor
        // is sent.
        ApiRequests.getTaskHistory(
                RequestParams.createSignedBody(),
                new BaseObserver<TaskHistoryResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(TaskHistoryResp taskHistoryResp) {
                        super.onNext(taskHistoryResp);
                        if (taskHistoryResp.isOk()) {
                            ArrayList<TaskHistory> history = taskHistoryResp.getHistory();
                            // A null list only stops the refresh animation; the page state,
                            // adapter contents, nextId and load-more are all left as they were.
                            if (history == null) {
                                mBinding.refreshLayout.finishRefresh(500);
                                return;
                            }
                            // For example, an ok page of 3 entries with a non-null nextId shows
                            // the data, replaces the adapter's list and enables load-more, while
                            // an ok page of 0 entries shows the empty page and disables it.
                            if (history.size() > 0) {
                                setPageShowData();
                                mHistoryListAdapter.setHistories(taskHistoryResp.getHistory());
                                mBinding.refreshLayout.finishRefresh(500);
                                nextId = taskHistoryResp.getNextId();
                                // Only a null cursor disables paging here, whereas TaskFragment
                                // uses a TextUtils.isEmpty check.
                                setEnableLoadMore(nextId != null);
                            } else {
                                setPageNoData();
                                mBinding.refreshLayout.finishRefresh(500);
                                setEnableLoadMore(false);
                            }
                        } else {
                            // A rejected response is handled the same way as an empty one.
                            setPageNoData();
                            mBinding.refreshLayout.finishRefresh(500);
                            setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.refreshLayout.finishRefresh(500);
                    }
                }
        );
    }

    /**
     * Mirrors getHistories but appends to the adapter and ends the load-more animation instead of
     * the refresh one; a rejected page disables further paging and keeps what is shown.
     */
    private void loadMoreTaskRecord() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("nextId", nextId);
        ApiRequests.getTaskHistory(
                RequestParams.createSignedBody(params),
                new BaseObserver<TaskHistoryResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(TaskHistoryResp taskHistoryResp) {
                        super.onNext(taskHistoryResp);
                        if (taskHistoryResp.isOk()) {
                            ArrayList<TaskHistory> history = taskHistoryResp.getHistory();
                            if (history == null) {
                                mBinding.refreshLayout.finishLoadMore(500);
                                return;
                            }
                            if (history.size() > 0) {
                                setPageShowData();
                                mHistoryListAdapter.addHistories(taskHistoryResp.getHistory());
                                mBinding.refreshLayout.finishLoadMore(500);
                                nextId = taskHistoryResp.getNextId();
                                setEnableLoadMore(nextId != null);
                            } else {
                                // An empty follow-up page keeps the histories already shown and
                                // turns paging off.
                                mBinding.refreshLayout.finishLoadMore(500);
                                setEnableLoadMore(false);
                            }
                        } else {
                            mBinding.refreshLayout.finishLoadMore(500);
                            setEnableLoadMore(false);
                        }
                    }
                }
        );
    }

    @Override
    protected void refresh() {
        getHistories();
    }

    @Override
    protected void loadMore() {
        // Paging goes through loadMoreTaskRecord, which reads the nextId stored by the last
        // non-empty page.
        loadMoreTaskRecord();
    }
}
