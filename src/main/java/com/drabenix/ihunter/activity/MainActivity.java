/*
 * Home screen made of a background image with floating buttons placed relative to it, a top
 * function panel and a bottom info panel. The top panel shows avatar, nickname, VIP badge, coins
 * and score read from MmkvStore. Menu taps go through MenuClickHandler, which debounces them and
 * then starts an activity, sends a request, or calls showDialogByType. That method slides both
 * panels out and opens the chosen dialog when the top panel's animation ends; a TokenItem on the
 * event bus slides them back in. Sign-in data is fetched before its dialog opens, and quick start
 * asks the server for a room before opening GameActivity.
 */
package com.drabenix.ihunter.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.bean.SignResult;
import com.drabenix.ihunter.dialog.AchievementTaskDialog;
import com.drabenix.ihunter.dialog.ActivitiesDialog;
import com.drabenix.ihunter.dialog.AddressDialog;
import com.drabenix.ihunter.dialog.AddressManageDialog;
import com.drabenix.ihunter.dialog.BackpackNewDialog;
import com.drabenix.ihunter.dialog.PropertyDialog;
import com.drabenix.ihunter.dialog.QuickChargeDialog;
import com.drabenix.ihunter.dialog.RankingDialog;
import com.drabenix.ihunter.dialog.ShopPurchaseDialog;
import com.drabenix.ihunter.dialog.SignDialog;
import com.drabenix.ihunter.dialog.TaskDialog;
import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.model.LocationItem;
import com.drabenix.ihunter.model.StatusItem;
import com.drabenix.ihunter.model.TokenItem;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.QuickStartResp;
import com.drabenix.ihunter.network.http.response.SignItemResp;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ViewUtils;
import com.drabenix.ihunter.viewModel.MainViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页面
 */
public class MainActivity extends BaseVMActivity<MainActivityBinding, MainViewModel> {

    /**
     * One handler serves both the data-bound presenter and the floating buttons, so every menu
     * entry passes through the same debounce timestamp.
     */
    private final MenuClickHandler menuHandler = new MenuClickHandler();
    /**
     * Sign-in entries from the last ok response of loadSignItems, passed to SignDialog in case 3
     * of showDialogByType. Null until the first fetch.
     */
    private ArrayList<SignResult> signItems;

    /**
     * Type codes: 0 property, 1 backpack, 2 task, 3 sign, 4 user info, 5 ranking, 6 shop, 7
     * activities, 8 quick charge, 9 achievement. An unknown code still hides the panels but opens
     * nothing. fillAfter keeps both panels off screen after their animation; onShowSide brings
     * them back.
     */
    private void showDialogByType(int type) {
        Animation functionAnimation = AnimationUtils.loadAnimation(this, R.anim.panel_out_top);
        Animation infoAnimation = AnimationUtils.loadAnimation(this, R.anim.panel_out_bottom);
        functionAnimation.setFillAfter(true);
        infoAnimation.setFillAfter(true);
        binding.homeFunction.getRoot().startAnimation(functionAnimation);
        binding.homeInfo.getRoot().startAnimation(infoAnimation);
        // Only the top panel's animation has the listener, so the dialog opens when that slide
        // ends, whatever the timing of the bottom panel.
        functionAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                switch (type) {
                    case 0:
                        PropertyDialog dialog = new PropertyDialog();
                        dialog.show(getSupportFragmentManager());
                        break;
                    case 1:
                        BackpackNewDialog dialog1 = new BackpackNewDialog();
                        dialog1.show(getSupportFragmentManager());
                        break;
                    case 2:
                        TaskDialog dialog2 = new TaskDialog();
                        dialog2.show(getSupportFragmentManager());
                        break;
                    case 3:
                        SignDialog dialog3 = new SignDialog();
                        dialog3.setSignItems(signItems);
                        dialog3.show(getSupportFragmentManager());
                        break;
                    case 4:
                        UserInfoDialog dialog4 = new UserInfoDialog();
                        dialog4.show(getSupportFragmentManager());
                        break;
                    case 5:
                        RankingDialog dialog5 = new RankingDialog();
                        dialog5.show(getSupportFragmentManager());
                        break;
                    case 6:
                        ShopPurchaseDialog dialog6 = new ShopPurchaseDialog();
                        dialog6.show(getSupportFragmentManager());
                        break;
                    case 7:
                        ActivitiesDialog dialog7 = new ActivitiesDialog();
                        dialog7.show(getSupportFragmentManager());
                        break;
                    case 8:
                        QuickChargeDialog dialog8 = new QuickChargeDialog();
                        dialog8.show(getSupportFragmentManager());
                        break;
                    case 9:
                        AchievementTaskDialog dialog9 = new AchievementTaskDialog();
                        dialog9.show(getSupportFragmentManager());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Each action ignores calls made within 1000 ms of the last accepted one. Because
     * lastActionTime is shared, an accepted tap on any entry blocks all the others for that
     * second. Example: after a tap accepted at t=5000 ms, a tap at 5800 is ignored and one at 6001
     * is accepted.
     */
    public class MenuClickHandler {

        public void openAchievementDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(9);
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openActivitiesDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(7);
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openBackpackDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(1);
                lastActionTime = System.currentTimeMillis();
            }
        }

        /**
         * Opens BattleActivity directly, without sliding the panels out.
         */
        public void openBattle() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                BattleActivity.start(MainActivity.this);
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openQuickChargeDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(8);
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openRankingDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(5);
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openPropertyDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(0);
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void quickStartBattle() {
            // 快速开始对局
            if (System.currentTimeMillis() - lastActionTime > 1000) {
                // On an ok response, GameActivity receives the room, title and type from the
                // response's field. A response that is not ok does nothing here beyond the
                // BaseObserver handling.
                ApiRequests.quickStart(new BaseObserver<QuickStartResp>() {
                    @Override
                    public void onNext(QuickStartResp t) {
                        super.onNext(t);
                        if (t.isOk()) {
                            // 开始对局
                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this, GameActivity.class);
                            intent.putExtra("room", t.getField().getRoom());
                            intent.putExtra("battle_title", t.getField().getTitle());
                            intent.putExtra("battle_type", t.getField().getType());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription goes to addDisposable in addition to the BaseObserver
                        // handling.
                        addDisposable(d);
                    }
                });
                // The timestamp is set when the request is sent, not when it returns, so the 1000
                // ms block starts at the tap.
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openShopDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(6);
                lastActionTime = System.currentTimeMillis();
            }
        }

        /**
         * The sign dialog needs server data, so this fetches first. The dialog opens only when
         * loadSignItems gets an ok response with a non-null result.
         */
        public void openSignDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                loadSignItems();
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openTaskDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(2);
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void openUserInfoDialog() {
            long current = System.currentTimeMillis();
            if (current - lastActionTime > 1000) {
                showDialogByType(4);
                lastActionTime = System.currentTimeMillis();
            }
        }
    }

