/*
 * Bundles a list of backpack items with three description strings, an integer exchange ratio and a
 * next_id string. Each getter returns its field unchanged; nothing here applies the ratio or
 * filters the list.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.BackpackItem;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class BackpackResp extends BaseResponse {

    private String lipstickDesc;
    private String grabDollDesc;
    private String exchangeDesc;
    private int exchangeRatio;
    private ArrayList<BackpackItem> grabs;
    private String next_id;

    public String getExchangeDesc() {
        return exchangeDesc;
    }

    public int getExchangeRatio() {
        return exchangeRatio;
    }

    public String getGrabDollDesc() {
        return grabDollDesc;
    }

    public ArrayList<BackpackItem> getGrabs() {
        return grabs;
    }

    public String getLipstickDesc() {
        return lipstickDesc;
    }

    public String getNext_id() {
        return next_id;
    }
}
