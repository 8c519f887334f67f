/*
 * Read-only pairing of a Doll with a count and a style string.
 */
package com.drabenix.ihunter.bean;

public class Good {

    private int count;
    private String style;
    private Doll doll;

    public int getCount() {
        return count;
    }

    public Doll getDoll() {
        return doll;
    }

    public String getStyle() {
        return style;
    }

}
