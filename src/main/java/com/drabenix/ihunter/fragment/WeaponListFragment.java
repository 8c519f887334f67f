/*
 * Shows the user's weapons from ApiRequests.getProperty in a vertical recycler view and reports
 * over EventBus whether any were loaded. init sets the adapter and dp-based item spacing, then
 * calls getWeapon, which refresh also calls; loadMore does nothing. Each result posts a ValueFlag
 * with 2 and true only when the response is ok and its weapons list is non-empty, and with false
 * on error, rejection or an empty list. When the fragment is shown again after being hidden, the
 * adapter's first weapon is selected.
 */
package com.drabenix.ihunter.fragment;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.WeaponListAdapter;
import com.drabenix.ihunter.model.ValueFlag;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.PropertyResp;

import org.greenrobot.eventbus.EventBus;

public class WeaponListFragment extends BaseRecyclerFragment {

    private WeaponListAdapter mWeaponListAdapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    @Override
    protected int getIcon() {
        return R.drawable.img_task_tip_icon;
    }

    @Override
    protected int getTip() {
        return R.string.empty_history_tip;
    }

    @Override
    protected void init() {
        mWeaponListAdapter = new WeaponListAdapter(getContext());
        mBinding.recyclerView.setAdapter(mWeaponListAdapter);

        // 设置Item之间的间隔
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at adapter position 0 gets a 5 dp top offset; every item gets 2 dp
                // below and 8 dp on each side, so neighbouring items sit 2 dp apart.
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition == 0) {
                    outRect.top = dp2px(5.0F);
                }
                outRect.bottom = dp2px(2.0F);
                outRect.right = dp2px(8.0F);
                outRect.left = dp2px(8.0F);
            }
        });

        getWeapon();
    }

    private void getWeapon() {
        // Unlike the task requests, no signed body is passed to this call.
        ApiRequests.getProperty(
                new BaseObserver<PropertyResp>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EventBus.getDefault().post(new ValueFlag(2, false));
                        mBinding.refreshLayout.finishRefresh(500);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addToCompositeDisposable(d);
                    }

                    @Override
                    public void onNext(PropertyResp propertyResp) {
                        super.onNext(propertyResp);
                        // 判断是否成功
                        if (propertyResp.isOk()) {
                            // These logs call size() on the monsters, weapons and baoji lists
                            // before the weapons check, so an ok response needs all three lists
                            // non-null.
                            Log.d(TAG, "拥有妖怪: " + propertyResp.getMonsters().size());
                            Log.d(TAG, "拥有武器: " + propertyResp.getWeapons().size());
                            Log.d(TAG, "拥有爆机: " + propertyResp.getBaoji().size());
                            if (propertyResp.getWeapons().size() > 0) {
                                // Adapter data is replaced only for a non-empty list; an empty
                                // list leaves any earlier weapons in the adapter.
                                mWeaponListAdapter.setWeapons(propertyResp.getWeapons());
                                EventBus.getDefault().post(new ValueFlag(2, true));
                            } else {
                                EventBus.getDefault().post(new ValueFlag(2, false));
                            }
                        } else {
                            EventBus.getDefault().post(new ValueFlag(2, false));
                        }
                        // Runs for ok and rejected responses alike, always with a 500 ms delay.
                        mBinding.refreshLayout.finishRefresh(500);
                    }
                }
        );
    }

    /**
     * The body is empty, so paging does nothing here; all weapons come from the single getProperty
     * response.
     */
    @Override
    protected void loadMore() {

    }

    @Override
    protected void refresh() {
        getWeapon();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "hidden: " + hidden);
        if (!hidden) {
            // Reselects position 0 each time the fragment becomes visible, which relies on init
            // having already created mWeaponListAdapter.
            mWeaponListAdapter.selectWeapon(0);
        }
    }
}