    private void loadSignItems() {
        ApiRequests.getSignItems(new BaseObserver<SignItemResp>() {
            @Override
            public void onNext(@NonNull SignItemResp t) {
                super.onNext(t);
                // An ok response with a null result sets signItems to null and opens no dialog. A
                // response that is not ok leaves signItems unchanged.
                if (t.isOk()) {
                    signItems = t.getResult();
                    if (signItems == null) return;
                    showDialogByType(3);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Places a floating image button at a point given as fractions: rate of the background's width
     * and rate2 of the screen height. The background is taken as scaled to fill the screen height
     * and centred horizontally. Its scaled width is therefore the screen height times its aspect
     * ratio, and half of the part that overflows the screen is subtracted from the left margin.
     */
    @SuppressLint("NonConstantResourceId")
    private void addFloatingButton(@IdRes int id, float rate, float rate2) {
        DisplayMetrics display = new DisplayMetrics();
        // getRealMetrics measures the full physical display, including the areas under the system
        // bars.
        getWindowManager().getDefaultDisplay().getRealMetrics(display);
        int phoneHeight = display.heightPixels;
        int phoneWidth = display.widthPixels;
        Log.d(tag, "DisplayMetrics Height: " + phoneHeight);
        Log.d(tag, "DisplayMetrics Width: " + phoneWidth);
        // These are intrinsic sizes of the background drawable. A drawable with no intrinsic size
        // reports -1, which would make the ratio below meaningless.
        int backgroundHeight = binding.background.getDrawable().getIntrinsicHeight();
        int backgroundWidth = binding.background.getDrawable().getIntrinsicWidth();
        Log.d(tag, "backgroundHeight: " + backgroundHeight);
        Log.d(tag, "backgroundWidth: " + backgroundWidth);
        ImageView imageView = new ImageView(this);
        imageView.setId(id);
        // Only the four known ids get an image and a click handler; any other id adds an ImageView
        // with neither.
        switch (id) {
            case R.id.leaderboard:
                imageView.setImageResource(R.drawable.ic_home_ranking);
                imageView.setOnClickListener(this::onRankingClicked);
                break;
            case R.id.activities:
                imageView.setImageResource(R.drawable.ic_home_activities);
                imageView.setOnClickListener(this::onActivitiesClicked);
                break;
            case R.id.shop:
                imageView.setImageResource(R.drawable.ic_home_shop);
                imageView.setOnClickListener(this::onShopClicked);
                break;
            case R.id.battle:
                imageView.setImageResource(R.drawable.ic_home_battle);
                imageView.setOnClickListener(this::onBattleClicked);
                break;
            default:
                break;
        }
        // An AnimationDrawable does not play until start is called, so animated icons are started
        // here.
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageView.getDrawable()).start();
        }
        int topMargin = (int) (phoneHeight * rate2);
        // 背景按屏幕高度缩放后的宽度
        int scaledWidth = (int) (phoneHeight * backgroundWidth * 1.0f / backgroundHeight);
        // Example: screen 2000x1080, background 2000x1000. scaledWidth = 1080*2000/1000 = 2160,
        // and the overflow per side is (2160-2000)>>1 = 80. Rate 0.3107 gives leftMargin =
        // (int)(671.1 - 80) = 591, and rate2 0.4013 gives topMargin = (int)433.4 = 433. A
        // background narrower than the screen makes the shift negative, which moves the button
        // right.
        int leftMargin = (int) (scaledWidth * rate - ((scaledWidth - phoneWidth) >> 1));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(leftMargin, topMargin, 0, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageView.setLayoutParams(params);
        // Each call adds a new view to contentRoot, so calling this twice with the same id adds a
        // second button.
        binding.contentRoot.addView(imageView);
    }

    private void onBattleClicked(View view) {
        menuHandler.openBattle();
    }

    private void onRankingClicked(View view) {
        menuHandler.openRankingDialog();
    }

    private void onShopClicked(View view) {
        menuHandler.openShopDialog();
    }

    private void onActivitiesClicked(View view) {
        menuHandler.openActivitiesDialog();
    }

    /**
     * onResume posts this once, 5 s after each resume, and it does not post itself again.
     */
    private void refreshPeriodically() {
        loadUserInfo();
        loadPresetInfo();
    }

    private void addFloatingButtons() {
        // Each pair is (share of background width, share of screen height). scoreView in the top
        // panel is made visible here along with the buttons.
        addFloatingButton(R.id.battle, 0.3107f, 0.4013f);
        addFloatingButton(R.id.leaderboard, 0.1009f, 0.2000f);
        binding.homeFunction.scoreView.setVisibility(View.VISIBLE);
        addFloatingButton(R.id.shop, 0.4510f, 0.1467f);
        addFloatingButton(R.id.activities, 0.6446f, 0.3600f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel createViewModel() {
        return new MainViewModel(getApplication());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isDoubleBackExit() {
        return true;
    }

    @Override
    protected void bindEvents() {
        // Gives the avatar a circular background using a 10 dp value converted to pixels.
        ViewUtils.setCircleBackground(binding.homeFunction.avatarImage,
                dp2px(10.0f));
        // Data-bound clicks reach menuHandler only after it is set as the presenter here.
        binding.setPresenter(menuHandler);
        addFloatingButtons();
        afterBindEvents();
    }

    private void afterBindEvents() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Header values are read again from MmkvStore on every resume, so changes made on other
        // screens show on return. The avatar falls back to default_avatar while it loads or if
        // loading fails.
        Glide.with(this)
                .load(MmkvStore.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .dontAnimate()
                .into(binding.homeFunction.avatarImage);
        binding.homeFunction.nicknameText.setText(MmkvStore.getNickname());
        binding.homeFunction.vipIcon.setVisibility(MmkvStore
                .isVip() ? View.VISIBLE : View.GONE);
        binding.homeFunction.coinsView.setValue(MmkvStore.getCoins());
        binding.homeFunction.scoreView.setValue(MmkvStore.getScore());
        postDelayed(this::refreshPeriodically, 5000L);
    }

    /**
     * An address event opens AddressDialog for the entry at the event's index, filled in with its
     * location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAddAddressDialog(@NonNull LocationItem item) {
        int position = item.getIndex();
        AddressDialog dialog = new AddressDialog(position);
        dialog.setAddress(item.getLocation());
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Any StatusItem opens the address management dialog; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAddressManagerDialog(StatusItem ignored) {
        new AddressManageDialog().show(getSupportFragmentManager());
    }

    /**
     * Undoes the slide-out from showDialogByType: both panels slide back in, and fillAfter keeps
     * them in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSide(TokenItem ignored) {
        Animation functionAnimation = AnimationUtils.loadAnimation(this, R.anim.panel_in_top);
        Animation infoAnimation = AnimationUtils.loadAnimation(this, R.anim.panel_in_bottom);
        functionAnimation.setFillAfter(true);
        infoAnimation.setFillAfter(true);
        binding.homeFunction.getRoot().startAnimation(functionAnimation);
        binding.homeInfo.getRoot().startAnimation(infoAnimation);
    }

    /**
     * Same header refresh as onResume, but triggered by an XpItem, and it uses the placeholder
     * drawable as the loading and error fallback instead of default_avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInfo(XpItem ignored) {
        Glide.with(this)
                .load(MmkvStore.getAvatar())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .dontAnimate()
                .into(binding.homeFunction.avatarImage);
        binding.homeFunction.nicknameText.setText(MmkvStore.getNickname());
        binding.homeFunction.vipIcon.setVisibility(MmkvStore
                .isVip() ? View.VISIBLE : View.GONE);
        binding.homeFunction.coinsView.setValue(MmkvStore.getCoins());
        binding.homeFunction.scoreView.setValue(MmkvStore.getScore());
    }

}
