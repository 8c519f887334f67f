/*
 * A record popup built entirely in code, with a ring image, a tappable button showing a loaded
 * icon, a number label and a seconds label. The caller sets the parent, the icon and the listener
 * first, because show() uses the parent and the icon: it resets the children, starts a 10-second
 * timer, loads the icon, animates the button in and then adds this view to the parent. A tap calls
 * the listener, cancels that timer and starts the looping ring. playCountdown() then counts up to
 * a number and shrinks everything away. If the timer runs out first, fadeOutAndRemove() shrinks
 * the view instead; either path ends by removing this view from the parent.
 */
package com.drabenix.ihunter.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabenix.ihunter.R;

import java.util.Locale;

public class SoulView extends ConstraintLayout {

    /**
     * Every constructor builds the children through initView, so the view is complete whether it
     * is created in code or inflated.
     */
    public SoulView(Context context) {
        super(context);

        initView(context);
    }

    public SoulView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public SoulView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private ImageView ringImage;
    private ImageView recordButton;
    private StrokeGradientText numberText;
    private StrokeGradientText countdownText;

    /**
     * Children are added at indexes 0 to 3, so the ring is drawn beneath the button and the two
     * labels are drawn on top.
     */
    private void initView(Context context) {
        // The view needs its id before the LayoutParams below copy getId(); each child is
        // constrained to this id on its sides.
        setId(View.generateViewId());

        ringImage = new ImageView(context);
        ringImage.setId(View.generateViewId());
        // A 200 dp square centred on all four sides; it stays invisible until the button is
        // tapped.
        LayoutParams lj = new LayoutParams(dpToPx(200), dpToPx(200));
        lj.startToStart = getId();
        lj.topToTop = getId();
        lj.endToEnd = getId();
        lj.bottomToBottom = getId();
        ringImage.setLayoutParams(lj);
        ringImage.setVisibility(View.INVISIBLE);
        // onButtonClick casts this drawable to AnimationDrawable, so the ring resource must be a
        // frame animation.
        ringImage.setImageResource(R.drawable.ring);
        addView(ringImage, 0);

        recordButton = new ImageView(context);
        recordButton.setId(View.generateViewId());
        LayoutParams lp = new LayoutParams(dpToPx(83), dpToPx(83));
        lp.startToStart = getId();
        lp.topToTop = getId();
        lp.endToEnd = getId();
        lp.bottomToBottom = getId();
        recordButton.setLayoutParams(lp);
        recordButton.setImageResource(R.drawable.recording_button);
        recordButton.setOnClickListener(this::onButtonClick);
        addView(recordButton, 1);

        //number text
        numberText = new StrokeGradientText(context);
        numberText.setId(View.generateViewId());
        numberText.setShadowEnable(false);
        // This colour is replaced by the setTextColor call further down, so #fff000 is the colour
        // that shows.
        numberText.setTextColor(Color.parseColor("#edbe3f"));

        numberText.setStrokeEnable(true);
        numberText.setStrokeColor(0xFF000000);
        numberText.setStrokeWidth(dpToPx(3));
        LayoutParams np = new LayoutParams(dpToPx(50), dpToPx(30));
        np.endToEnd = getId();
        np.startToStart = getId();
        // Both labels sit directly below the button and overlap. reset() hides numberText and
        // onButtonClick hides countdownText, so only one of them shows at a time.
        np.topToBottom = recordButton.getId();
        numberText.setLayoutParams(np);
        numberText.setGravity(Gravity.CENTER);
        numberText.setTextSize(18);
        numberText.setTextColor(Color.parseColor("#fff000"));
        addView(numberText, 2);

        //countdown text
        countdownText = new StrokeGradientText(context);
        countdownText.setId(View.generateViewId());
        LayoutParams ccp = new LayoutParams(dpToPx(30), dpToPx(20));
        ccp.topMargin = dpToPx(5);
        ccp.endToEnd = getId();
        ccp.startToStart = getId();
        ccp.topToBottom = recordButton.getId();
        countdownText.setShadowEnable(false);
        countdownText.setStrokeEnable(true);
        countdownText.setStrokeWidth(dpToPx(2));
        countdownText.setStrokeColor(Color.BLACK);
        countdownText.setLayoutParams(ccp);
        countdownText.setBackgroundResource(R.drawable.solid_rand_round_rect);
        countdownText.setGravity(Gravity.CENTER);
        countdownText.setTextColor(Color.WHITE);
        countdownText.setTextSize(12);
        addView(countdownText, 3);
    }

