/*
 * Runs an Alipay app payment on a background thread and reports the trade id and numeric result
 * status to one registered listener. payInBackground starts the thread, and payAndNotify makes the
 * blocking SDK call and then parses resultStatus. openBrowser opens a URL in an external app.
 */
package com.drabenix.ihunter.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.drabenix.ihunter.listener.PayResultListener;
import com.drabenix.ihunter.network.http.response.AliPayAppResp;

import java.util.Map;

public class AliPayHelper {
    private final String TAG = AliPayHelper.class.getSimpleName();
    /**
     * Created lazily by getInstance() with a double check under the class lock. The public
     * constructor still allows separate instances.
     */
    private static AliPayHelper instance;
    private PayResultListener payCallback;

    public static AliPayHelper getInstance() {
        if (instance == null) {
            synchronized (AliPayHelper.class) {
                if (instance == null) {
                    instance = new AliPayHelper();
                }
            }
        }
        return instance;
    }

    public AliPayHelper() {
    }

    private void payAndNotify(Activity activity, AliPayAppResp aliPayResp) {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the user finishes the payment screen, which is why it runs on the
        // thread from payInBackground.
        Map<String, String> result = alipay.payV2(aliPayResp.getAlipay(), true);
        Log.d(TAG, result.toString());
        // A missing or non-numeric resultStatus throws NumberFormatException on the worker thread,
        // and the callback is then not called.
        int result_status = Integer.parseInt(result.get("resultStatus"));

        if (payCallback != null) {
            // Called on the worker thread, not the main thread.
            payCallback.onPayResult(aliPayResp.getTrade_id(), result_status);
        }
    }

    public void payInBackground(Activity activity, AliPayAppResp aliPayResp) {
        new Thread(() -> payAndNotify(activity, aliPayResp)).start();
    }

    public void openBrowser(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void setPayCallback(PayResultListener payCallback) {
        this.payCallback = payCallback;
    }
}
