/*
 * Base for the app's data-bound activities. onCreate runs a fixed setup in which subclass hooks
 * decide whether EventBus is registered, which layout data binding inflates and which listeners
 * bindEvents attaches, and the activity is pushed onto ActivityStack. onDestroy unregisters from
 * EventBus, disposes the collected Rx subscriptions and pops the activity. The preset, app and
 * user info helpers store their results and tie their subscriptions to the same container.
 * Full-screen flags are reapplied on each resume and dialog dismissal, and an optional
 * double-press rule guards the back button.
 */
package com.drabenix.ihunter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.manager.ActivityStack;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AppInfoResp;
import com.drabenix.ihunter.network.http.response.PresetInfoResp;
import com.drabenix.ihunter.network.http.response.UserInfoResp;
import com.drabenix.ihunter.util.BuglyUtil;
import com.drabenix.ihunter.util.CutoutUtil;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.util.WechatLoginHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements DialogInterface.OnDismissListener, EasyPermissions.PermissionCallbacks {
    /**
     * Uses the runtime subclass name, so log lines from each screen carry their own tag.
     */
    protected final String tag = getClass().getSimpleName();
    protected T binding;
    /**
     * Created lazily by getDisposables; it holds every subscription the helpers below register, so
     * onDestroy can cancel them all together.
     */
    private CompositeDisposable disposables;
    /**
     * Collects system UI bits across setFullScreen calls; bits are only ORed in and never cleared.
     */
    private int systemUiFlags;
    /**
     * Root of the bound layout; it stays null when getLayoutId returns 0, which turns postDelayed
     * into a no-op.
     */
    private View rootView;
    /**
     * Every fragment passed through showFragment, so hideAllFragments can hide each of them before
     * the next one is shown.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Time of the last back press that showed the exit toast. It is set at creation, so a back
     * press within one second of opening exits at once.
     */
    private long lastBackPressTime;

    /**
     * Shared with subclasses for throttling repeated user actions; it starts at the time of
     * onCreate.
     */
    protected long lastActionTime;

    private void addFragment(@IdRes int containerId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment shown again is already added, so only its first call attaches it to the
        // container.
        if (!fragment.isAdded()) {
            transaction.add(containerId, fragment, fragment.getTag());
        }
        transaction.commit();
        // Reads the field directly, so the list must already exist; showFragment ensures this by
        // calling hideAllFragments first.
        fragments.add(fragment);
    }

    private ArrayList<Fragment> getFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        return fragments;
    }

    private void hideAllFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getFragments()) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    /**
     * binding must be set before bindEvents, because subclasses use it there to attach listeners.
     */
    private void initialize() {
        lastBackPressTime = System.currentTimeMillis();
        registerEventBus();
        // A subclass that returns 0 gets no content view from here, and binding stays null.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            rootView = binding.getRoot();
        }
        ActivityStack.push(this);
        bindEvents();
    }

    private boolean isEventBusRegistered() {
        return EventBus.getDefault().isRegistered(this);
    }

    private void registerEventBus() {
        // Guards against registering twice, which EventBus rejects with an exception.
        if (useEventBus() && !isEventBusRegistered()) {
            EventBus.getDefault().register(this);
            Log.d(tag, "EventBus register successfully");
        }
    }

    private void unregisterEventBus() {
        // The check keeps onDestroy from unregistering an activity that never registered.
        if (isEventBusRegistered()) {
            EventBus.getDefault().unregister(this);
            Log.d(tag, "EventBus unregister successfully");
        }
    }

    /**
     * 添加Disposable到容器
     *
     * @param disposable dispose
     */
    protected void addDisposable(Disposable disposable) {
        // Goes through the lazy getter so the first add creates the container.
        getDisposables().add(disposable);
    }

    protected void setStatusBarLight() {
        BuglyUtil.setLightStatusBar(this, false);
    }

    /**
     * 清理Disposable容器
     */
    protected void clearDisposables() {
        if (disposables != null) {
            // The container is disposed, not cleared, and the field is kept. CompositeDisposable
            // then disposes anything added later at once.
            disposables.dispose();
        }
    }

    protected int dp2px(float dpValue) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which is 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 获取Disposable容器
     *
     * @return Disposable容器
     */
    protected CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * set up all event listeners
     */
    protected abstract void bindEvents();

    /**
     * Returning true makes initialize register this activity with the default EventBus.
     */
    protected abstract boolean useEventBus();

    /**
     * Returning true makes onBackPressed need two presses within one second before it leaves.
     */
    protected abstract boolean isDoubleBackExit();

    protected void loadPresetInfo() {
        ApiRequests.getPresetInfo(new BaseObserver<PresetInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracking the subscription ties the request to the activity's lifetime, because
                // onDestroy disposes it.
                addDisposable(d);
            }

            @Override
            public void onNext(PresetInfoResp resp) {
                // Only an ok response overwrites the stored preset limits; otherwise the previous
                // values stay.
                if (resp.isOk()) {
                    MmkvStore.setPresetLimits(resp.getPreset());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(tag, "onActivityResult");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(tag,"onAttachedToWindow");
        // The cutout layout is switched on only on devices that report a display cutout.
        if (CutoutUtil.hasCutout(this)) {
            CutoutUtil.enableCutoutLayout(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (isDoubleBackExit()) {
            // Example: a press at t shows the toast and resets the clock. A press at t+800 ms
            // falls through to super and leaves, while one at t+1500 ms shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 1000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtil.showDefaultToast("再按一次退出游戏");
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is created before data binding sets the
        // content view.
        initialize();
        lastActionTime=System.currentTimeMillis();
        Log.d(tag,"onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors initialize: unsubscribe, cancel pending requests, then drop the
        // activity from the stack.
        unregisterEventBus();
        clearDisposables();
        ActivityStack.pop(this);
        Log.d(tag,"onDestroy");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing a dialog reapplies the immersive flags to this activity's window.
        setFullScreen();
        Log.d(tag,"onDismiss: ");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(tag,"onNewIntent");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(tag,"onPause");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(tag,"Your have already denied the permission");
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d(tag,"Your have already granted the permission");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(tag,"onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the activity is full screen each time it returns to the
        // foreground.
        setFullScreen();
        Log.d(tag,"onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(tag,"onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(tag,"onStop");
    }

    protected void loadAppInfo(CompleteListener listener) {
        Map<String, Object> map = RequestParams.buildCommonParams();
        // The token is removed before signing, so this request is sent without it.
        map.remove("token");
        ApiRequests.getAppInfo(RequestParams.createSignedBody(map), new BaseObserver<AppInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(AppInfoResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    // Bugly is initialized only when the server returns its settings, and only
                    // after its appId has been set.
                    if (resp.getBugly() != null) {
                        BuglyUtil.appId = resp.getBugly().getAppid();
                        BuglyUtil.init(BaseActivity.this);
                        Log.d(tag,"buglyAppId: "+BuglyUtil.appId);
                    }
                    if (resp.getWechat() != null) {
                        WechatLoginHelper.appId = resp.getWechat().getAppid();
                        Log.d(tag,"wechatAppId: "+WechatLoginHelper.appId);
                    }
                    // The listener runs only for an ok response, after both ids are stored, and it
                    // may be null.
                    if (listener!=null){
                        listener.onComplete();
                    }

                }
            }
        });

    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        // Without a bound layout there is no view to post to, so the task is dropped.
        if (rootView == null) {
            return;
        }
        rootView.postDelayed(runnable, delayMillis);
    }

    /**
     * 删除rootView延时任务
     *
     * @param runnable 任务
     */
    protected void removeCallbacks(Runnable runnable) {
        // Expects a bound layout; rootView is null when getLayoutId returned 0.
        rootView.removeCallbacks(runnable);
    }

    protected void setFullScreen() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The LAYOUT_ flags let content draw under the bars, the next two hide the bars, and
        // IMMERSIVE_STICKY makes bars that are swiped in hide again by themselves.
        systemUiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        systemUiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        systemUiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;      //全屏
        systemUiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;     //隐藏导航栏
        systemUiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(systemUiFlags);
        window.setNavigationBarColor(Color.TRANSPARENT);   //设置虚拟按钮为透明色（全面屏）
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 显示显示界面并隐藏其他界面
     *
     * @param containerId 容器id
     * @param fragment    需显示的界面
     */
    protected void showFragment(@IdRes int containerId, Fragment fragment) {
        // This transaction is begun first but committed last, after hideAllFragments and
        // addFragment have committed their own. So every tracked fragment is hidden before this
        // one is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments();
        addFragment(containerId, fragment);
        transaction.show(fragment);
        transaction.commit();
    }

    protected void loadUserInfo() {
        ApiRequests.getUserInfo(new BaseObserver<UserInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(UserInfoResp resp) {
                if (resp.isOk()) {
                    MmkvStore.saveUser(resp.getUser());
                    // An empty XpItem is posted after saving, so EventBus subscribers for that
                    // type run with the new user already stored.
                    EventBus.getDefault().post(new XpItem());
                }
            }
        });
    }

    /**
     * Callback for loadAppInfo; it is package-private, so only code in this package can implement
     * or pass it.
     */
    interface CompleteListener{
        void onComplete();
    }
}
