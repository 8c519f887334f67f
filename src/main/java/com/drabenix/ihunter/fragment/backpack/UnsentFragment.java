/*
 * Unsent tab. It loads items from getGrabOrder and sends only the common params for the first
 * page. Load more adds the saved cursor, and the responses are passed to showData or addData. The
 * tab type is UNSENT.
 */
package com.drabenix.ihunter.fragment.backpack;

import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.BackpackResp;

import java.util.Map;

public class UnsentFragment extends BaseBackpackFragment {

    @Override
    protected void initBackpackItem() {
        // No filters are added; the endpoint alone decides which items come back.
        ApiRequests.getGrabOrder(RequestParams.createSignedBody(RequestParams.buildCommonParams()), new BaseObserver<BackpackResp>() {
            @Override
            public void onNext(BackpackResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    showData(resp);
                } else {
                    // A response that is not ok shows the empty page and stops the refresh
                    // indicator, leaving the cursor and isFinished untouched.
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
        // The cursor is the only extra param, matching the first-page request.
        map.put("nextId", nextId);

        ApiRequests.getGrabOrder(RequestParams.createSignedBody(map), new BaseObserver<BackpackResp>() {
            @Override
            public void onNext(BackpackResp resp) {
                super.onNext(resp);
                if (resp.isOk()) {
                    addData(resp);
                } else {
                    // Only the load-more indicator stops; the load-more setting stays as it was.
                    mBinding.refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    @Override
    protected int getBackpackItemType() {
        return UNSENT;
    }
}
