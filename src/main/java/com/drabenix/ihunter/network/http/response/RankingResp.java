/*
 * Holds a ranking list, the caller's own Ranking and an integer countdown.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Ranking;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class RankingResp extends BaseResponse {

    private ArrayList<Ranking> ranking;
    private Ranking oneself;
    private int countdown;

    public int getCountdown() {
        return countdown;
    }

    public Ranking getOneself() {
        return oneself;
    }

    public ArrayList<Ranking> getRanking() {
        return ranking;
    }
}
