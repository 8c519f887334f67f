/*
 * Base RxJava observer for ApiRequests calls. It logs each callback under the concrete subclass's
 * simple name. In onNext it shows the server's message as a toast whenever the parsed BaseResponse
 * reports not ok.
 */
package com.drabenix.ihunter.network.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.util.ToastUtil;

public abstract class BaseObserver<T extends BaseResponse> implements io.reactivex.Observer<T> {

    private final String TAG = getClass().getSimpleName();

    @Override
    public void onSubscribe(Disposable d) {
        Log.d(TAG, "onSubscribe");
    }

    /**
     * Failures such as network errors or non-2xx HttpExceptions are only logged; no toast is
     * shown, unlike the server-reported errors handled in onNext.
     */
    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "onError");
        Log.d(TAG, e.toString());
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    /**
     * 显示提示
     *
     * @param message 错误消息
     */
    private void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        //判断是否是在主线程
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ToastUtil.showToastFor(message, Toast.LENGTH_LONG);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToastFor(message, Toast.LENGTH_LONG));
        }
    }

    @Override
    public void onNext(T t) {
        Log.d(TAG, "onNext");
        // RxJava 2 never delivers a null item. A reply that parsed but reports not ok still
        // arrives here, and through ApiRequests.subscribe this runs on the main thread.
        if (!t.isOk()) {
            ToastUtil.showDefaultToast(t.getMessage());
        }
    }
}
