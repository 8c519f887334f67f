/*
 * Wraps a single User object, returned unchanged.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.network.http.BaseResponse;

public class ExchangeResp extends BaseResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
