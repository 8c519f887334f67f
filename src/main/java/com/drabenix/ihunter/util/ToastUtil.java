/*
 * Shows toasts through ToastHelper from any thread by reposting calls made off the main thread to
 * the main looper. The shortcut methods use the application instance as context and skip the toast
 * when it is null.
 */
package com.drabenix.ihunter.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drabenix.ihunter.MyApplication;
import com.drabenix.ihunter.widget.ToastHelper;

public class ToastUtil {

    public static void showToast(Context context, String text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper.showToast(context, text, duration);
        } else {
            // The posted lambda re-enters showToast on the main thread, where the looper check
            // passes and the toast is shown.
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, text, duration));
        }
    }

    public static void showDefaultToast(String text) {
        if (MyApplication.getInstance() != null) {
            showToast(MyApplication.getInstance(), text, 1);
        }
    }

    public static void showToastFor(String text, int duration) {
        if (MyApplication.getInstance() != null) {
            showToast(MyApplication.getInstance(), text, duration);
        }
    }

    public static void ensureAppContext(String tip) {
        MyApplication.getInstance();
    }

    public static void logAndToast(String tag, String msg) {
        if (MyApplication.getInstance() != null) {
            showToast(MyApplication.getInstance(), msg, 1);
        }
        // The message is logged even when there is no application instance and the toast was
        // skipped.
        Log.d(tag, msg);
    }
}
