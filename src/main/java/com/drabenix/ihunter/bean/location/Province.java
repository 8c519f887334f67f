package com.drabenix.ihunter.bean.location;

import java.util.ArrayList;

public class Province {
    // short field names match the keys of the location JSON
    private String k;
    private ArrayList<City> n;
    private String v;

    public ArrayList<City> getCities() {
        return n;
    }

    public String getKey() {
        return k;
    }

    public String getName() {
        return v;
    }
}