    /**
     * Rounds half up. For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px, and 83 dp at
     * density 2.75 gives 228.75, which truncates to 228.
     */
    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public interface RecordListener {
        void onRecord();
    }

    /**
     * Required by show() and by both removal paths; setParent must be called before show().
     */
    private ViewGroup parent;
    private RecordListener recordListener;
    /**
     * A new timer is created on each show(); onButtonClick relies on it being set and cancels it.
     */
    private CountDownTimer countDownTimer;
    private final String tag = getClass().getName();
    private String iconUrl;

    /**
     * The listener runs before any UI change. Disabling the button ignores further taps until
     * reset() enables it again.
     */
    private void onButtonClick(View v) {
        if (null != recordListener) {
            recordListener.onRecord();
        }

        recordButton.setEnabled(false);
        recordButton.clearAnimation();
        countdownText.setVisibility(GONE);
        // Cancelling stops the timeout from fading out and removing the view after a tap.
        countDownTimer.cancel();

        //ring image animation
        AnimationDrawable rd = (AnimationDrawable) ringImage.getDrawable();
        // Not one-shot, so the ring frames loop until the view is removed.
        rd.setOneShot(false);
        rd.start();

        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setDuration(200);
        ringImage.startAnimation(aa);

        // The ring was INVISIBLE, and the fade-in alone would not make it show.
        ringImage.setVisibility(View.VISIBLE);
    }

    /**
     * The value runs from 1 to 0. It serves as the alpha of the seconds text and as the scale of
     * the button, so both shrink together.
     */
    private void onFadeUpdate(ValueAnimator va) {
        float v = (Float) va.getAnimatedValue();
        countdownText.setAlpha(v);
        recordButton.setScaleX(v);
        recordButton.setScaleY(v);
    }

    /**
     * Undoes what an earlier run left behind, such as numberText and the button scaled to 0 by
     * updateRingScale or the ring's alpha, so the same instance can be shown again.
     */
    private void reset() {
        numberText.setAlpha(0f);
        numberText.setScaleX(1f);
        numberText.setScaleY(1f);
        numberText.setText("");
        numberText.setVisibility(GONE);

        recordButton.setScaleY(1f);
        recordButton.setScaleX(1f);

        ringImage.clearAnimation();
        ringImage.setVisibility(INVISIBLE);
        ringImage.setAlpha(1f);

        countdownText.setVisibility(VISIBLE);
        countdownText.setAlpha(1f);

        recordButton.setEnabled(true);
    }

