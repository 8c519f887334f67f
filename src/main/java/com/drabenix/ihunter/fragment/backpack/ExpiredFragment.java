/*
 * Expired tab. Both requests go to feedDoll with expired=1, ordered=false and exchanged=false, and
 * load more adds the saved cursor. The first page goes through showData and later pages go through
 * addData.
 */
package com.drabenix.ihunter.fragment.backpack;

import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BackpackResp;

import java.util.Map;

public class ExpiredFragment extends BaseBackpackFragment {
    @Override
    protected void initBackpackItem() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("expired", 1);
        map.put("ordered", false);
        map.put("exchanged", false);

        ApiRequests.feedDoll(
                RequestParams.createSignedBody(map)
                ,new BaseObserver<BackpackResp>(){
            @Override
            public void onNext(BackpackResp resp) {
                super.onNext(resp);
                // If the response is not ok, the empty page is shown and the refresh indicator
                // stops. The adapter items and the cursor stay unchanged.
                if (resp.isOk()) {
                    showData(resp);
                } else {
                    setPageNoData();
                    mBinding.refreshLayout.finishRefresh(500);
                }
            }

            // An error only stops the refresh indicator; the items already shown stay in place.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBinding.refreshLayout.finishRefresh(500);
            }
        });
    }

    @Override
    protected int getBackpackItemType() {
        return EXPIRED;
    }

    @Override
    protected void loadMoreBackpackItem() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        // The filters must match initBackpackItem, or later pages would come from a different list
        // than the first one.
        map.put("expired", 1);
        map.put("ordered", false);
        map.put("exchanged", false);
        // Cursor saved by the last showData or addData.
        map.put("nextId", nextId);

        ApiRequests.feedDoll(
                RequestParams.createSignedBody(map)
                , new BaseObserver<BackpackResp>() {
                    @Override
                    public void onNext(BackpackResp resp) {
                        super.onNext(resp);
                        if (resp.isOk()) {
                            addData(resp);
                        } else {
                            // A response that is not ok only stops the load-more indicator; the
                            // load-more setting and the cursor stay as they were.
                            mBinding.refreshLayout.finishLoadMore(500);
                        }
                    }
                });
    }
}
