/*
 * Read-only sign result with text and image fields, a list of Doll objects, a list of Integer
 * values, several int counters and a long supply. All of these are exposed through getters only.
 */
package com.drabenix.ihunter.bean;

import java.util.ArrayList;

public class SignResult {
    private String createdAt, desc, coverimg, updatedAt, _id;
    /**
     * Both lists are returned as the stored references, so a caller that changes them changes this
     * object; either list is null if it was never set.
     */
    private ArrayList<Doll> dolls;
    private ArrayList<Integer> probabilitys;
    private int app_type, coins, score, status, uid, winning, type;
    private long supply;

    public int getApp_type() {
        return app_type;
    }

    public int getCoins() {
        return coins;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<Doll> getDolls() {
        return dolls;
    }

    public ArrayList<Integer> getProbabilitys() {
        return probabilitys;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public long getSupply() {
        return supply;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getWinning() {
        return winning;
    }

    public String get_id() {
        return _id;
    }
}