    /**
     * Over 200 ms the button shrinks and the seconds text fades out; at the end the view removes
     * itself from the parent.
     */
    private void fadeOutAndRemove() {
        ValueAnimator va = ValueAnimator.ofFloat(1f, 0);
        va.setDuration(200);
        va.addUpdateListener(this::onFadeUpdate);
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                parent.removeView(SoulView.this);
            }
        });

        va.start();
    }

    /**
     * After a 1000 ms post, the set runs in order: count 0 to number (300 ms), grow the text 18 to
     * 27 (100 ms), shrink it back (300 ms), then wait 850 ms and shrink for 100 ms. Removal comes
     * about 2650 ms after the call.
     */
    public void playCountdown(final int number) {

        postDelayed(new Runnable() {
            @Override
            public void run() {
                numberText.setVisibility(VISIBLE);
                numberText.setAlpha(1f);

                ValueAnimator countAnim = ValueAnimator.ofInt(0, number);
                // The method references point to the anonymous Runnable's own methods below.
                countAnim.addUpdateListener(this::updateCountText);
                countAnim.setDuration(300);

                //number animation size
                ObjectAnimator sizeInObjectAnim = ObjectAnimator.ofFloat(numberText, "textSize", 18f, 27f);
                sizeInObjectAnim.setDuration(100);

                ObjectAnimator sizeOutObjectAnim = ObjectAnimator.ofFloat(numberText, "textSize", 27f, 18f);
                sizeOutObjectAnim.setDuration(300);

                ValueAnimator zoomAnim = ValueAnimator.ofFloat(1f, 0f);
                zoomAnim.setStartDelay(850);
                zoomAnim.setDuration(100);
                zoomAnim.addUpdateListener(this::updateRingScale);
                zoomAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        parent.removeView(SoulView.this);
                    }
                });

                AnimatorSet as = new AnimatorSet();
                // The linear interpolator applies to every child animator in the set.
                as.setInterpolator(new LinearInterpolator());
                as.playSequentially(countAnim, sizeInObjectAnim, sizeOutObjectAnim, zoomAnim);
                as.start();
            }

            private void updateCountText(ValueAnimator va) {
                // With ofInt(0, 5) the text passes through the whole numbers and always ends on
                // the exact number.
                int v = (int) va.getAnimatedValue();
                numberText.setText(String.valueOf(v));
            }

            private void updateRingScale(ValueAnimator va) {
                final float v = (float) va.getAnimatedValue();
                // The view animation is cleared so that the alpha set here controls how the ring
                // looks.
                ringImage.clearAnimation();
                ringImage.setAlpha(v);
                recordButton.setScaleY(v);
                recordButton.setScaleX(v);
                numberText.setScaleX(v);
                numberText.setScaleY(v);
            }
        }, 1000);
    }

    /**
     * Order matters: reset first, then the timer, the icon, the animations, and last the attach to
     * the parent.
     */
    public void show() {
        reset();

        // Ten seconds in one-second ticks. A timeout calls fadeOutAndRemove unless a tap cancels
        // it first.
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 9400 ms left shows "9s".
                int s = (int) (millisUntilFinished / 1000);
                countdownText.setText(String.format(Locale.CHINA, "%ds", s));
            }

            @Override
            public void onFinish() {
                Log.d(tag, "超时");
                fadeOutAndRemove();
            }
        };
        countDownTimer.start();

        // With no memory or disk cache, the icon is fetched again on every show and replaces the
        // default button image.
        Glide.with(this).load(iconUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .dontAnimate()
                .into(recordButton);

        //shows animation
        TranslateAnimation ta = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -20);
        // ABSOLUTE values are pixels. The button bobs 20 px up and back each second, reversing
        // each time and repeating without end.
        ta.setDuration(1000);
        // It repeats without end and reverses each time, so the bob continues until a tap clears
        // it.
        ta.setRepeatCount(Animation.INFINITE);
        ta.setRepeatMode(Animation.REVERSE);

        // Grows from 10% to full size around the button's centre in 200 ms; fillAfter keeps the
        // full size while the translation keeps repeating.
        ScaleAnimation sa = new ScaleAnimation(0.1f, 1f, 0.1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(200);
        sa.setFillAfter(true);

        // The true argument makes both child animations use the set's interpolator.
        AnimationSet as = new AnimationSet(true);
        as.setInterpolator(new AccelerateDecelerateInterpolator());

        as.addAnimation(sa);
        as.addAnimation(ta);

        recordButton.startAnimation(as);

        //countdown text animation
        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setDuration(500);
        aa.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation, unlike startAnimation, does not start the fade at once; the fade runs when
        // the text is next drawn, which happens after the addView below.
        countdownText.setAnimation(aa);

        parent.addView(this);
    }

    /**
     * Takes effect at the next show().
     */
    public void setIcon(String icon) {
        this.iconUrl = icon;
    }

    public void setOnRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }

    public void setParent(ViewGroup parent) {
        this.parent = parent;
    }
}
