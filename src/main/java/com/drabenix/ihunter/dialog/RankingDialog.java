/*
 * Shows a leaderboard dialog with two tabs, each backed by its own RankingFragment, above a header
 * that holds the current user's amount and rank on each board. initView builds one signed request
 * for the current ranking week and sends it to a purchase ranking call and a soul ranking call.
 * Each reply fills its own half of the header, and getRanking finds the user's 1-based place in
 * the returned list. Both subscriptions go into the dialog's composite disposable. The header's
 * name, VIP level and avatar come from MmkvStore, and NameItem events from EventBus open an
 * HonorDialog for that name.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.AbstractRankingDialogBinding;
import com.drabenix.ihunter.bean.Ranking;
import com.drabenix.ihunter.fragment.RankingFragment;
import com.drabenix.ihunter.model.NameItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.RankingResp;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.viewModel.LeaderBoardViewModel;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingDialog extends BaseVMDialogFragment<AbstractRankingDialogBinding, LeaderBoardViewModel> {

    private RankingFragment rankingCharge, rankingSoul;

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        // The argument picks the board: 0 for the charge tab and 1 for the soul tab. These same
        // two instances go to showFragment on every tab switch.
        rankingCharge = new RankingFragment(0);
        rankingSoul = new RankingFragment(1);
        // Both fragments must exist before the first tab is clicked, because the tab handlers pass
        // them to showFragment.
        performClick(mBinding.firstText);

        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("startTime", getStartTime());
        params.put("duration", 604800000);    // 1000*60*60*24*7
        // The same signed body is sent to both endpoints, so both boards cover the same week.
        RequestBody requestBody = RequestParams.createSignedBody(params);
        ApiRequests.getRankingPurchased(requestBody, new BaseObserver<RankingResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adds the subscription to the dialog's composite disposable, alongside its other
                // subscriptions.
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(RankingResp response) {
                super.onNext(response);
                // A failed reply carries no oneself and leaves the header as it was.
                if (!response.isOk()) {
                    return;
                }
                Ranking oneself = response.getOneself();
                mBinding.headerBinding.chargeAmountText.setText(String.valueOf(oneself.getAmount()));
                String rank = getRanking(response.getRanking(), response.getOneself());
                mBinding.headerBinding.chargeRankText.setText(rank);
                // Only the fallback label from getRanking changes the colour; a numeric rank keeps
                // the layout's colour.
                if (rank.equals("未上榜")) {
                    mBinding.headerBinding.chargeRankText.setTextColor(Color.parseColor("#825e3d"));
                }
            }
        });
        ApiRequests.getRankingSoul(requestBody, new BaseObserver<RankingResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(RankingResp response) {
                super.onNext(response);
                if (!response.isOk()) {
                    return;
                }
                Ranking oneself = response.getOneself();
                mBinding.headerBinding.soulAmountText.setText(String.valueOf(oneself.getAmount()));
                // Same lookup as the charge reply: the user's id is matched against the soul list.
                String rank = getRanking(response.getRanking(), response.getOneself());
                mBinding.headerBinding.soulRankText.setText(rank);
                if (rank.equals("未上榜")) {
                    mBinding.headerBinding.soulRankText.setTextColor(Color.parseColor("#825e3d"));
                }
            }
        });
        mBinding.headerBinding.nicknameText.setText(MmkvStore.getNickname());
        mBinding.headerBinding.vipText.setText(String.valueOf(MmkvStore.getVip()));
        Glide.with(this)
                .load(MmkvStore.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .dontAnimate()
                .into(mBinding.headerBinding.avatarImage);
    }

    public class ClickHandler {

        public void onHelp() {

        }

        public void onClose() {
            dismiss();
        }

        public void onSoulRanking() {
            mBinding.secondText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rank_tab_selected, null));
            mBinding.firstText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rank_tab_normal, null));
            showFragment(R.id.fragment, rankingSoul);
        }

        public void onChargeRanking() {
            mBinding.firstText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rank_tab_selected, null));
            mBinding.secondText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rank_tab_normal, null));
            showFragment(R.id.fragment, rankingCharge);
        }
    }

    /**
     * Received because needEventBus returns true, and run on the main thread. The item's name
     * becomes the user id of the honor dialog, which is shown as a child of this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorship(NameItem item) {
        HonorDialog dialog = new HonorDialog();
        dialog.setUserId(item.getName());
        dialog.show(getChildFragmentManager());
    }

    @Override
    protected LeaderBoardViewModel getViewModel() {
        // Returns null when the dialog is not attached, since the view model needs the activity's
        // Application.
        if (getActivity() == null) return null;
        return new LeaderBoardViewModel(getActivity().getApplication());
    }

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_ranking;
    }

    /**
     * Scans the list in order and returns the 1-based index of the first entry whose user id
     * equals the caller's, so the top entry gives "1". An empty list or no match gives the fixed
     * fallback label.
     */
    private String getRanking(ArrayList<Ranking> array, Ranking oneself) {
        String userId = oneself.getUser().get_id();
        for (int i = 0; i < array.size(); i++) {
            if (userId.equals(array.get(i).getUser().get_id())) return String.valueOf(i + 1);
        }
        return "未上榜";
    }

    // Midnight of the most recent Friday, where the ranking week starts
    private long getStartTime() {
        // With Calendar.DAY_OF_WEEK running from Sunday=1 to Saturday=7, Friday gives (6+1)%7 = 0
        // days back, Saturday gives 1, Sunday 2 and Thursday 6. The result is at most six days
        // before today's midnight in the default time zone, and 6 * 86400000 still fits in an int.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = calendar.getTime();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return date.getTime() - ((dayOfWeek + 1) % 7) * 86400000;
    }

}
