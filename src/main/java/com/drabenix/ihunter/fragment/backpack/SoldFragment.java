/*
 * Sold tab. Both requests go to feedDoll with expired=1, ordered=false and exchanged=true, and
 * load more also sends the saved cursor. The first page is passed to showData and later pages to
 * addData, and the tab type is SOLD.
 */
package com.drabenix.ihunter.fragment.backpack;

import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BackpackResp;

import java.util.Map;

public class SoldFragment extends BaseBackpackFragment {
    @Override
    protected void initBackpackItem() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("expired", 1);
        map.put("ordered", false);
        map.put("exchanged", true);

        ApiRequests.feedDoll(
                RequestParams.createSignedBody(map)
                ,new BaseObserver<BackpackResp>(){
                    @Override
                    public void onNext(BackpackResp resp) {
                        super.onNext(resp);
                        // An ok response hands all list, paging and flag updates to showData.
                        if (resp.isOk()) {
                            showData(resp);
                        } else {
                            // For a response that is not ok, only the empty page and the end of
                            // the refresh indicator happen; isFinished is not set.
                            setPageNoData();
                            mBinding.refreshLayout.finishRefresh(500);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error just stops the refresh indicator and keeps the items already
                        // shown.
                        super.onError(e);
                        mBinding.refreshLayout.finishRefresh(500);
                    }
                });
    }

    @Override
    protected void loadMoreBackpackItem() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        // The cursor from the last page is sent next to the same filters as the first page, so
        // paging stays inside the sold list.
        map.put("nextId", nextId);
        map.put("expired", 1);
        map.put("ordered", false);
        map.put("exchanged", true);

        ApiRequests.feedDoll(
                RequestParams.createSignedBody(map)
                ,new BaseObserver<BackpackResp>(){
                    @Override
                    public void onNext(BackpackResp resp) {
                        super.onNext(resp);
                        if (resp.isOk()) {
                            addData(resp);
                        } else {
                            // Here only the load-more indicator stops; the cursor and the
                            // load-more setting stay as they were.
                            mBinding.refreshLayout.finishLoadMore(500);
                        }
                    }
                });
    }

    @Override
    protected int getBackpackItemType() {
        return SOLD;
    }
}
