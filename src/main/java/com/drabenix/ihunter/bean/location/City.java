package com.drabenix.ihunter.bean.location;

import java.util.ArrayList;

public class City {
    // short field names match the keys of the location JSON
    private String k;
    private ArrayList<District> n;
    private String v;

    /**
     * Returns the stored list itself; changes by the caller affect this City.
     */
    public ArrayList<District> getDistricts() {
        return n;
    }

    public String getKey() {
        return k;
    }

    public String getName() {
        return v;
    }
}
