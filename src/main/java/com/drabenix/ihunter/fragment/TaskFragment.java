/*
 * Shows the user's task list in a recycler view, loaded in pages of 20 through signed
 * ApiRequests.getTask calls. init, refresh and a successful task completion all call getTask,
 * which replaces the adapter's data with the first page. loadMore appends the following page by
 * sending the cursor kept in nextId. Each ok response updates nextId and whether load-more stays
 * enabled. onTaskFinish receives TaskItem events on the main thread, sends a finish request for
 * that task, and on success updates the user info and reloads the list; every subscription is
 * added to the composite disposable.
 */
package com.drabenix.ihunter.fragment;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.TaskListAdapter;
import com.drabenix.ihunter.bean.Task;
import com.drabenix.ihunter.model.TaskItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.TaskFinishResp;
import com.drabenix.ihunter.network.http.response.TaskResp;
import com.drabenix.ihunter.util.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends BaseRecyclerFragment {

    /**
     * Paging cursor from the last ok list response, sent as "nextId" by loadMore; getTask
     * overwrites it too, so a refresh restarts paging from the first page's cursor.
     */
    private String nextId;
    private TaskListAdapter mTaskListAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // A horizontal manager is returned to the base class here, while init sets its own
        // vertical LinearLayoutManager directly on the recycler view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @Override
    protected int getIcon() {
        return R.drawable.img_task_tip_icon;
    }

    @Override
    protected int getTip() {
        return R.string.empty_task_tip;
    }

    @Override
    protected void init() {
        // The adapter has to exist before getTask runs, because the response callback writes into
        // mTaskListAdapter.
        mTaskListAdapter = new TaskListAdapter(getContext());
        mBinding.recyclerView.setAdapter(mTaskListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        getTask();
    }
    /**
     * Runs on the main thread because handling the response touches views and shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskFinish(TaskItem taskItem) {
        Log.d(TAG, "onTaskFinish");
        Task task = taskItem.getTask();
        // The common params plus the task's id are signed together into one request body.
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("task_id", task.get_id());

        ApiRequests.finishTask(
                RequestParams.createSignedBody(params),
                new BaseObserver<TaskFinishResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(TaskFinishResp taskFinishResp) {
                        super.onNext(taskFinishResp);
                        // On success the list is reloaded from the first page, so the finished
                        // task's new state comes from the server rather than from a local edit.
                        if (taskFinishResp.isOk()) {
                            ToastUtil.showDefaultToast("领取成功");
                            updateUserInfo();
                            getTask();
                        }
                    }
                }
        );
    }
    /**
     * Requests the first page (limit 20) with no cursor and replaces the adapter's contents.
     */
    private void getTask() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("limit", 20);
        ApiRequests.getTask(
                RequestParams.createSignedBody(params),
                new BaseObserver<TaskResp>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d(TAG, "onError: ");
                        // Ends the pull-to-refresh animation after 500 ms even on failure, so the
                        // spinner does not stay up.
                        mBinding.refreshLayout.finishRefresh(500);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(TaskResp taskResp) {
                        super.onNext(taskResp);
                        if (taskResp.isOk()) {
                            // A null or empty list switches to the empty page but leaves the
                            // adapter's previous data in place.
                            if (taskResp.getTasks() == null || taskResp.getTasks().size() == 0) {
                                setPageNoData();
                            } else {
                                mTaskListAdapter.resetData(taskResp);
                                setPageShowData();
                            }
                            // TextUtils.isEmpty treats a null or empty cursor as no further page,
                            // which disables load-more.
                            setEnableLoadMore(!TextUtils.isEmpty(taskResp.getNextId()));
                            nextId = taskResp.getNextId();
                        }
                        // Runs whether or not the response is ok, so a rejected response also
                        // stops the spinner.
                        mBinding.refreshLayout.finishRefresh(500);
                    }
                }
        );
    }

    @Override
    protected boolean needEventBus() {
        // Tells the base class that this fragment uses EventBus; onTaskFinish is its subscriber
        // method.
        return true;
    }

    @Override
    protected void refresh() {
        getTask();
    }

    @Override
    protected void loadMore() {
        // Asks for the page after nextId with the same limit of 20; an ok but empty page adds
        // nothing yet still updates nextId and load-more from the response.
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("limit", 20);
        params.put("nextId", nextId);
        ApiRequests.getTask(
                RequestParams.createSignedBody(params),
                new BaseObserver<TaskResp>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d(TAG, "onError: ");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(TaskResp taskResp) {
                        super.onNext(taskResp);
                        if (taskResp.isOk()) {
                            if (taskResp.getTasks() != null && taskResp.getTasks().size() > 0) {
                                mTaskListAdapter.addData(taskResp);
                            }
                            setEnableLoadMore(!TextUtils.isEmpty(taskResp.getNextId()));
                            nextId = taskResp.getNextId();
                        }
                        // Ends the load-more animation rather than the refresh one, for ok and
                        // rejected responses alike.
                        mBinding.refreshLayout.finishLoadMore(500);
                    }
                }
        );
    }
}
