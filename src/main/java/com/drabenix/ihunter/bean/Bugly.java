/*
 * Holds one appid string behind a single getter.
 */
package com.drabenix.ihunter.bean;

public class Bugly {

    private String appid;

    public String getAppid() {
        return appid;
    }

}
