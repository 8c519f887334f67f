/*
 * Acts as a splash screen that, after a 3-second delay, opens either the login screen or the main
 * screen. If the protocol has been agreed, it asks the server for user info. An OK response passes
 * delayToMain to loadAppInfo, while a failed response or a request error schedules the login
 * screen. Without agreement it goes straight to the delayed login. Both routes post to one Handler
 * and finish this activity after starting the next one.
 */
package com.drabenix.ihunter.activity;

import android.content.Intent;
import android.os.Handler;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.BaseDataBinding;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.UserInfoResp;
import com.drabenix.ihunter.util.MmkvStore;

public class WelcomeActivity extends BaseActivity<BaseDataBinding> {

    private final Handler handler = new Handler();

    private void gotoLogin() {
        final Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void gotoMain() {
        final Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void delayToLogin() {
        handler.postDelayed(this::gotoLogin, 3000);
    }

    private void delayToMain() {
        handler.postDelayed(this::gotoMain, 3000);
    }

    @Override
    protected void bindEvents() {
        if (MmkvStore.isAgreeProtocol()) {
            ApiRequests.getUserInfo(new BaseObserver<UserInfoResp>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    WelcomeActivity.this.addDisposable(d);
                }

                @Override
                public void onNext(UserInfoResp data) {
                    if (data.isOk()) {
                        // delayToMain is handed to loadAppInfo as its follow-up, so the 3-second
                        // wait before the main screen starts only when that call runs it.
                        loadAppInfo(WelcomeActivity.this::delayToMain);
                    } else {
                        delayToLogin();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    delayToLogin();
                }
            });
        } else {
            delayToLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending gotoLogin or gotoMain post, so a splash closed early
        // does not launch another screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected boolean isDoubleBackExit() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
