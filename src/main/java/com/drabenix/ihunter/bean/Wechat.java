/*
 * Holds a single appid string that can be read but not set here.
 */
package com.drabenix.ihunter.bean;

public class Wechat {
    private String appid;

    public String getAppid() {
        return appid;
    }
}
