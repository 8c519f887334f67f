/*
 * Holds one SignResult, in contrast to the list in SignItemResp.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.SignResult;
import com.drabenix.ihunter.network.http.BaseResponse;

public class SignResp extends BaseResponse {

    private SignResult result;

    public SignResult getResult() {
        return result;
    }
}
