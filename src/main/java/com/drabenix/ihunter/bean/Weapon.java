/*
 * Describes one weapon entry: icon, name, mode, type, a selected flag and several count and soul
 * totals. Plain getters and setters expose each field with no checks. count is the only field with
 * a getter but no setter, so this class never changes it after the object is filled. cur_* and
 * tol_* are separate fields, so nothing here keeps the current values at or below the totals.
 */
package com.drabenix.ihunter.bean;

/**
 * 武器信息
 */
public class Weapon {
    private int count;
    private int cur_count;
    private int cur_soul;
    private String icon;
    private int mode;
    private String name;
    private boolean selected;
    private int soul;
    private int tol_count;
    private int tol_soul;
    private int type;
    private String _id;

    public int getCount() {
        return count;
    }

    public int getCur_count() {
        return cur_count;
    }

    public int getCur_soul() {
        return cur_soul;
    }

    public String getIcon() {
        return icon;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public int getSoul() {
        return soul;
    }

    public int getTol_count() {
        return tol_count;
    }

    public int getTol_soul() {
        return tol_soul;
    }

    public int getType() {
        return type;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Boolean getter named isSelected rather than getSelected. It returns false until
     * setSelected(true) is called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setCur_count(int cur_count) {
        this.cur_count = cur_count;
    }

    public void setCur_soul(int cur_soul) {
        this.cur_soul = cur_soul;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSoul(int soul) {
        this.soul = soul;
    }

    public void setTol_count(int tol_count) {
        this.tol_count = tol_count;
    }

    public void setTol_soul(int tol_soul) {
        this.tol_soul = tol_soul;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
