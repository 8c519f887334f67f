/*
 * Pairs an AliPay object with a trade_id string; unlike the app variant, alipay is a structured
 * bean here rather than a string.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.AliPay;
import com.drabenix.ihunter.network.http.BaseResponse;

public class AliPayWebResp extends BaseResponse {

    private AliPay alipay;
    private String trade_id;

    public AliPay getAlipay() {
        return alipay;
    }

    public String getTrade_id() {
        return trade_id;
    }
}
