/*
 * Holds an achievement task list and an integer count exposed as own.
 */
package com.drabenix.ihunter.network.http.response;

import com.google.gson.annotations.SerializedName;

import com.drabenix.ihunter.bean.AchievementTask;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class AchievementTaskResp extends BaseResponse {

    /**
     * Gson reads the JSON key "monster" into own, so renaming the field does not change the key it
     * is read from.
     */
    @SerializedName("monster")
    private int own;
    private ArrayList<AchievementTask> achievement;

    public ArrayList<AchievementTask> getAchievement() {
        return achievement;
    }

    public int getOwn() {
        return own;
    }
}
