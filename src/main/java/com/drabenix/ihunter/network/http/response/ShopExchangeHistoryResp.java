/*
 * Holds a list of ShopExchangeHistory entries, returned unchanged.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.ShopExchangeHistory;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class ShopExchangeHistoryResp extends BaseResponse {

    private ArrayList<ShopExchangeHistory> results;

    public ArrayList<ShopExchangeHistory> getResults() {
        return results;
    }
}
