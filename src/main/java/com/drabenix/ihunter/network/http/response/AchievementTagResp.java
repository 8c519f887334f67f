/*
 * Exposes one list of Tag objects as received, with no filtering.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Tag;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class AchievementTagResp extends BaseResponse {

    private ArrayList<Tag> tag;

    public ArrayList<Tag> getTag() {
        return tag;
    }
}
