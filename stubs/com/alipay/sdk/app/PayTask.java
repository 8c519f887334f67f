// Stand-in for Alipay's com.alipay.sdk.app.PayTask (billing service; needs the Alipay app): every
// payment answers unpaid, resultStatus "6001" (cancelled by the user). Only a test's own call to
// setResultStatusForTest may make it answer otherwise (e.g. "9000", paid); paid, it also tells the
// merchant's server, as Alipay does, through the notify_url that ends the order info.
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * For tests only.
     */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        int notify = orderInfo == null ? -1 : orderInfo.indexOf("notify_url=");
        if ("9000".equals(resultStatus) && notify >= 0) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(orderInfo.substring(notify + 11)).openConnection();
                c.getResponseCode();
                c.disconnect();
            } catch (java.io.IOException ignored) {
            }
        }
        return result;
    }
}
