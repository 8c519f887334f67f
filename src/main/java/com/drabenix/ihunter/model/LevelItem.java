/*
 * A BaseItem that stores its level in the inherited value; the no-argument form leaves that value
 * at 0.
 */
package com.drabenix.ihunter.model;

public class LevelItem extends BaseItem {

    public LevelItem(int level) {
        this.value = level;
    }

    public LevelItem() {
    }
}
