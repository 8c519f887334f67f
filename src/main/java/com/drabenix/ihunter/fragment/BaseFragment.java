/*
 * Base for data-bound fragments. onCreateView inflates the layout from getLayoutID, keeps the
 * binding and root view, registers with EventBus when needEventBus asks for it, and then calls
 * initView. Subclasses add their RxJava subscriptions to a lazily created CompositeDisposable,
 * which onDestroy disposes along with the EventBus unregistration. The other lifecycle callbacks
 * only log under TAG, the subclass's simple class name. updateUserInfo refreshes the stored user
 * and signals the change with an XpItem post.
 */
package com.drabenix.ihunter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.UserInfoResp;
import com.drabenix.ihunter.util.MmkvStore;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView before initView runs, so subclasses may use it from initView onward.
     */
    protected T mBinding;
    protected View mRootView;
    /**
     * Created on first use by getCompositeDisposable and disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    protected String TAG = this.getClass().getSimpleName();

    protected abstract boolean needEventBus();

    protected abstract void initView();

    protected abstract int getLayoutID();

    private boolean isEventBusRegistered() {
        return EventBus.getDefault().isRegistered(this);
    }

    private void registerEventBus() {
        // The isRegistered check matters because onCreateView can run again for the same instance
        // when its view is recreated, and EventBus throws if an object registers twice.
        if (needEventBus() && !isEventBusRegistered()) {
            EventBus.getDefault().register(this);
            Log.d(TAG, "EventBus register successfully");
        }
    }

    private void unregisterEventBus() {
        if (isEventBusRegistered()) {
            EventBus.getDefault().unregister(this);
            Log.d(TAG, "EventBus unregister successfully");
        }
    }


    protected void addToCompositeDisposable(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    protected void destroyedCompositeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 2.75 gives (int)(13.75 + 0.5) = 14.
     */
    protected int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * The container exists only after the first add, remove or get, which is why
     * destroyedCompositeDisposable checks for null.
     */
    protected CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        mBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        mRootView = mBinding.getRoot();
        // Registration happens on each view creation, but unregistration happens only in
        // onDestroy. The instance therefore stays subscribed between the destruction of one view
        // and the creation of the next.
        registerEventBus();
        // initView runs after the binding and the EventBus registration are in place, so subclass
        // setup can use mBinding and receive posts.
        initView();
        return mRootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach");
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
        // Unregistering and disposing here stops EventBus posts and pending requests from calling
        // into the fragment after it is destroyed.
        unregisterEventBus();
        destroyedCompositeDisposable();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    /**
     * The inverse of dp2px with the same rounding: 14px at density 2.75 gives (int)(5.09 + 0.5) =
     * 5.
     */
    protected int px2dp(float v) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (v / scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    protected void removeFromCompositeDisposable(Disposable disposable) {
        getCompositeDisposable().remove(disposable);
    }


    /**
     * The user is saved to MmkvStore before XpItem is handed to EventBus.getDefault().post. This way,
     * anything reacting to XpItem can read the new user.
     */
    protected void updateUserInfo() {
        ApiRequests.getUserInfo(new BaseObserver<UserInfoResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(UserInfoResp resp) {
                // Only an ok response updates the store and posts; any other response does nothing
                // here.
                if (resp.isOk()) {
                    MmkvStore.saveUser(resp.getUser());
                    EventBus.getDefault().post(new XpItem());
                }

            }
        });

    }
}
