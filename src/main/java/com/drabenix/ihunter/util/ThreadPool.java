package com.drabenix.ihunter.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs SimpleTasks on a shared pool: doingBackground() on a worker thread, then onSuccess() with
 * its result on the main thread.
 */
public class ThreadPool {
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(SimpleTask<?> task) {
        task.future = executor.submit(task::run);
    }

    public static void executeWithDelay(SimpleTask<?> task, long delay, TimeUnit unit) {
        task.future = executor.schedule(task::run, delay, unit);
    }

    /**
     * Runs the task once, after the delay.
     */
    public static void schedule(SimpleTask<?> task, long delay, TimeUnit unit) {
        task.future = executor.schedule(task::run, delay, unit);
    }

    /**
     * Runs the task again every period until it is cancelled; onSuccess follows every run.
     */
    public static void scheduleAtFixedRate(SimpleTask<?> task, long initialDelay, long period, TimeUnit unit) {
        task.future = executor.scheduleAtFixedRate(task::run, initialDelay, period, unit);
    }

    /**
     * Cancels itself on ON_DESTROY once added as an observer to a Lifecycle, like
     * LifecycleCountDownTimer.
     */
    public abstract static class SimpleTask<T> implements LifecycleObserver {
        private final String tag = this.getClass().getSimpleName();
        private volatile Future<?> future;
        private volatile boolean cancelled;

        public abstract T doingBackground() throws InterruptedException;

        public void onSuccess(T result) {
        }

        private void run() {
            try {
                T result = doingBackground();
                mainHandler.post(() -> {
                    if (!cancelled) {
                        onSuccess(result);
                    }
                });
            } catch (InterruptedException e) {
                Log.d(tag, "interrupted");
            }
        }

        /**
         * Stops the task without any callback: a pending run never starts, a running one is
         * interrupted, and an onSuccess not yet delivered is dropped.
         */
        public void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(true);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        @CallSuper
        public void onDestroy() {
            Log.d(tag, "task was cancelled by lifecycle");
            cancel();
        }

        public void destroy() {
            onDestroy();
        }
    }
}
