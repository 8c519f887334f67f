/*
 * Settings panel that stores the background-music switch in MmkvStore and styles two option views
 * as a pair, one selected and one plain. initView replays the stored flag by clicking the matching
 * view, so the start-up styling comes from the same handlers a tap runs. The privacy entry opens
 * H5WebActivity with 1. The about entry opens AboutUsDialog and asks Bugly's Beta to check for an
 * upgrade.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Color;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.H5WebActivity;
import com.drabenix.ihunter.binding.AbstractSettingDialogBinding;
import com.drabenix.ihunter.util.MmkvStore;
import com.tencent.bugly.beta.Beta;

public class SettingDialog extends BaseDialogFragment<AbstractSettingDialogBinding> {

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        if (MmkvStore.isBgmEnable()) {
            performClick(mBinding.musicOpenView);
        } else {
            performClick(mBinding.musicCloseView);
        }
    }

    public class ClickHandler {

        public void onClose() {
            dismiss();
        }

        /**
         * Each music handler saves the flag first. It then gives its own view the selected
         * background with white text, and resets the other view to no background with the yellow
         * text colour.
         */
        public void onMusicClose() {
            MmkvStore.setBgmEnable(false);
            mBinding.musicCloseView.setBackgroundResource(R.drawable.bg_setting_selected);
            mBinding.musicCloseView.setTextColor(Color.WHITE);
            mBinding.musicOpenView.setBackground(null);
            mBinding.musicOpenView.setTextColor(Color.parseColor("#f9d44a"));
        }

        public void onMusicOpen() {
            MmkvStore.setBgmEnable(true);
            mBinding.musicOpenView.setBackgroundResource(R.drawable.bg_setting_selected);
            mBinding.musicOpenView.setTextColor(Color.WHITE);
            mBinding.musicCloseView.setBackground(null);
            mBinding.musicCloseView.setTextColor(Color.parseColor("#f9d44a"));
        }

        public void onPrivacy() {
            H5WebActivity.start(getActivity(), 1);
        }

        public void onAbout() {
            AboutUsDialog dialog = new AboutUsDialog();
            dialog.show(getChildFragmentManager());
            Beta.checkUpgrade(true, false);
        }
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
        return R.layout.dialog_setting;
    }
}
