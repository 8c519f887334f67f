/*
 * Wraps a location lookup reply: an error code, a reason, and two separate province lists, exposed
 * as getProvinces and getResult.
 */
package com.drabenix.ihunter.bean.location;

import java.util.ArrayList;

public class Location {
    /**
     * Boxed, so a reply with no code reads as null rather than 0.
     */
    private Integer error_code;
    private ArrayList<Province> p;
    private String reason;
    private ArrayList<Province> result;

    public Integer getError_code() {
        return error_code;
    }

    public ArrayList<Province> getProvinces() {
        return p;
    }

    public String getReason() {
        return reason;
    }

    public ArrayList<Province> getResult() {
        return result;
    }
}
