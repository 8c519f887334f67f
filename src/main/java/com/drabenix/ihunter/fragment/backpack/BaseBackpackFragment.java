/*
 * Base for the backpack tabs that list items in a grid and page through them with a server cursor.
 * Each subclass builds its own requests in initBackpackItem and loadMoreBackpackItem, then passes
 * the responses back to showData or addData. The refresh and load-more gestures lead to those two
 * methods. init sets up the grid, attaches the adapter and loads the first page. nextId carries
 * the cursor from one page response to the next request, and isFinished stops update from
 * reloading until a first page has been shown.
 */
package com.drabenix.ihunter.fragment.backpack;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.BackpackItemAdapter;
import com.drabenix.ihunter.bean.BackpackItem;
import com.drabenix.ihunter.fragment.BaseRecyclerFragment;
import com.drabenix.ihunter.network.http.response.BackpackResp;

import java.util.ArrayList;

public abstract class BaseBackpackFragment extends BaseRecyclerFragment {
    /**
     * Tab type codes 0 to 4. Each subclass returns one of them from getBackpackItemType, and init
     * hands it to the adapter through setIndex.
     */
    public static final int UNORDERED = 0;
    public static final int UNSENT = 1;
    public static final int SENT = 2;
    public static final int EXPIRED = 3;
    public static final int SOLD = 4;

    /**
     * One adapter serves the fragment for its whole life: showData replaces its items and addData
     * appends to them.
     */
    private final BackpackItemAdapter mItemAdapter = new BackpackItemAdapter();

    /**
     * Only showData sets this, so update does nothing until a successful first page has been
     * shown.
     */
    private boolean isFinished;

    /**
     * Cursor from the latest page response, sent back as "nextId" when the next page is requested.
     * A null or empty value turns load more off.
     */
    protected String nextId;

    protected abstract void initBackpackItem();

    protected abstract void loadMoreBackpackItem();

    @Override
    protected void loadMore() {
        loadMoreBackpackItem();
    }

    @Override
    protected void refresh() {
        initBackpackItem();
    }

    /**
     * Showing the tab again asks the adapter to show its first item, as onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showFirstItem();
        }
    }

    @Override
    protected int getIcon() {
        return R.mipmap.back;
    }

    @Override
    protected int getTip() {
        return R.string.no_doll_back_pack;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // GridLayoutManager is a LinearLayoutManager, so the grid can be held in that type; it has
        // 4 columns and scrolls vertically.
        LinearLayoutManager ll = new GridLayoutManager(getActivity(), 4);
        ll.setOrientation(RecyclerView.VERTICAL);
        return ll;
    }

    /**
     * Replaces the whole list with the first page. A null or empty list clears the adapter by
     * passing null and shows the empty page instead.
     */
    protected void showData(BackpackResp resp) {
        ArrayList<BackpackItem> grabs = resp.getGrabs();
        if (grabs != null && grabs.size() > 0) {
            mItemAdapter.setItems(grabs);
            setPageShowData();
        } else {
            mItemAdapter.setItems(null);
            setPageNoData();
        }
        showFirstItem();
        // Load more stays on only while the server gives a cursor. For example, next_id "" or null
        // turns it off, while "abc" leaves it on.
        setEnableLoadMore(!TextUtils.isEmpty(resp.getNext_id()));
        nextId = resp.getNext_id();
        mBinding.refreshLayout.finishRefresh(500);
        // Set after the refresh indicator is told to finish, which means a later update() call can
        // reload.
        isFinished = true;
    }

    /**
     * Appends a later page. A null or empty page returns early after stopping the load-more
     * indicator and turning load more off; the cursor keeps its previous value.
     */
    protected void addData(BackpackResp resp) {
        ArrayList<BackpackItem> grabs = resp.getGrabs();
        if (grabs == null) {
            setEnableLoadMore(false);
            mBinding.refreshLayout.finishLoadMore(500);
            return;
        }
        if (grabs.size() <= 0) {
            setEnableLoadMore(false);
            mBinding.refreshLayout.finishLoadMore(500);
            return;
        }
        mItemAdapter.addItems(grabs);
        setPageShowData();
        // Same cursor rule as showData: an empty next_id ends paging after this page.
        setEnableLoadMore(!TextUtils.isEmpty(resp.getNext_id()));
        nextId = resp.getNext_id();
        mBinding.refreshLayout.finishLoadMore(500);
    }

    /**
     * The adapter gets its context and tab type before it is attached, and the first load runs
     * last, once the list is fully set up.
     */
    @Override
    protected void init() {
        mBinding.refreshLayout.setEnableLoadMore(true);
        mItemAdapter.setContext(getContext());
        mItemAdapter.setIndex(getBackpackItemType());
        mBinding.recyclerView.setAdapter(mItemAdapter);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                // 5 on every side, so the gap between two neighbouring cells is 10.
                rect.top = 5;
                rect.right = 5;
                rect.left = 5;
                rect.bottom = 5;
            }
        });

        initBackpackItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        showFirstItem();
    }

    protected abstract int getBackpackItemType();

    public void setOnBackpackItemClickListener(BackpackItemAdapter.OnBackpackItemClickListener listener) {
        mItemAdapter.setListener(listener);
    }

    public void showFirstItem(){
        Log.d(TAG, "showFirstItem: ");
        mItemAdapter.showFirstItem();
    }

    /**
     * Public hook to reload the first page. Calls made before the first showData are ignored.
     */
    public void update(){
        if (isFinished) {
            initBackpackItem();
        }
    }
}
