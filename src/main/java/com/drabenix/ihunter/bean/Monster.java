/*
 * Plain data holder for a monster entry: an id, icon and name, seven int counters and a selected
 * flag. Each field has a matching getter and setter, with no validation and no derived values.
 */
package com.drabenix.ihunter.bean;

public class Monster {
    private String _id;
    private String icon;
    /**
     * The cur_ and tol_ counters are separate ints with no link kept between them, so setting one
     * never updates the other; all of them are 0 until set.
     */
    private int cur_count, cur_soul, mode, soul, tol_count, tol_soul, type;
    private String name;
    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;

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
