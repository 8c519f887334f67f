/*
 * A BaseItem that adds a detail string, a level number and a label to the inherited int value,
 * each settable on its own. Unset strings stay null and the level stays 0.
 */
package com.drabenix.ihunter.model;

public class ItemDetail extends BaseItem {
    private String detail;
    private int level;
    private String label;

    public String getDetail() {
        return detail;
    }

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
