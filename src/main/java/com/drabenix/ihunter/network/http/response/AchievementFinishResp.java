/*
 * Exposes a map from string keys to integers, read from the tag_id field.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.Map;

public class AchievementFinishResp extends BaseResponse {

    private Map<String, Integer> tag_id;

    public Map<String, Integer> getMap() {
        return tag_id;
    }
}
