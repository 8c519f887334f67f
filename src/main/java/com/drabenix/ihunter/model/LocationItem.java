/*
 * A BaseItem tied to an index given at construction, with an Address location set later;
 * getLocation returns null until setLocation runs.
 */
package com.drabenix.ihunter.model;

import com.drabenix.ihunter.bean.Address;

public class LocationItem extends BaseItem {
    private Address location;
    private int index;

    public LocationItem(int index) {
        this.index = index;
    }

    public Address getLocation() {
        return location;
    }

    public int getIndex() {
        return index;
    }

    public void setLocation(Address location) {
        this.location = location;
    }
}
