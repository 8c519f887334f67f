/*
 * Profile card for one user, who must be set with setUser before the view is built, because
 * initView reads it straight away. It shows the user's nickname, avatar and a VIP or normal label,
 * then fetches the unlocked medals for that user's id and shows their count. setSelf picks the
 * report text and turns reporting into a refusal toast. Both action handlers share
 * mTimeOfLastClick, so they form one 500 ms guard against repeated taps.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Typeface;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.BaseReportDialogBinding;
import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AchievementMedalResp;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.viewModel.ReportViewModel;

import okhttp3.RequestBody;

import java.util.Map;

public class ReportDialog extends BaseVMDialogFragment<BaseReportDialogBinding, ReportViewModel> {

    private User user;
    /**
     * Set by the caller; true swaps the report text and makes the report action show a refusal
     * toast.
     */
    private boolean isSelf;

    public User getUser() {
        return user;
    }

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        mBinding.nicknameText.setText(user.getNickname());
        Glide.with(this)
                .load(user.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .dontAnimate()
                .into(mBinding.avatarImage);
        if (getContext() != null) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/sourcehansanscn-bold.otf");
            mBinding.titleText.setTypeface(typeface);
        }
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("user_id", user.get_id());
        RequestBody requestBody = RequestParams.createSignedBody(params);
        ApiRequests.getAchievementMedal(requestBody, new BaseObserver<AchievementMedalResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(AchievementMedalResp response) {
                super.onNext(response);
                if (response.isOk()) {
                    // The count is the size of the unlocked medal list, formatted into the string
                    // resource; on a failed reply the text keeps its layout value.
                    String desc = getString(R.string.report_medal_count, response.getUnlockMedal().size());
                    mBinding.medalText.setText(desc);
                }
            }
        });
        if (isSelf) {
            mBinding.reportText.setText(R.string.report_self);
        } else {
            mBinding.reportText.setText(R.string.report_other);
        }
        // Any VIP level above zero shows the VIP label; zero or below shows the normal level.
        if (user.getVip() > 0) {
            mBinding.levelText.setText(R.string.vip_label);
        } else {
            mBinding.levelText.setText(R.string.level_normal);
        }
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public class ClickHandler {
        public void close() {
            dismiss();
        }

        public void onHonor() {
            // The guard is shared with onReport: an honor tap at 1000 ms followed by a report tap
            // at 1300 ms is dropped, since 300 is not over 500.
            if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
                HonorDialog dialog = new HonorDialog();
                dialog.setUserId(user.get_id());
                dialog.show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onReport() {
            if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
                if (isSelf) {
                    ToastUtil.showDefaultToast("您不能举报自己!");
                } else {
                    ReportChoiceDialog reportChoiceDialog = new ReportChoiceDialog();
                    reportChoiceDialog.show(getChildFragmentManager());
                }
                // The time is stamped even when reporting oneself is refused, so the refusal toast
                // is throttled as well.
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected ReportViewModel getViewModel() {
        // Null when not attached, since the view model needs the Application.
        if (getActivity() == null) return null;
        return new ReportViewModel(getActivity().getApplication());
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_report;
    }
}
