/*
 * Unordered tab. Both requests go to feedDoll with expired=0, dollStatus=1 and ordered=false, and
 * load more adds the saved cursor. Responses go through showData for the first page and addData
 * for later pages, and the tab type is UNORDERED.
 */
package com.drabenix.ihunter.fragment.backpack;

import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BackpackResp;

import java.util.Map;

public class UnorderedFragment extends BaseBackpackFragment {

    @Override
    protected void initBackpackItem() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("expired", 0);
        map.put("dollStatus", 1);
        map.put("ordered", false);

        ApiRequests.feedDoll(RequestParams.createSignedBody(map), new BaseObserver<BackpackResp>() {
            @Override
            public void onNext(BackpackResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    // An ok response lets showData replace the items, set the cursor and enable
                    // update.
                    showData(resp);
                } else {
                    // A response that is not ok shows the empty page and stops the refresh
                    // indicator, leaving isFinished unset.
                    setPageNoData();
                    mBinding.refreshLayout.finishRefresh(500);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error only stops the refresh indicator.
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }

    @Override
    protected void loadMoreBackpackItem() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("expired", 0);
        map.put("dollStatus", 1);
        map.put("ordered", false);
        // The cursor is added to the same filters as the first page.
        map.put("nextId", nextId);

        ApiRequests.feedDoll(RequestParams.createSignedBody(map), new BaseObserver<BackpackResp>() {
            @Override
            public void onNext(BackpackResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    addData(resp);
                } else {
                    // The load-more indicator stops, and the cursor stays in place for a retry.
                    mBinding.refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    @Override
    protected int getBackpackItemType() {
        return UNORDERED;
    }

}
