package com.drabenix.ihunter.bean;

/**
 * An achievement tag. The type is not sent by the server; the client sets it.
 */
public class Tag {
    private String _id, name;
    private int type;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
