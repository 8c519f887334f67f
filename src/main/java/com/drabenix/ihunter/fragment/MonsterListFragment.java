/*
 * Shows the user's monsters in a vertical list filled from the property request, and reports
 * through EventBus whether any were found. init sets up the adapter and spacing and makes the
 * first request, and a pull to refresh repeats it. Each reply either fills the adapter and posts
 * ValueFlag(1, true), or posts ValueFlag(1, false) when the reply is not ok, has no monsters or
 * fails. Every path ends the refresh after 500 ms. Whenever the fragment becomes visible again,
 * the first monster is selected.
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
import com.drabenix.ihunter.adapter.MonsterListAdapter;
import com.drabenix.ihunter.model.ValueFlag;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.PropertyResp;

import org.greenrobot.eventbus.EventBus;

public class MonsterListFragment extends BaseRecyclerFragment {
    private MonsterListAdapter mMonsterListAdapter;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        return manager;
    }

    @Override
    protected void init() {
        mMonsterListAdapter = new MonsterListAdapter(getContext());
        mBinding.recyclerView.setAdapter(mMonsterListAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a 5 dp top gap; every item gets 2 dp below and 8 dp on
                // each side, so neighbouring rows sit 2 dp apart.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = dp2px(5);
                }
                outRect.bottom = dp2px(2);
                outRect.right = dp2px(8);
                outRect.left = dp2px(8);

            }
        });

        getMonster();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "hidden: " + hidden);
        if (!hidden) {
            // Runs on each return to view, so the selection goes back to index 0 rather than
            // staying on the last one chosen.
            mMonsterListAdapter.selectMonster(0);
        }
    }

    private void getMonster() {
        ApiRequests.getProperty(new BaseObserver<PropertyResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Adds the subscription to the fragment's composite disposable, along with those
                // of the other requests.
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(PropertyResp propertyResp) {
                super.onNext(propertyResp);
                if (propertyResp.isOk()) {
                    Log.d(TAG, "拥有妖怪: " + propertyResp.getMonsters().size());
                    Log.d(TAG, "拥有武器: " + propertyResp.getWeapons().size());
                    Log.d(TAG, "拥有爆机: " + propertyResp.getBaoji().size());
                    // An empty or not-ok reply leaves the adapter's previous list in place; only
                    // the posted flag reports that there are no monsters.
                    if (propertyResp.getMonsters().size() > 0) {
                        mMonsterListAdapter.setMonsters(propertyResp.getMonsters());
                        EventBus.getDefault().post(new ValueFlag(1, true));
                    } else {
                        EventBus.getDefault().post(new ValueFlag(1, false));
                    }
                } else {
                    EventBus.getDefault().post(new ValueFlag(1, false));
                }
                // Reached on every successful reply, whatever its content, so the spinner always
                // stops.
                mBinding.refreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventBus.getDefault().post(new ValueFlag(1, false));
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * There is no paging here: each request replaces the whole list.
     */
    @Override
    protected void loadMore() {

    }

    @Override
    protected void refresh() {
        getMonster();
    }

    @Override
    protected int getIcon() {
        return R.drawable.logo_hour_glass;
    }

    @Override
    protected int getTip() {
        return R.string.no_monster_tip;
    }
}
