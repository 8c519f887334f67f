/*
 * Shows the baoji entries from the user's property response as a weapon list. getBaoji runs on
 * init and on pull-to-refresh. It fills the adapter only when the list is non-empty and reports
 * whether entries were shown through a ValueFlag(3, ...) EventBus post. needEventBus stays false
 * as inherited from BaseRecyclerFragment, so this fragment posts but does not receive. When the
 * fragment is shown again after being hidden, the first entry is selected.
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

public class BaojiListFragment extends BaseRecyclerFragment {

    /**
     * Created in init; onHiddenChanged and the response callback use it after that.
     */
    private WeaponListAdapter mWeaponListAdapter;

    /**
     * ValueFlag(3, true) is sent only for a non-empty list. An empty list, a not-ok response and
     * an error all send ValueFlag(3, false), so every outcome sends exactly one flag.
     * refreshLayout.finishRefresh(500) is also called on every path.
     */
    private void getBaoji() {
        ApiRequests.getProperty(new BaseObserver<PropertyResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(PropertyResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    // The property response also carries monsters and weapons; only getBaoji() is
                    // displayed, and the other two lists are logged as counts.
                    Log.d(TAG, "拥有妖怪: " + resp.getMonsters().size());
                    Log.d(TAG, "拥有武器: " + resp.getWeapons().size());
                    Log.d(TAG, "拥有爆机: " + resp.getBaoji().size());
                    if (resp.getBaoji().size() > 0) {
                        // Only a non-empty list replaces the adapter data; an empty or failed load
                        // leaves the items already shown in place.
                        mWeaponListAdapter.setWeapons(resp.getBaoji());
                        EventBus.getDefault().post(new ValueFlag(3, true));
                    } else {
                        EventBus.getDefault().post(new ValueFlag(3, false));
                    }
                } else {
                    EventBus.getDefault().post(new ValueFlag(3, false));
                }
                mBinding.refreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventBus.getDefault().post(new ValueFlag(3, false));
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }


    @Override
    protected void init() {

        mWeaponListAdapter = new WeaponListAdapter(getContext());
        mBinding.recyclerView.setAdapter(mWeaponListAdapter);


        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets 5dp of top spacing, so the list starts clear of the top
                // edge. Every row gets 2dp below it and 8dp on each side.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp2px(5);
                }
                outRect.bottom = dp2px(2);
                outRect.right = dp2px(8);
                outRect.left = dp2px(8);
            }
        });

        getBaoji();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "hidden: " + hidden);
        if (!hidden) {
            mWeaponListAdapter.selectWeapon(0);
        }
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected void refresh() {
        getBaoji();
    }

    @Override
    protected int getIcon() {
        return R.mipmap.weapon_boom;
    }

    @Override
    protected int getTip() {
        return R.string.coming_soon;
    }
}
