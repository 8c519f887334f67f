/*
 * Carries two separate token strings (token and access_token), a User and two nullable integers;
 * getAccessToken returns access_token under a camel-case name.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.network.http.BaseResponse;

public class WeChatLoginResp extends BaseResponse {

    private String token;
    private User user;
    private String access_token;
    /**
     * Integer rather than int, as is firstlandCoins, so either can be null; unboxing a null throws
     * NullPointerException.
     */
    private Integer firstland;
    private Integer firstlandCoins;

    public String getAccessToken() {
        return access_token;
    }

    public Integer getFirstland() {
        return firstland;
    }

    public Integer getFirstlandCoins() {
        return firstlandCoins;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
