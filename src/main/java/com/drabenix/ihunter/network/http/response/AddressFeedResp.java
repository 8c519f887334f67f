/*
 * Holds both a list of Address objects and a single address string; the two are returned
 * separately and nothing links them.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Address;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class AddressFeedResp extends BaseResponse {

    private ArrayList<Address> addresses;
    private String address;

    public String getAddress() {
        return address;
    }

    public ArrayList<Address> getAddresses() {
        return addresses;
    }
}
