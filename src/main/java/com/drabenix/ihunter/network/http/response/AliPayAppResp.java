/*
 * Returns the alipay value and the trade_id as plain strings, with no parsing.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.network.http.BaseResponse;

public class AliPayAppResp extends BaseResponse {

    private String alipay;
    private String trade_id;

    public String getAlipay() {
        return alipay;
    }

    public String getTrade_id() {
        return trade_id;
    }
}
