/*
 * Holds a single mweb_url string, readable through its one getter.
 */
package com.drabenix.ihunter.bean;

public class AliPay {

    private String mweb_url;

    public String getMweb_url() {
        return mweb_url;
    }

}
