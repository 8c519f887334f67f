/*
 * Builds JSON request bodies signed by SignUtil. The common fields come from MmkvStore plus the
 * current time in milliseconds. SignUtil.sign is computed over that map and its result is added
 * under "sign". JsonUtil then serializes the map into a UTF-8 JSON RequestBody.
 */
package com.drabenix.ihunter.network.http;

import com.drabenix.ihunter.util.JsonUtil;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.SignUtil;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    public static RequestBody createSignedBody() {
        Map<String, Object> params = buildCommonParams();
        // The sign is computed before the "sign" key is added, so the signature's input never
        // includes its own value.
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        return RequestBody.create(HttpConstants.JSON_MEDIA_TYPE, JsonUtil.mapToJson(params).toString());
    }
    public static Map<String, Object> buildCommonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("app_type",MmkvStore.getAppType());
        params.put("token", MmkvStore.getToken());
        params.put("app_id", MmkvStore.getAppId());
        params.put("app_version", MmkvStore.getAppVersion());
        params.put("channel", MmkvStore.getChannel());
        // ts is read fresh on each build, so two bodies built a millisecond apart carry different
        // ts values.
        params.put("ts", System.currentTimeMillis());
        params.put("os", MmkvStore.getOs());
        return params;
    }
    public static RequestBody createSignedBody(Map<String, Object> body) {
        // params is the caller's own map, not a copy. After this call that map also holds the
        // "sign" entry, and signing the same map again includes the old sign in SignUtil's input.
        Map<String, Object> params = body;
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        return RequestBody.create(HttpConstants.JSON_MEDIA_TYPE, JsonUtil.mapToJson(params).toString());
    }
    // 不含 token 的公共参数
    public static Map<String, Object> buildCommonParamsOrdered() {
        // Same fields as buildCommonParams except token, again in a new HashMap on each call.
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", MmkvStore.getAppId());
        params.put("app_version", MmkvStore.getAppVersion());
        params.put("channel", MmkvStore.getChannel());
        params.put("ts", System.currentTimeMillis());
        params.put("os", MmkvStore.getOs());
        params.put("app_type", MmkvStore.getAppType());
        return params;
    }
}
