/*
 * Holds a list of SignNews objects under result, returned unchanged.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.SignNews;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class SignNewsResp extends BaseResponse {

    private ArrayList<SignNews> result;

    public ArrayList<SignNews> getResult() {
        return result;
    }
}
