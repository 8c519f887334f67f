/*
 * Pairs an _id with an Other record, with a getter and a setter for each; BackpackItem holds one
 * as its bill.
 */
package com.drabenix.ihunter.bean;

public class Bill {

    private Other other;
    private String _id;

    public Other getOther() {
        return other;
    }

    public String get_id() {
        return _id;
    }

    public void setOther(Other other) {
        this.other = other;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
