/*
 * Groups a Wechat bean and a Bugly bean; each getter returns its field unchanged.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Bugly;
import com.drabenix.ihunter.bean.Wechat;
import com.drabenix.ihunter.network.http.BaseResponse;

public class AppInfoResp extends BaseResponse {

    private Wechat wechat;
    private Bugly bugly;

    public Bugly getBugly() {
        return bugly;
    }

    public Wechat getWechat() {
        return wechat;
    }
}
