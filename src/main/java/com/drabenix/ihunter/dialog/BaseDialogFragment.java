/*
 * Provides a full-screen, data-bound DialogFragment base that subclasses configure through
 * getLayoutID, initView, needEventBus, isFirstClass and isNeedInputText. onCreateView inflates the
 * layout into mBinding and mRootView, registers with the default EventBus when asked, and then
 * calls initView, so subclasses can use mBinding there. onDestroy unregisters from the bus and
 * disposes the shared CompositeDisposable that network observers add their subscriptions to. Child
 * fragments shown through showFragment are tracked in one list, so they can be hidden as a group
 * and removed when the view is destroyed. Helpers cover dp/px conversion, posting work to the root
 * view and copying user fields into MmkvStore.
 */
package com.drabenix.ihunter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.model.TokenItem;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.UserInfoResp;
import com.drabenix.ihunter.util.MmkvStore;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    /**
     * Holds the runtime subclass's simple name, so it is both the log tag and the fragment tag
     * that show(FragmentManager) uses.
     */
    protected final String TAG = getClass().getSimpleName();
    protected T mBinding;
    protected View mRootView;
    /**
     * Set when the layout is inflated; subclasses compare against it to debounce clicks, for
     * example the 500 ms check in ExchangeCoinsDialog.
     */
    protected long mTimeOfLastClick;
    private CompositeDisposable compositeDisposable;

    /**
     * Lazily created by getFragments; records each child fragment added through addFragment, in
     * insertion order, and is what the hide and remove loops walk.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * Adds f to the container only when it is not already added, so showing the same fragment
     * again just unhides it. The fragment is recorded right after its own transaction commits, and
     * nothing happens once the dialog has no activity.
     */
    private void addFragment(@IdRes int containerViewId, Fragment f) {
        if (getActivity() == null) return;
        if (!f.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(containerViewId, f);
            transaction.commit();
            getFragments().add(f);
        }
    }

    private ArrayList<Fragment> getFragments() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        return mFragments;
    }

    /**
     * Hides every tracked fragment in one transaction; with an empty list it commits an empty
     * transaction.
     */
    private void hideAllFragment() {
        if (getActivity() == null) return;

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getFragments()) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    private boolean isEventBusRegistered() {
        return EventBus.getDefault().isRegistered(this);
    }

    /**
     * The isRegistered check keeps a second onCreateView from registering twice, which EventBus
     * rejects with an exception.
     */
    private void registerEventBus() {
        if (needEventBus() && !isEventBusRegistered()) {
            EventBus.getDefault().register(this);
            Log.d(TAG, "EventBus register successfully");
        }
    }

    /**
     * Removes every tracked fragment in one transaction but leaves them in mFragments.
     */
    private void removeAllFragment() {
        if (getActivity() == null) return;

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commit();
    }

    /**
     * Checks registration first, so it can be called for subclasses whose needEventBus returns
     * false.
     */
    private void unregisterEventBus() {
        if (isEventBusRegistered()) {
            EventBus.getDefault().unregister(this);
            Log.d(TAG, "EventBus unregister successfully");
        }
    }

    protected void addToCompositeDisposable(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    /**
     * Disposing cancels every subscription added so far; the field keeps the disposed instance,
     * which getCompositeDisposable goes on returning.
     */
    protected void destroyedCompositeDisposable() {
        if (this.compositeDisposable != null) {
            this.compositeDisposable.dispose();
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density 3.0,
     * 10.2 dp gives 30.6 + 0.5 = 31.1, so 31.
     */
    protected int dip2px(float dpValue) {
        Objects.requireNonNull(getContext(), "Context is null");
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void dismiss() {
        // Only subclasses whose isFirstClass returns true post a TokenItem, and they post it
        // before the dialog is actually dismissed.
        if (isFirstClass()) {
            EventBus.getDefault().post(new TokenItem());
            Log.d(TAG, "dismiss");
        }
        super.dismiss();
    }

    /**
     * Created on first use, so addToCompositeDisposable and removeFromCompositeDisposable share
     * one instance.
     */
    protected CompositeDisposable getCompositeDisposable() {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        return this.compositeDisposable;
    }

    @LayoutRes
    protected abstract int getLayoutID();

    protected abstract void initView();

    protected abstract boolean isFirstClass();

    /**
     * The default false makes setFullScreen add FLAG_NOT_FOCUSABLE, so the window takes no input
     * focus; subclasses with text input override it to return true.
     */
    protected boolean isNeedInputText() {
        return false;
    }

    protected abstract boolean needEventBus();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The dialog window exists by now, so the full-screen settings are applied here;
        // setFullScreen returns early when there is no dialog or window.
        setFullScreen();
        Log.d(this.TAG, "------------------------onActivityCreated--------------");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(this.TAG, "------------------------onAttach-----------------------");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it sits in onCreate; a
        // subclass that calls setStyle after super.onCreate replaces this theme.
        setStyle(STYLE_NORMAL, R.style.BaseDialogTheme);
        Log.d(this.TAG, "------------------------onCreate-----------------------");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Drops the title bar; requestFeature has to run before the dialog's content is set.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        Log.d(this.TAG, "------------------------onCreateView-------------------");
        // A layout ID of 0 leaves mBinding and mRootView null, so initView sees no binding, the
        // method returns null, and postDelay does nothing.
        if (getLayoutID() != 0) {
            this.mBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, true);
            this.mRootView = this.mBinding.getRoot();
            this.mTimeOfLastClick = System.currentTimeMillis();
        }
        // Registration comes before initView so events posted while initView runs already reach
        // the subscriber.
        registerEventBus();
        initView();
        return this.mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the subscriber stays registered from view
        // destruction until the fragment itself is destroyed.
        unregisterEventBus();
        destroyedCompositeDisposable();
        Log.d(this.TAG, "------------------------onDestroy----------------------");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each tracked child is removed in its own transaction, allowing state loss because
        // teardown can run after the state has been saved.
        if (getActivity() != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            for (Fragment fragment : getFragments()) {
                fragmentManager.beginTransaction().remove((fragment)).commitAllowingStateLoss();
            }
        }
        Log.d(this.TAG, "------------------------onDestroyView------------------");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(this.TAG, "------------------------onDetach-----------------------");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Passes the dismissal on to the host activity when it implements OnDismissListener, so
        // the activity can react without holding the dialog.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(this.TAG, "------------------------onPause------------------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(this.TAG, "------------------------onResume-----------------------");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(this.TAG, "------------------------onStart------------------------");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(this.TAG, "------------------------onStop-------------------------");
    }

    /**
     * Posting runs the click on the UI thread after the current message finishes; it is dropped
     * when there is no root view.
     */
    protected void performClick(View v) {
        post(v::performClick);
    }

    protected void post(Runnable run) {
        postDelay(run, 0);
    }

    protected void postDelay(Runnable run, int delay) {
        if (this.mRootView == null) return;
        this.mRootView.postDelayed(run, delay);
    }

    /**
     * Same rounding as dip2px in reverse: 45 px at density 3.0 gives 15 + 0.5 = 15.5, so 15.
     */
    protected int px2dip(float pxValue) {
        Objects.requireNonNull(getContext(), "Context is null");
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    protected void removeFromCompositeDisposable(Disposable disposable) {
        getCompositeDisposable().remove(disposable);
    }

    protected void saveToken(String token) {
        MmkvStore.setToken(token);
    }

    /**
     * A null user is ignored; otherwise each field is written to MmkvStore one by one.
     */
    protected void saveUserInfo(User user) {
        if (user == null) return;
        MmkvStore.setId(user.get_id());
        MmkvStore.setUid(user.getUid());
        MmkvStore.setNickname(user.getNickname());
        MmkvStore.setAvatar(user.getAvatar());
        MmkvStore.setCoins(user.getCoins());
        MmkvStore.setConsume(user.getConsume());
        MmkvStore.setVip(user.getVip());
        MmkvStore.setInviteCode(user.getInviteCode());
        MmkvStore.setMobile(user.getMobile());
        MmkvStore.setInviter(user.getInviter());
        MmkvStore.setScore(user.getScore());
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * When isAllow is false, the listener returns false for every key, so the back key keeps its
     * default cancel behaviour.
     */
    protected void setCanceledOnBackPress(final boolean isAllow) {
        if (getDialog() == null) return;
        //按下返回键时返回isAllow，为true则拦截返回键
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) ->
            keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN && isAllow);
    }

    protected void setCanceledOnTouchOutside(boolean cancel) {
        if (getDialog() == null) return;
        getDialog().setCanceledOnTouchOutside(cancel);
    }

    /**
     * Stretches the dialog window over the whole screen, hides the system bars and re-runs itself
     * from the visibility listener whenever the bars come back.
     */
    protected void setFullScreen() {
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (!isNeedInputText()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // Dims whatever lies behind the dialog to 70 percent.
        window.setDimAmount(0.7f);

        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lays content out behind the status and navigation bars and hides both; sticky immersive
        // mode lets a swipe show them briefly.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(flag);

        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            setFullScreen();
        });
    }

    /**
     * Tags the fragment with TAG, so each subclass is added under its own class name.
     */
    public void show(@NonNull FragmentManager manager) {
        super.show(manager, TAG);
    }

    /**
     * hideAllFragment and addFragment commit their own transactions first, so the commits run in
     * the order hide all, add f, then show f.
     */
    protected void showFragment(@IdRes int containerViewId, Fragment f){
        if (getActivity() == null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideAllFragment();
        addFragment(containerViewId, f);
        transaction.show(f);
        transaction.commit();
    }

    /**
     * Only the final show transaction allows state loss; the hide and add steps still use commit.
     */
    protected void showFragmentAllowingStateLoss(@IdRes int containerViewId, Fragment f){
        if (getActivity() == null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        hideAllFragment();
        addFragment(containerViewId, f);
        transaction.show(f);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fetches the current user; on an OK response it stores the user and posts an XpItem so
     * subscribers such as ExchangeCoinsDialog re-read the stored score. The subscription is
     * tracked so onDestroy can dispose it.
     */
    protected void updateUserInfo() {
        ApiRequests.getUserInfo(new BaseObserver<UserInfoResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(UserInfoResp userInfoResp) {
                super.onNext(userInfoResp);
                if (userInfoResp.isOk()) {
                    MmkvStore.saveUser(userInfoResp.getUser());
                    EventBus.getDefault().post(new XpItem());
                    Log.d(TAG, "notify update UI");
                }
            }
        });
    }
}
