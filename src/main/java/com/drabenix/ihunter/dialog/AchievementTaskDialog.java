/*
 * Shows the achievement dialog: a career header with a progress bar and a chest image, plus three
 * collapsible sections of tag items, each tag tied to its own AchievementTaskListFragment.
 * initView requests the career state and the tags for each of the three types; each tag response
 * builds item views, then requests that type's red dots. While the career points fall short,
 * holding the chest previews the bonus in a popup; once they suffice, the chest shakes and a tap
 * claims it. Claims also arrive as ItemDetail events; a successful claim shows a finish dialog,
 * posts a TextItem, reloads the career and refreshes red dots. The per-section view lists, the
 * open flags and the child-index layout of each item are state shared by these paths.
 */
package com.drabenix.ihunter.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.AchievementTask;
import com.drabenix.ihunter.bean.Tag;
import com.drabenix.ihunter.binding.AchievementTaskBinding;
import com.drabenix.ihunter.binding.RowBinding;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.model.ItemDetail;
import com.drabenix.ihunter.model.TextItem;
import com.drabenix.ihunter.fragment.AchievementTaskListFragment;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AchievementCareerResp;
import com.drabenix.ihunter.network.http.response.AchievementFinishResp;
import com.drabenix.ihunter.network.http.response.AchievementTagResp;
import com.drabenix.ihunter.network.http.response.AchievementTaskFinishResp;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.widget.StrokeGradientText;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"ClickableViewAccessibility"})
public class AchievementTaskDialog extends BaseDialogFragment<AchievementTaskBinding> implements View.OnClickListener {

    // Item views per section, in the order their tags arrived; each ClickHandler method reads
    // element 0 when opening its section.
    private ArrayList<ConstraintLayout> weaponList;
    private ArrayList<ConstraintLayout> monsterList;
    private ArrayList<ConstraintLayout> baojiList;
    // Every tag item across all three sections, in the order the tag responses arrived; onClick
    // restyles all of them, and getRedPoint falls back to it for an unknown type.
    private ArrayList<ConstraintLayout> allList;

    // One fragment per tag, appended in the same loop as allList, so the two lists stay the same
    // length; onClick matches fragments by tag id, not by index.
    private ArrayList<AchievementTaskListFragment> taskFragment;
    // At most one of these three flags is true after any ClickHandler call; the monster section
    // starts open, matching the tab selection set in initView.
    private boolean isWeaponListOpen = false;
    private boolean isMonsterListOpen = true;
    private boolean isBaojiListOpen = false;

    // These values are sent as the "type" request parameter and pick the section in addItems and
    // getRedPoint; 0 is passed from the chest claim and matches none of them.
    public static final int TYPE_WEAPON = 1;
    public static final int TYPE_MONSTER = 2;
    public static final int TYPE_BAOJI = 3;


    // Logs and returns true for the base dialog.
    @Override
    protected boolean isFirstClass() {
        Log.d(TAG, "FirstClass");
        return true;
    }

