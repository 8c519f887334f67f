/*
 * Carries the bonus point, coin and medal from one response; the getters rename bonus_coin,
 * bonus_medal and bonus_point to getCoins, getMedal and getPoint.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Medal;
import com.drabenix.ihunter.network.http.BaseResponse;

public class AchievementTaskFinishResp extends BaseResponse {

    private int bonus_point;
    private int bonus_coin;
    private Medal bonus_medal;

    public int getCoins() {
        return bonus_coin;
    }

    public Medal getMedal() {
        return bonus_medal;
    }

    public int getPoint() {
        return bonus_point;
    }
}
