/*
 * Shows the rewards earned for finishing an achievement task as a full-screen dialog that closes
 * on any tap. The caller must call setCoins, setMedal and setPoint before the dialog is shown,
 * because initView reads these fields once when the view is built. Each reward row is made visible
 * only when its value is present: coins above 0, a non-null medal, or points above 0. A row whose
 * value is missing keeps the visibility the layout gives it.
 */
package com.drabenix.ihunter.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Medal;
import com.drabenix.ihunter.binding.AbstractHunterStatusBinding;

import java.util.Locale;

public class AchievementTaskFinishDialog extends BaseDialogFragment<AbstractHunterStatusBinding> {

    private int coins;
    private Medal medal;
    private int point;

    @Override
    protected void initView() {
        mBinding.getRoot().setOnClickListener(v -> dismiss());

        if (coins > 0) {
            mBinding.container.setVisibility(View.VISIBLE);
            // Locale.CHINA fixes how %d is formatted; for example, coins of 50 show as "50金币".
            mBinding.titleText.setText(String.format(Locale.CHINA, "%d金币", coins));
        }
        if (medal != null) {
            mBinding.topRow.setVisibility(View.VISIBLE);
            mBinding.subtitleText.setText(medal.getName());
            // The default avatar fills in both while the medal cover loads and if it fails.
            // dontAnimate skips the crossfade.
            Glide.with(this).load(medal.getCoverimg())
                    .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                    .centerCrop().dontAnimate().into(mBinding.badgeImage);
        }
        if (point > 0) {
            mBinding.bottomRow.setVisibility(View.VISIBLE);
            // The bare number and the labelled text are filled from the same point value; for
            // example, 30 gives "30" and "30成就点".
            mBinding.strokeText.setText(String.valueOf(point));
            mBinding.valueText.setText(String.format(Locale.CHINA, "%d成就点", point));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog and its view are created, so the
        // full-screen theme applies to this dialog.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog);
    }
    @Override
    protected boolean isFirstClass() {
        return false;
    }



    @Override
    protected int getLayoutID() {
        return R.layout.dialog_achievement_task_finish;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }


    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setMedal(Medal medal) {
        this.medal = medal;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
