/*
 * Shows the achievement tasks for one tag in a vertical pull-to-refresh list. The host sets tagId
 * and desc first, and then the base class's view setup calls init. init builds the adapter from
 * those two values, adds spacing and makes the first request. Later loads come from a
 * pull-to-refresh or from a TextItem event whose text matches tagId. Each load sends tag_id in a
 * signed body and passes the owned count and the task list to the adapter.
 */
package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.AchievementTaskListAdapter;
import com.drabenix.ihunter.model.TextItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AchievementTaskResp;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AchievementTaskListFragment extends BaseRecyclerFragment {

    /**
     * Created in init, so it is null until the view exists; requests are only started from init or
     * later, so the callback finds it set.
     */
    private AchievementTaskListAdapter mAdapter;
    /**
     * Read by init for the adapter and by every request at the time it is sent. Set it through
     * setTagId before the view is created, because a later change reaches the requests but not the
     * adapter.
     */
    private String tagId;
    /**
     * Handed to the adapter as its bonus unit once, in init; later setDesc calls do not reach the
     * adapter.
     */
    private String desc;

    @Override
    protected boolean needEventBus() {
        // Turns on EventBus registration in BaseFragment so that onAchievementTaskRefresh receives
        // TextItem posts.
        return true;
    }

    /**
     * Requests the tasks for the current tagId. The adapter changes only on an ok response, but
     * refreshLayout.finishRefresh(500) is called either way.
     */
    private void getAchievementTasks() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("tag_id", tagId);

        ApiRequests.getAchievementTasks(RequestParams.createSignedBody(params),new BaseObserver<AchievementTaskResp>(){
            @Override
            public void onNext(AchievementTaskResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    Log.d("成就相关", "更新列表");
                    mAdapter.setOwnCount(resp.getOwn());
                    mAdapter.setTasks(resp.getAchievement());
                }
                mBinding.refreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    public String getTagId() {
        return tagId;
    }

    @Override
    protected void init() {
        mAdapter = new AchievementTaskListAdapter(getContext());
        // Copies the current tagId; the adapter keeps this value even if setTagId is called
        // afterwards.
        mAdapter.setUserId(tagId);
        mAdapter.setBonusUnit(desc);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // dp2px converts at the device density, so 5dp at density 3 gives 15px on each
                // side.
                outRect.left = dp2px(5);
                outRect.right = dp2px(5);
                outRect.top = dp2px(3);
                outRect.bottom = dp2px(3);
            }
        });

        getAchievementTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAchievementTaskRefresh(TextItem item) {
        String userId = item.getText();
        if (tagId.equals(userId)) {
            getAchievementTasks();
        }
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected void refresh() {
        getAchievementTasks();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTagId(String id) {
        this.tagId = id;
    }

    @Override
    protected int getIcon() {
        return R.mipmap.achievement;
    }

    @Override
    protected int getTip() {
        return R.string.coming_soon;
    }
}
