/*
 * Carries a single point value with no derived logic.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.network.http.BaseResponse;

public class AchievementInfoResp extends BaseResponse {

    private int point;

    public int getPoint() {
        return point;
    }
}
