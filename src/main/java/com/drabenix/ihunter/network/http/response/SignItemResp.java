/*
 * Holds a list of SignResult objects under result; SignResp holds a single one under the same
 * name.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.SignResult;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class SignItemResp extends BaseResponse {

    private ArrayList<SignResult> result;

    public ArrayList<SignResult> getResult() {
        return result;
    }
}
