package com.drabenix.ihunter.util;

import com.drabenix.ihunter.MyApplication;
import com.drabenix.ihunter.model.KeyItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.WeChatLoginResp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * WeChat sign-in: asks WeChat for an auth code, trades it for a token and user at
 * user/loginByWechat, stores both and posts KeyItem, as the mobile login does.
 */
public class WechatLoginHelper {
    /**
     * Set from the app info response before login is called.
     */
    public static String appId;
    private static final WechatLoginHelper receiver = new WechatLoginHelper();

    public static void login() {
        if (!EventBus.getDefault().isRegistered(receiver)) {
            EventBus.getDefault().register(receiver);
        }
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId, true);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * The auth answer; a refused or cancelled sign-in is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthResp(SendAuth.Resp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        Map<String, Object> map = RequestParams.buildCommonParamsOrdered();
        map.put("code", resp.code);
        ApiRequests.loginByWechat(RequestParams.createSignedBody(map), new BaseObserver<WeChatLoginResp>() {
            @Override
            public void onNext(WeChatLoginResp login) {
                super.onNext(login);
                if (login.isOk()) {
                    MmkvStore.saveUser(login.getUser());
                    MmkvStore.setToken(login.getToken());
                    EventBus.getDefault().post(new KeyItem());
                }
            }
        });
    }
}
