/*
 * Base for list screens built on the fragment_recycler layout. initView connects pull-to-refresh
 * and load-more to the subclass's refresh and loadMore, and installs the layout manager and the
 * empty-page icon and tip. It then calls init, with load-more starting disabled. Subclasses switch
 * between the list and the empty page with setPageShowData and setPageNoData.
 */
package com.drabenix.ihunter.fragment;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.RefreshListBinding;

public abstract class BaseRecyclerFragment extends BaseFragment<RefreshListBinding> {


    @Override
    protected boolean needEventBus() {
        // Subclasses that subscribe to events override this to return true.
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initView() {
        setEnableLoadMore(false);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

        // tapping the empty-page view loads the page again
        mBinding.toolbarLayout.setOnClickListener(v -> {
            refresh();
        });

        mBinding.recyclerView.setLayoutManager(getLayoutManager());
        mBinding.backImage.setImageResource(getIcon());
        mBinding.emptyText.setText(getTip());

        // init runs last, so subclasses set their adapter on a RecyclerView that already has its
        // layout manager and listeners.
        init();
    }

    protected void setEnableLoadMore(boolean enabled) {
        mBinding.refreshLayout.setEnableLoadMore(enabled);
    }


    protected abstract void loadMore();

    protected abstract void refresh();

    protected abstract void init();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    @DrawableRes
    protected abstract int getIcon();

    @StringRes
    protected abstract int getTip();

    /**
     * Hides the whole refresh layout, so pull-to-refresh is unavailable until setPageShowData
     * runs.
     */
    public void setPageNoData() {
        mBinding.toolbarLayout.setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    public void setPageShowData() {
        mBinding.toolbarLayout.setVisibility(View.GONE);
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
    }

}
