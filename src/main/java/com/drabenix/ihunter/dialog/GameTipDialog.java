/*
 * Shows an in-game notice whose text, buttons and actions depend on the type chosen with setType
 * before the dialog is shown. initView reads type and position once, when the view is built, and
 * the click listeners read type again on each click. The settle dialog hides its buttons and
 * closes only when an EventBus event arrives. A QuestItem closes only the settle dialog, while an
 * OfferItem closes any type. Timeout and game-over dialogs close through their buttons, and types
 * with no case keep the layout as inflated.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.ToolbarBinding;
import com.drabenix.ihunter.model.OfferItem;
import com.drabenix.ihunter.model.PlainItem;
import com.drabenix.ihunter.model.QuestItem;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 游戏提示弹框
 */
public class GameTipDialog extends BaseDialogFragment<ToolbarBinding> {

    /**
     * These values select the view setup in initView, the confirm and cancel actions, and whether
     * onSettleFinish reacts.
     */
    public static final int TYPE_SETTLE = 0; //结算弹框
    public static final int TYPE_TIME_OUT = 1;  //超时弹框
    public static final int TYPE_ROTATE = 2; //旋转弹框
    public static final int TYPE_BALANCE_NOT_ENOUGH = 3; //余额不足弹框
    public static final int TYPE_GAME_OVER = 4;  //游戏结束弹框


    /**
     * Defaults to the settle layout when setType is never called; a change after initView only
     * affects later clicks and events, not the visible texts.
     */
    private int type = TYPE_SETTLE;
    /**
     * Used only by the settle layout: 1 to 8 map onto four rank images, so 1 and 5 both give
     * rank_1; 0 or any other value leaves the image as the layout defines it.
     */
    private int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen FullDialog theme before the base class builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullDialog);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_game_tip;
    }

    @Override
    protected void initView() {
        // All three cancel paths are turned off, so only a button or an EventBus event can close
        // this dialog.
        setCancelable(false);
        setCanceledOnBackPress(false);
        setCanceledOnTouchOutside(false);
        // The bold font is loaded from assets only when a context is attached, and only the title
        // uses it.
        if (this.getContext() != null) {
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/sourcehansanscn-bold.otf");
            mBinding.titleText.setTypeface(typeface);
        }

        switch (type) {
            case TYPE_SETTLE:
                // With both buttons gone, the settle dialog depends on onSettleFinish or
                // onReconnectFail to be dismissed.
                mBinding.confirmButton.setVisibility(View.GONE);
                mBinding.cancelButton.setVisibility(View.GONE);
                // Glide loads the stored avatar into a circle, showing default_avatar while
                // loading and on failure.
                Glide.with(this).load(MmkvStore.getAvatar())
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .centerCrop()
                        .circleCrop()
                        .into(mBinding.avatarImage);
                mBinding.titleText.setText(getString(R.string.dialog_game_tip_settle_title));
                mBinding.titleText.setTextColor(Color.parseColor("#f2cb14"));
                mBinding.confirmText.setText(getString(R.string.dialog_game_tip_settle_nickname));
                mBinding.confirmText.setTextColor(Color.WHITE);
                mBinding.descText.setText(getString(R.string.dialog_game_tip_settle_desc));
                mBinding.descText.setTextColor(Color.parseColor("#f2cb14"));
                mBinding.hintText.setText(getString(R.string.dialog_game_presenter_hint));
                mBinding.hintText.setTextColor(Color.parseColor("#f2cb14"));
                // For example, position 6 falls through to the case 2 branch and shows rank_2.
                switch (position) {
                    case 1:
                    case 5:
                        mBinding.rankImage.setImageResource(R.drawable.rank_1);
                        break;
                    case 2:
                    case 6:
                        mBinding.rankImage.setImageResource(R.drawable.rank_2);
                        break;
                    case 3:
                    case 7:
                        mBinding.rankImage.setImageResource(R.drawable.rank_3);
                        break;
                    case 4:
                    case 8:
                        mBinding.rankImage.setImageResource(R.drawable.rank_4);
                        break;
                }
                break;
            // Leaves only the confirm button, which simply dismisses.
            case TYPE_TIME_OUT:
                mBinding.titleText.setText(getString(R.string.dialog_game_tip_timeout));
                mBinding.confirmText.setText(getString(R.string.dialog_game_tip_button));
                mBinding.descText.setVisibility(View.GONE);
                mBinding.secondaryButton.setVisibility(View.GONE);
                mBinding.cancelButton.setVisibility(View.GONE);
                mBinding.background.setBackgroundResource(R.drawable.bg_btn_red_gradient);
                break;
            // Keeps the cancel button visible: cancel just dismisses, while confirm also posts
            // PlainItem.
            case TYPE_GAME_OVER:
                mBinding.titleText.setText(getString(R.string.dialog_gametip_game_over));
                mBinding.confirmText.setText(getString(R.string.dialog_game_quit));
                mBinding.descText.setVisibility(View.GONE);
                mBinding.secondaryButton.setVisibility(View.GONE);
                mBinding.background.setBackgroundResource(R.drawable.bg_btn_red_gradient);
                break;
        }

        // Type is checked at click time; settle has no case here, and its buttons are hidden
        // anyway.
        mBinding.confirmButton.setOnClickListener(view -> {
            switch (type) {
                case TYPE_TIME_OUT:
                    this.dismiss();
                    break;
                case TYPE_GAME_OVER:
                    // The event is posted before dismiss so subscribers learn of the quit choice
                    // even as the dialog closes.
                    EventBus.getDefault().post(new PlainItem());
                    this.dismiss();
                    break;
            }
        });

        // Cancel acts only for game over; in the timeout layout the button is hidden.
        mBinding.cancelButton.setOnClickListener(view -> {
            if (type == TYPE_GAME_OVER) {
                this.dismiss();
            }
        });

    }

    @Override
    protected boolean isFirstClass() {
        // Only logs the call and reports false to the base class.
        Log.d(TAG, "isFirstClass");
        return false;
    }

    @Override
    protected boolean needEventBus() {
        // True makes the base class register this fragment with EventBus, which the two @Subscribe
        // methods need in order to receive events.
        return true;
    }

    /**
     * Delivered on the main thread; shows a toast and closes the dialog whatever its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReconnectFail(OfferItem item) {
        ToastUtil.showDefaultToast("游戏失去连接");
        this.dismiss();
    }

    /**
     * Only the settle dialog closes on this event; other types ignore it apart from staying open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettleFinish(QuestItem item) {
        if (type == TYPE_SETTLE) {
            Log.d(TAG, "onSettleFinish: " + item.getValue());
            this.dismiss();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
