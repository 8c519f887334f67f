/*
 * A CountDownTimer that cancels itself when an observed lifecycle reaches ON_DESTROY, once it is
 * registered with that lifecycle as an observer.
 */
package com.drabenix.ihunter.util;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class LifecycleCountDownTimer extends CountDownTimer implements LifecycleObserver {
    private final String tag = this.getClass().getSimpleName();

    public LifecycleCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Empty by default, so subclasses need only implement onFinish.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @CallSuper
    public void onDestroy() {
        Log.d(tag, "CountDownTimer was cancelled by lifecycle");
        this.cancel();
    }
}
