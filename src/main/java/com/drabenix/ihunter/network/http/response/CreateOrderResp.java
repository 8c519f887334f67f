/*
 * Groups an Order with three description strings; each getter returns its field without formatting
 * it.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Order;
import com.drabenix.ihunter.network.http.BaseResponse;

public class CreateOrderResp extends BaseResponse {

    private String orderDesc;
    private String orderFeeDesc;
    private String lipstickFeeDesc;
    private Order order;

    public String getLipstickFeeDesc() {
        return lipstickFeeDesc;
    }

    public Order getOrder() {
        return order;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderFeeDesc() {
        return orderFeeDesc;
    }
}
