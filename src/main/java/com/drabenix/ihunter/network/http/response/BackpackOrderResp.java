/*
 * Holds a list of orders and a nextId string; both are returned exactly as held.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Order;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class BackpackOrderResp extends BaseResponse {

    private ArrayList<Order> orders;
    private String nextId;

    public String getNextId() {
        return nextId;
    }

    public ArrayList<Order> getOrders() {
        return orders;
    }
}
