// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which needs the WeChat app. There is no
// WeChat to switch to: a sign-in request (SendAuth.Req) is granted at once, and its answer, a
// SendAuth.Resp with errCode 0 and an auth code, is posted on the default EventBus (the real SDK
// hands it to the app's WeChat entry activity).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = 0;
                resp.code = "standin-auth-code";
                resp.state = ((SendAuth.Req) req).state;
                EventBus.getDefault().post(resp);
                return true;
            }
        };
    }
}
