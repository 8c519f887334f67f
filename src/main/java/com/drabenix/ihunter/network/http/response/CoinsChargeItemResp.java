/*
 * Carries two trade-type strings, a Group bean and a vip value held as a double rather than an
 * int.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Group;
import com.drabenix.ihunter.network.http.BaseResponse;

public class CoinsChargeItemResp extends BaseResponse {

    private String ali_trade_type;
    private String wx_trade_type;
    private Group group;
    private double vip;

    public String getAli_trade_type() {
        return ali_trade_type;
    }

    public Group getGroup() {
        return group;
    }

    public double getVip() {
        return vip;
    }

    public String getWx_trade_type() {
        return wx_trade_type;
    }
}
