/*
 * Holds a GameHistory list and a nextId value.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.GameHistory;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class GameHistoryResp extends BaseResponse {

    private ArrayList<GameHistory> bills;
    /**
     * Declared as Integer rather than int, so it can be null; unboxing a null value throws
     * NullPointerException.
     */
    private Integer nextId;

    public ArrayList<GameHistory> getBills() {
        return bills;
    }

    public Integer getNextId() {
        return nextId;
    }
}