    // Returns true; onAchievementTaskFinish depends on receiving EventBus events.
    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_achievement_task;
    }

    // The lists must exist before any request returns, since every response callback adds to or
    // reads from them.
    @Override
    protected void initView() {
        weaponList = new ArrayList<>();
        monsterList = new ArrayList<>();
        baojiList = new ArrayList<>();
        allList = new ArrayList<>();
        taskFragment = new ArrayList<>();

        // The binding routes tab, close and question taps to the inner ClickHandler.
        mBinding.setClickHandler(new ClickHandler());
        // 获取当前职业成就
        getAchievementCareer();
        // 获取怪物列表
        getAchievementTaskByType(TYPE_MONSTER);
        // 获取武器列表
        getAchievementTaskByType(TYPE_WEAPON);
        // 获取爆机列表
        getAchievementTaskByType(TYPE_BAOJI);
        // Only the tab selection is set here; the matching open/closed flags are the field
        // initialisers above.
        mBinding.monsterTab.setSelected(true);
        mBinding.weaponTab.setSelected(false);
        mBinding.baojiTab.setSelected(false);
    }

    // 获取当前职业成就
    private void getAchievementCareer() {
        // The subscription is added to the composite disposable so it can be disposed along with
        // the dialog; this method runs again after each successful claim.
        ApiRequests.getAchievementCareer(new BaseObserver<AchievementCareerResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onNext(AchievementCareerResp achievementCareerResp) {
                super.onNext(achievementCareerResp);

                // When everything is finished the chest shows a single final image with no touch
                // or shake handlers set here, and the bar is filled against the task from
                // getMaxCountTask.
                if (achievementCareerResp.isAllFinished()) {
                    mBinding.careerText.setText(R.string.achievement_all_finished);
                    Glide.with(AchievementTaskDialog.this).asBitmap()
                            .load(achievementCareerResp.getAllFinishImg())
                            .centerInside().into(mBinding.chestImage);
                    // The bar animates toward points divided by that task's count, capped at 1.
                    refreshProgress(achievementCareerResp.getPoint(), achievementCareerResp.getMaxCountTask());
                } else {
                    // Only the first achievement in the response drives the header text, the bar
                    // and the chest.
                    AchievementTask task = achievementCareerResp.getAchievement().get(0);
                    String finishCoin = getString(R.string.achievement_career_goal, task.getCount());
                    mBinding.careerText.setText(finishCoin);
                    // Calling startChestShake(false) bumps the generation so any restart already
                    // posted from an earlier shake is ignored.
                    mBinding.chestImage.clearAnimation();
                    startChestShake(false);
                    refreshProgress(achievementCareerResp.getPoint(), task);
                    // Points below the task count give a previewable chest; otherwise the chest
                    // can be claimed.
                    if (achievementCareerResp.getPoint() < task.getCount()) {
                        // The popup's row is inflated against the root view for layout params
                        // only; attachToRoot is false, so the popup owns it.
                        RowBinding rb = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_achievement_bonus, (ViewGroup) mRootView, false);
                        PopupWindow p = new PopupWindow(getContext());
                        p.setBackgroundDrawable(null);
                        p.setContentView(rb.getRoot());

                        // Builds a text such as "×50" for a bonus of 50 coins.
                        rb.coinsText.setText(String.format(Locale.CHINA, "×%d", task.getBonus().getCoins()));
                        Glide.with(rb.coinsText).load(task.getBonus().getDoll().getCoverimg()).into(rb.dollImage);
                        rb.dollNameText.setText(task.getBonus().getDoll().getName());

                        // Clears the previous listener before installing the new one, since this
                        // callback can run again after a claim.
                        mBinding.chestImage.setOnTouchListener(null);
                        // 按住宝箱时显示奖励预览，松开或取消时隐藏
                        mBinding.chestImage.setOnTouchListener((v, event) -> {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // The popup opens below the chest, shifted 165dp left and 50dp
                                    // up from the chest's lower-left corner.
                                    p.showAsDropDown(mBinding.chestImage, -dip2px(165), -dip2px(50));
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    p.dismiss();
                                    break;
                            }
                            // Returning true consumes every touch, so no click listener on the
                            // chest fires while this listener is set.
                            return true;
                        });
                        // Image variant "1.png" under the task's chest URL is shown while the
                        // chest cannot be claimed.
                        Glide.with(AchievementTaskDialog.this).asBitmap().load(task.getChestUrl() + "1.png").centerInside().into(mBinding.chestImage);
                    } else {
                        // The tap stops the shake, swaps to the "3.png" variant, then sends the
                        // claim after 500 ms with type 0 and no tag id.
                        mBinding.chestImage.setOnClickListener(v -> {
                            startChestShake(false);
                            Glide.with(AchievementTaskDialog.this).asBitmap().load(task.getChestUrl() + "3.png").centerInside().into(mBinding.chestImage);
                            // With type 0 the later getRedPoint call matches no section and
                            // refreshes the tag dots in allList, leaving the three header dots
                            // unchanged.
                            postDelay(()->{
                                finishAchievementTask(task.get_id(), 0, null);
                            }, 500);
                        });
                        // The touch listener must be removed, otherwise it would consume the
                        // touches and this click listener would never run.
                        mBinding.chestImage.setOnTouchListener(null);
                        // Variant "2.png" is shown while the chest can be claimed, and shaking
                        // starts.
                        Glide.with(AchievementTaskDialog.this).asBitmap().load(task.getChestUrl() + "2.png").centerInside().into(mBinding.chestImage);
                        startChestShake(true);
                    }
                }

            }
        });
    }


    // Incremented on every startChestShake call; a posted restart runs only if the value is still
    // the one it captured.
    private int chestShakeGeneration;

    // One shake cycle rocks the chest through the listed angles in degrees over 360 ms, then waits
    // 1160 ms and, if no other call happened meanwhile, starts again, so each cycle lasts about
    // 1520 ms.
    private void startChestShake(boolean isShake) {
        // Every call ends any cycle already scheduled; passing false starts no new cycle.
        chestShakeGeneration++;
        if (!isShake) {
            return;
        }
        final int generation = chestShakeGeneration;
        // The rotation moves between -6 and 4 degrees and returns to 0 so the chest comes to rest
        // upright between cycles.
        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(0, -4, -4, -6, 0, -4, 0, -4, 4, 0);
        valueAnimator1.setDuration(360);
        valueAnimator1.addUpdateListener(v -> {
            int stepLeftCount = (int) v.getAnimatedValue();
            mBinding.chestImage.setRotation(stepLeftCount);
        });
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The captured generation is compared instead of cancelling the posted task, so a
                // stale restart simply does nothing.
                postDelay(() -> {
                    if (generation == chestShakeGeneration) {
                        startChestShake(true);
                    }
                }, 1160);
            }
        });
        valueAnimator1.start();
    }

    // 更新进度条
    private void refreshProgress(int curProgress, AchievementTask data) {
        String progress = String.format(Locale.CHINA, "%d/%d", curProgress, data.getCount());
        mBinding.progressText.setText(progress);
        // Reads the bar's present fill so a repeated call continues from where the last animation
        // left it.
        float curProgressPer = 1f * mBinding.progressBar.getProgress() / mBinding.progressBar.getMax();
        // With max 100, a current bar of 40 and 30 of 50 points, this gives 0.6 and animates 40 to
        // 60 over about 400 ms; a count of zero yields infinity clamped to 1, or NaN for 0 points,
        // which casts to 0.
        float targetProgress = Math.min(1f * curProgress / data.getCount(), 1);
        int curProgressValue = (int) (mBinding.progressBar.getMax() * curProgressPer);
        int targetProgressValue = (int) (mBinding.progressBar.getMax() * targetProgress);
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mBinding.progressBar, "progress", curProgressValue, targetProgressValue);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Moving the whole bar takes 2000 ms; no change gives a duration of 0.
        objectAnimator.setDuration((long) (2000 * Math.abs(curProgressPer - targetProgress)));
        objectAnimator.start();
    }

    // 获取任务列表
    private void getAchievementTaskByType(int type) {
        // Common parameters plus the type form a signed request body, the same pattern used by the
        // claim and red-dot requests.
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("type", type);
        ApiRequests.getAchievementTag(RequestParams.createSignedBody(params), new BaseObserver<AchievementTagResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addToCompositeDisposable(d);
            }

            @Override
            public void onNext(AchievementTagResp achievementTagResp) {
                super.onNext(achievementTagResp);

                // A failed response, a null tag list or an empty one leaves the section untouched,
                // so its tab keeps whatever visibility the layout gives it.
                if (!achievementTagResp.isOk()) {
                    return;
                }
                if (achievementTagResp.getTag() == null) {
                    return;
                }
                if (achievementTagResp.getTag().size() <= 0) {
                    return;
                }
                // Red dots are requested only after the item views exist, because setTagRedPoint
                // sets visibility on those views.
                addItems(type, achievementTagResp.getTag());
                getRedPoint(type);
            }
        });
    }

    // Builds one tappable item per tag, appends it to the section for the given type and to
    // allList, and creates its list fragment; returns early if the dialog has no context.
    private void addItems(int type, ArrayList<Tag> list) {
        if (getContext() == null) {
            return;
        }
        for (Tag data : list) {
            data.setType(type);
            ConstraintLayout itemView = new ConstraintLayout(getContext());
            // A generated id lets the red dot's constraints refer to this item.
            itemView.setId(View.generateViewId());
            itemView.setClipChildren(false);
            itemView.setClipToPadding(false);
            itemView.setOnClickListener(this);
            // Each item is 93dp by 35dp with 1dp below it inside the section layout.
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(dip2px(93), dip2px(35));

            lp.bottomMargin = dip2px(1);
            itemView.setLayoutParams(lp);
            itemView.setTag(data);

            StrokeGradientText tv = new StrokeGradientText(getContext());
            ConstraintLayout.LayoutParams tvLp = new ConstraintLayout.LayoutParams(dip2px(93), dip2px(35));
            tvLp.bottomMargin = dip2px(2);
            tv.setLayoutParams(tvLp);
            tv.setBackgroundResource(R.drawable.bg_achievement_tag);
            tv.setGravity(Gravity.CENTER);
            tv.setText(data.getName());
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(14);
            tv.setStrokeEnable(true);
            tv.setShadowEnable(false);
            tv.setStrokeColor(Color.parseColor("#7e6a13"));
            tv.setStrokeWidth(dip2px(3));
            ImageView redPoint = new ImageView(getContext());
            ConstraintLayout.LayoutParams redPointLp = new ConstraintLayout.LayoutParams(dip2px(13), dip2px(13));
            // The 13dp dot starts 85dp in, so it extends 5dp past the item's 93dp width, with
            // clipping turned off on the item, and sits 28dp above the bottom of the 35dp item.
            redPointLp.setMarginStart(dip2px(85));
            redPointLp.bottomMargin = dip2px(28);
            redPointLp.startToStart = itemView.getId();
            redPointLp.bottomToBottom = itemView.getId();
            redPoint.setLayoutParams(redPointLp);
            redPoint.setVisibility(View.GONE);
            redPoint.setImageResource(R.drawable.ic_red_dot);

            // 子视图 0 为标签文字，1 为红点
            itemView.addView(tv, 0);
            itemView.addView(redPoint, 1);

            // A type outside the three constants still reaches allList and gets a fragment but is
            // added to no section layout.
            allList.add(itemView);
            switch (type) {
                case TYPE_WEAPON:
                    mBinding.weaponListLayout.addView(itemView);
                    mBinding.weaponTab.setVisibility(View.VISIBLE);
                    weaponList.add(itemView);
                    break;
                case TYPE_MONSTER:
                    mBinding.monsterListLayout.addView(itemView);
                    mBinding.monsterTab.setVisibility(View.VISIBLE);
                    monsterList.add(itemView);
                    break;
                case TYPE_BAOJI:
                    mBinding.baojiListLayout.addView(itemView);
                    mBinding.baojiTab.setVisibility(View.VISIBLE);
                    baojiList.add(itemView);
                    break;
            }

            // Each fragment is keyed by the tag id that onClick later matches against.
            AchievementTaskListFragment f = new AchievementTaskListFragment();
            f.setTagId(data.get_id());
            f.setDesc(data.getName());
            taskFragment.add(f);
        }
        // Only the monster section, which starts open, hands its first item to performClick after
        // loading, so the dialog opens with a tag already chosen.
        if (type == TYPE_MONSTER){
            performClick(monsterList.get(0));
        }
    }

    // Accordion logic: tapping the open section closes it, tapping another opens that one and
    // closes the rest, and opening passes the section's first item to performClick.
    public class ClickHandler {
        public void onMonster() {
            // The other two flags are cleared so at most one section is open.
            isMonsterListOpen = !isMonsterListOpen;
            isWeaponListOpen = false;
            isBaojiListOpen = false;
            mBinding.weaponTab.setSelected(false);
            mBinding.baojiTab.setSelected(false);
            mBinding.monsterTab.setSelected(isMonsterListOpen);
            // An open title turns white with one stroke colour and the arrow flips; a closed title
            // uses the pale text and a different stroke.
            if (isMonsterListOpen) {
                performClick(monsterList.get(0));
                mBinding.monsterListLayout.setVisibility(View.VISIBLE);
                mBinding.monsterTitle.setTextColor(Color.WHITE);
                mBinding.monsterTitle.setStrokeColor(Color.parseColor("#b0542a"));
                mBinding.monsterArrow.setImageResource(R.drawable.ic_arrow_open);
            } else {
                mBinding.monsterListLayout.setVisibility(View.GONE);
                mBinding.monsterTitle.setTextColor(Color.parseColor("#fcf5ce"));
                mBinding.monsterTitle.setStrokeColor(Color.parseColor("#486804"));
                mBinding.monsterArrow.setImageResource(R.drawable.ic_arrow_closed);
            }

            // The other two sections are closed unconditionally, whatever their previous state.
            mBinding.baojiListLayout.setVisibility(View.GONE);
            mBinding.baojiTitle.setTextColor(Color.parseColor("#fcf5ce"));
            mBinding.baojiTitle.setStrokeColor(Color.parseColor("#486804"));
            mBinding.baojiArrow.setImageResource(R.drawable.ic_arrow_closed);

            mBinding.weaponListLayout.setVisibility(View.GONE);
            mBinding.weaponTitle.setTextColor(Color.parseColor("#fcf5ce"));
            mBinding.weaponTitle.setStrokeColor(Color.parseColor("#486804"));
            mBinding.weaponArrow.setImageResource(R.drawable.ic_arrow_closed);
        }

        /**
         * Same toggle as onMonster, with the third section as the one toggled.
         */
        public void onBaoji() {
            isBaojiListOpen = !isBaojiListOpen;
            isMonsterListOpen = false;
            isWeaponListOpen = false;
            mBinding.monsterTab.setSelected(false);
            mBinding.weaponTab.setSelected(false);
            mBinding.baojiTab.setSelected(isBaojiListOpen);
            if (isBaojiListOpen) {
                performClick(baojiList.get(0));
                mBinding.baojiListLayout.setVisibility(View.VISIBLE);
                mBinding.baojiTitle.setTextColor(Color.WHITE);
                mBinding.baojiTitle.setStrokeColor(Color.parseColor("#b0542a"));
                mBinding.baojiArrow.setImageResource(R.drawable.ic_arrow_open);
            } else {
                mBinding.baojiListLayout.setVisibility(View.GONE);
                mBinding.baojiTitle.setTextColor(Color.parseColor("#fcf5ce"));
                mBinding.baojiTitle.setStrokeColor(Color.parseColor("#486804"));
                mBinding.baojiArrow.setImageResource(R.drawable.ic_arrow_closed);
            }

            mBinding.monsterListLayout.setVisibility(View.GONE);
            mBinding.monsterTitle.setTextColor(Color.parseColor("#fcf5ce"));
            mBinding.monsterTitle.setStrokeColor(Color.parseColor("#486804"));
            mBinding.monsterArrow.setImageResource(R.drawable.ic_arrow_closed);

            mBinding.weaponListLayout.setVisibility(View.GONE);
            mBinding.weaponTitle.setTextColor(Color.parseColor("#fcf5ce"));
            mBinding.weaponTitle.setStrokeColor(Color.parseColor("#486804"));
            mBinding.weaponArrow.setImageResource(R.drawable.ic_arrow_closed);
        }

        /**
         * Same toggle as onMonster, with the weapon section as the one toggled.
         */
        public void onWeapon() {
            isWeaponListOpen = !isWeaponListOpen;
            isMonsterListOpen = false;
            isBaojiListOpen = false;
            mBinding.monsterTab.setSelected(false);
            mBinding.baojiTab.setSelected(false);
            mBinding.weaponTab.setSelected(isWeaponListOpen);
            if (isWeaponListOpen) {
                performClick(weaponList.get(0));
                mBinding.weaponListLayout.setVisibility(View.VISIBLE);
                mBinding.weaponTitle.setTextColor(Color.WHITE);
                mBinding.weaponTitle.setStrokeColor(Color.parseColor("#b0542a"));
                mBinding.weaponArrow.setImageResource(R.drawable.ic_arrow_open);
            } else {
                mBinding.weaponListLayout.setVisibility(View.GONE);
                mBinding.weaponTitle.setTextColor(Color.parseColor("#fcf5ce"));
                mBinding.weaponTitle.setStrokeColor(Color.parseColor("#486804"));
                mBinding.weaponArrow.setImageResource(R.drawable.ic_arrow_closed);
            }

            mBinding.monsterListLayout.setVisibility(View.GONE);
            mBinding.monsterTitle.setTextColor(Color.parseColor("#fcf5ce"));
            mBinding.monsterTitle.setStrokeColor(Color.parseColor("#486804"));
            mBinding.monsterArrow.setImageResource(R.drawable.ic_arrow_closed);

            mBinding.baojiListLayout.setVisibility(View.GONE);
            mBinding.baojiTitle.setTextColor(Color.parseColor("#fcf5ce"));
            mBinding.baojiTitle.setStrokeColor(Color.parseColor("#486804"));
            mBinding.baojiArrow.setImageResource(R.drawable.ic_arrow_closed);

        }

        public void onClose() {
            Log.d(TAG, "onClose");
            dismiss();
        }

        public void onQuestion() {
            // Taps within 500 ms of the last opened rules dialog are ignored; the timestamp only
            // advances when a dialog is actually shown.
            if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
                WebViewDialog dialog = new WebViewDialog();
                dialog.setUrl(UrlConfig.getAchievementRuleUrl());
                dialog.show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }
    }

    // Handles taps on tag items: reads the Tag stored on the view, shows the fragment with the
    // same tag id, then restyles every item in every section.
    @Override
    public void onClick(View v) {
        Tag tag = (Tag) v.getTag();
        String targetId = tag.get_id();
        // The loop does not stop at the first match, so every fragment with that tag id is passed
        // to showFragment in turn.
        for (AchievementTaskListFragment f : taskFragment) {
            if (f.getTagId().equals(targetId)) {
                showFragment(R.id.fragment_container, f);
            }
        }
        // Child 0 of each item is the label added in addItems; its selected state and stroke
        // colour mark whether its Tag equals the tapped one.
        for (ConstraintLayout constraintLayout : allList) {
            Tag data = (Tag) constraintLayout.getTag();
            StrokeGradientText strokeGradientText = (StrokeGradientText) constraintLayout.getChildAt(0);
            strokeGradientText.setSelected(data.equals(tag));

            String selectedTextColor = "#b0542a";
            String normalTextColor = "#7e6a13";
            strokeGradientText.setStrokeColor(Color.parseColor(
                    data.equals(tag) ? selectedTextColor : normalTextColor));
        }
    }


    // Sends the claim for one achievement; type and tagId are used only after a success, to
    // refresh that type's red dots and post the tag id.
    private void finishAchievementTask(String achievementId, int type, String tagId) {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("achievement_id", achievementId);
        ApiRequests.finishAchievementTask(RequestParams.createSignedBody(params), new BaseObserver<AchievementTaskFinishResp>() {
            @Override
            public void onNext(AchievementTaskFinishResp achievementTaskFinishResp) {
                super.onNext(achievementTaskFinishResp);
                // Code 0 is success; 9509 and 9510 only log and show a toast, and any other code
                // does nothing.
                switch (achievementTaskFinishResp.getCode()) {
                    case 0:
                        Log.d("成就相关", "领取成功");
                        AchievementTaskFinishDialog dialog = new AchievementTaskFinishDialog();
                        dialog.setCoins(achievementTaskFinishResp.getCoins());
                        dialog.setMedal(achievementTaskFinishResp.getMedal());
                        dialog.setPoint(achievementTaskFinishResp.getPoint());
                        dialog.show(getChildFragmentManager());
                        // Posts a TextItem carrying the tag id, which is null when the claim came
                        // from the chest.
                        refreshList(tagId);
                        updateUserInfo();
                        getAchievementCareer();
                        // The career reload above re-runs the chest logic, so the header, bar and
                        // chest change to the next achievement.
                        getRedPoint(type);
                        break;
                    case 9509:
                        Log.d("成就相关", "条件不足");
                        ToastUtil.showDefaultToast("还未满足成就需求，请完成后再试");
                        break;
                    case 9510:
                        Log.d("成就相关", "重复领取");
                        ToastUtil.showDefaultToast("成就已经完成，不能重复完成");
                        break;
                }
            }
        });
    }


    // Shows a section's header dot when the response map has any entry, then shows dots on that
    // section's items whose tag ids are keys in the map.
    private void getRedPoint(int type) {
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("type", type);
        ApiRequests.getAchievementFinish(RequestParams.createSignedBody(params), new BaseObserver<AchievementFinishResp>() {
            @Override
            public void onNext(AchievementFinishResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    ArrayList<ConstraintLayout> showList = null;
                    Log.d("红点", "数量: " + resp.getMap().size() + "   type: " + type);
                    int visibility;
                    // The header dot follows only whether the map is empty, not which tags it
                    // holds.
                    if (resp.getMap().size() > 0) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    switch (type) {
                        case TYPE_WEAPON:
                            Log.d("成就相关", "武器红点");
                            Log.d("红点", "武器红点");
                            mBinding.weaponRedPoint.setVisibility(visibility);
                            showList = weaponList;
                            break;
                        case TYPE_MONSTER:
                            Log.d("成就相关", "妖怪红点");
                            Log.d("红点", "妖怪红点");
                            mBinding.monsterRedPoint.setVisibility(visibility);
                            showList = monsterList;
                            break;
                        case TYPE_BAOJI:
                            Log.d("成就相关", "爆机红点");
                            Log.d("红点", "爆机红点");
                            mBinding.baojiRedPoint.setVisibility(visibility);
                            showList = baojiList;
                            break;
                        // An unknown type, such as the 0 sent after a chest claim, refreshes item
                        // dots across allList and touches no header dot.
                        default:
                            showList = allList;
                            break;
                    }
                    setTagRedPoint(showList, resp.getMap());
                }
            }
        });
    }

    // Child 1 of each item is the red dot added in addItems; the map's values are ignored, only
    // its keys matter.
    private void setTagRedPoint(ArrayList<ConstraintLayout> showList, Map<String, Integer> map) {
        for (ConstraintLayout list : showList) {
            Tag tag = (Tag) list.getTag();
            // Each dot is hidden first, so a tag that has left the map loses its dot on the next
            // refresh.
            list.getChildAt(1).setVisibility(View.GONE);
            for (String key : map.keySet()) {
                Log.d("红点", "-------------------------");
                Log.d("红点", "可完成的: " + key);
                // Matching continues over all keys after a hit; a duplicate match just sets
                // VISIBLE again.
                if (tag.get_id().equals(key)) {
                    list.getChildAt(1).setVisibility(View.VISIBLE);
                    Log.d("红点", "是: " + tag.get_id());
                }
            }
        }
    }

    // The dialog only posts this event; whatever subscribes to TextItem decides how to refresh the
    // list for that tag.
    private void refreshList(String tagId) {
        TextItem item = new TextItem();
        item.setText(tagId);
        EventBus.getDefault().post(item);
    }

    // Runs on the main thread, so the claim request and its UI updates start from there.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAchievementTaskFinish(ItemDetail itemDetail) {
        // The event's label is read as the achievement id, its detail as the tag id and its level
        // as the section type.
        final String achievementId = itemDetail.getLabel();
        final String tagId = itemDetail.getDetail();
        final int type = itemDetail.getLevel();
        Log.d("成就相关", "发送领取奖励请求: " + achievementId);
        finishAchievementTask(achievementId, type, tagId);
    }
}
