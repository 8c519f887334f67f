/*
 * Shows a full-screen honor page for one user: a four-column grid of medals plus nickname, uid,
 * avatar and points. Before showing, setUserId supplies the user; initView clears the id when it
 * equals the stored own id. Both requests then send that possibly null id as user_id. The medal
 * response fills the grid with all medals for a null id, and with unlocked medals only for another
 * user. The two requests run independently and their subscriptions go into the base class's
 * composite disposable, so either response may bind first.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.MedalListAdapter;
import com.drabenix.ihunter.binding.AbstractHonorListBinding;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AchievementMedalResp;
import com.drabenix.ihunter.network.http.response.HonorResp;
import com.drabenix.ihunter.util.MmkvStore;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * 荣誉页面
 */
public class HonorDialog extends BaseDialogFragment<AbstractHonorListBinding> {

    /**
     * Created in initView and filled only by the medal response.
     */
    private MedalListAdapter mMedalListAdapter;
    /**
     * A null value after initView marks the user's own page: it selects all medals and is sent as
     * user_id in both requests.
     */
    private String userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullDialog);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_honor;
    }

    @Override
    protected void initView() {

        mBinding.scaleImage.setOnClickListener(v -> dismiss());

        // GridLayoutManager extends LinearLayoutManager, so it can be held in this type; it lays
        // items out in 4 columns that scroll vertically.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mMedalListAdapter = new MedalListAdapter(getContext());

        mBinding.recyclerView.setAdapter(mMedalListAdapter);

        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every medal cell gets 18 dp below and 3 dp on each side, converted by dip2px.
                outRect.bottom = dip2px(18);
                outRect.left = dip2px(3);
                outRect.right = dip2px(3);

            }
        });

        // 查看自己的荣誉时显示 uid，并按全部勋章展示
        if (MmkvStore.getId().equals(userId)) {
            mBinding.honorInfo.uidText.setVisibility(View.VISIBLE);
            // Nulling must come before the two requests below, because both read userId when they
            // build their parameters.
            userId = null;
        } else {
            mBinding.honorInfo.uidText.setVisibility(View.GONE);
        }
        getAchievementMedal();
        getHonor();

    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 获取荣誉
     */
    private void getHonor() {
        // Common parameters are combined with a start time, the user id and a one-week window,
        // then signed into the body.
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("startTime", getStartTime());
        map.put("user_id", userId);
        // 7 days in milliseconds is 604,800,000, which still fits in an int.
        map.put("duration", 7 * 24 * 60 * 60 * 1000);
        ApiRequests.getHonor(RequestParams.createSignedBody(map), new BaseObserver<HonorResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(HonorResp honor) {
                super.onNext(honor);
                // A response that is not ok leaves the header views as inflated.
                if (!honor.isOk()) {
                    return;
                }
                mBinding.honorInfo.nicknameText.setText(honor.getUser().getNickname());
                String ui_id = getString(R.string.honor_uid_text, honor.getUser().getUid());
                mBinding.honorInfo.uidText.setText(ui_id);
                // The point value is formatted into the honor_rank_text resource.
                String rank = getString(R.string.honor_rank_text, honor.getPoint());
                mBinding.honorInfo.pointText.setText(rank);
                Glide.with(HonorDialog.this).load(honor.getUser().getAvatar())
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .centerCrop()
                        .circleCrop()
                        .into(mBinding.honorInfo.avatarImage);
            }
        });
    }

    /**
     * 获取当前勋章
     */
    private void getAchievementMedal() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("user_id", userId);
        ApiRequests.getAchievementMedal(RequestParams.createSignedBody(map), new BaseObserver<AchievementMedalResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(AchievementMedalResp achievementMedal) {
                super.onNext(achievementMedal);
                if (achievementMedal.isOk()) {

                    // Null means the own page, which lists every medal; another user's page lists
                    // unlocked medals only.
                    if (userId == null) {
                        mMedalListAdapter.setMedals(achievementMedal.getAllMedal());
                    } else {
                        mMedalListAdapter.setMedals(achievementMedal.getUnlockMedal());
                    }
                    // The title count always comes from the unlocked list, even when the grid
                    // shows all medals.
                    String getMedal = getString(R.string.achievement_medal_text, achievementMedal.getUnlockMedal().size());
                    mBinding.titleText.setText(getMedal);

                }
            }
        });
    }

    // 当天零点向前退到最近的周五
    private long getStartTime() {
        // Works in the device's default time zone, starting from today's midnight.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        date = calendar.getTime();
        int cal = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (cal+1)%7 gives the days since Friday:
        // Friday 6 gives 0, Saturday 7 gives 1, Sunday 1 gives 2, Thursday 5 gives 6; at most 6 ×
        // 86,400,000 ms, which fits in an int.
        long startTime = date.getTime() - (((cal + 1) % 7) * 24 * 1000 * 60 * 60);
        return startTime;
    }
}
