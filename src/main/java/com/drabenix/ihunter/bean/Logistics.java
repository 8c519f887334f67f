/*
 * Read-only shipping record with a company string, an oddNo string and an int fee.
 */
package com.drabenix.ihunter.bean;

public class Logistics {

    private String company;
    private String oddNo;
    private int fee;

    public String getCompany() {
        return company;
    }

    public int getFee() {
        return fee;
    }

    public String getOddNo() {
        return oddNo;
    }

}
