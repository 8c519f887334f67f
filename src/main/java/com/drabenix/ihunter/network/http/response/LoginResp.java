/*
 * Login response carrying BaseResponse's code and message, plus the session token and the user.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.network.http.BaseResponse;

public class LoginResp extends BaseResponse {

    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
