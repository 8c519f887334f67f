/*
 * Plays view animations loaded from animation resources. The pressEffect path uses two 100 ms
 * press animations that hold their final frame: one on touch down that stays until replaced, and
 * one on release that clears itself when done. The other helpers play a resource once, with or
 * without a caller's listener.
 */
package com.drabenix.ihunter.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

import com.drabenix.ihunter.R;

public class AnimationHelper {
    public static void startAnimation(View view, @AnimRes int animationId) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), animationId);
        // The listener does nothing; it only replaces any listener the loaded Animation had.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
    }

    public static void startAnimationWithListener(View view, @AnimRes int animationId, Animation.AnimationListener listener) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), animationId);
        anim.setAnimationListener(listener);
        view.startAnimation(anim);
    }

    /**
     * synchronized static methods share one lock on the class; a second call waits only while the
     * animation is set up, not while it plays.
     */
    public synchronized static void animateAndClear(View view) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.press_shrink);
        // Overrides the resource's own duration, so every press animation takes 100 ms.
        anim.setDuration(100);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // fillAfter keeps the last frame only until this point; clearing returns the view
                // to its unanimated drawing once the animation ends.
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
    }

    public synchronized static void animateFillAfter(View view) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.press_grow);
        anim.setDuration(100);
        // With fillAfter and no clearing, the view keeps this final frame until another
        // startAnimation replaces it, which is the release branch of pressEffect.
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    /**
     * The press effect of the Scale widgets: touch down holds the pressed scale, release or cancel
     * plays the release scale and clears it. A disabled view gets none.
     */
    public static void pressEffect(View view, MotionEvent event) {
        if (view.isEnabled()) {
            // getAction() is not masked, so ACTION_MOVE and pointer actions change nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    animateFillAfter(view);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animateAndClear(view);
                    break;
            }
        }
    }
}
