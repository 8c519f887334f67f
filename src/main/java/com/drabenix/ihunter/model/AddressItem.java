/*
 * A BaseItem that also carries an Address, set and read through a plain getter and setter.
 */
package com.drabenix.ihunter.model;

import com.drabenix.ihunter.bean.Address;

public class AddressItem extends BaseItem {
    private Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
