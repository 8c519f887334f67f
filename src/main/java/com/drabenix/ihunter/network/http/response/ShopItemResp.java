/*
 * Shop response adding a Doll list. getDolls returns that list itself, not a copy.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class ShopItemResp extends BaseResponse {

    private ArrayList<Doll> dolls;

    public ArrayList<Doll> getDolls() {
        return dolls;
    }
}
