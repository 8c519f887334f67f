/*
 * Shows a ranking list of one of two kinds, charge or soul, fixed at construction. init builds the
 * adapter and item spacing and sends the first request, and refresh sends it again through the
 * same observer. Each request carries the common signed params plus a window that starts at the
 * most recent Friday at local midnight and lasts seven days. A non-empty reply replaces the list
 * and shows it, an empty one shows the no-data page, and an error only ends the refresh.
 */
package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.LeaderBoardAdapter;
import com.drabenix.ihunter.bean.Ranking;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.RankingResp;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class RankingFragment extends BaseRecyclerFragment {

    public static final int TYPE_CHARGE = 0;
    public static final int TYPE_SOUL = 1;

    /**
     * Chooses the endpoint in initRanking and is handed to the adapter; a value other than the two
     * constants sends no request at all.
     */
    private final int type;
    private LeaderBoardAdapter mLeaderAdapter;

    public RankingFragment(int type) {
        super();
        this.type = type;
    }

    // The system rebuilds a page with this one; such a page shows the charge ranking.
    public RankingFragment() {
        this(TYPE_CHARGE);
    }

    /**
     * One observer is shared by every refresh, and each response replaces the adapter's rankings.
     * A reply without a list, as a failed one, shows the empty page.
     */
    private final BaseObserver<RankingResp> observer = new BaseObserver<RankingResp>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            addToCompositeDisposable(disposable);
        }

        @Override
        public void onNext(RankingResp rankingResp) {
            super.onNext(rankingResp);

            ArrayList<Ranking> rankings = rankingResp.getRanking();
            if (rankings != null && rankings.size() > 0) {
                mLeaderAdapter.setRankings(rankings);
                setPageShowData();
                mBinding.refreshLayout.finishRefresh(300);
            } else {
                setPageNoData();
                mBinding.refreshLayout.finishRefresh(300);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An error leaves the list and page state as they were.
            mBinding.refreshLayout.finishRefresh(300);
        }
    };


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected void refresh() {
        initRanking();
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
        // The adapter starts with no rankings; the first reply fills it.
        mLeaderAdapter = new LeaderBoardAdapter(getActivity(), null);
        mLeaderAdapter.setType(type);
        mBinding.recyclerView.setAdapter(mLeaderAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Raw pixel insets of 5 on the left, right and top of every row, with none below.
                outRect.left = 5;
                outRect.right = 5;
                outRect.top = 5;
            }
        });
        initRanking();
    }

    private void initRanking() {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("startTime", getStartTime());
        // 7 * 24 * 3600 * 1000 is 604,800,000 ms, one week, which still fits in an int.
        params.put("duration", 7 * 24 * 3600 * 1000);
        RequestBody body = RequestParams.createSignedBody(params);
        if (type == TYPE_CHARGE) {
            ApiRequests.getRankingPurchased(body, observer);
        } else if (type == TYPE_SOUL) {
            ApiRequests.getRankingSoul(body, observer);
        }

    }

    private long getStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));  //设置当前日期
        // Truncates to today's midnight in local time before stepping back.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = calendar.getTime();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (week + 1) % 7 is the number of
        // days back to the latest Friday. Wednesday (4) gives 5, Friday (6) gives 0 and Saturday
        // (7) gives 1. The result is that Friday's local midnight in epoch milliseconds.
        long beginTime = date.getTime() - ((week + 1) % 7) * 3600 * 24 * 1000;
        return beginTime;
    }
}
