package com.drabenix.ihunter.bean.location;

public class District {
    // short field names match the keys of the location JSON
    private String k;
    private String v;

    /**
     * getKey and getName give readable names to k and v.
     */
    public String getKey() {
        return k;
    }

    public String getName() {
        return v;
    }
}
