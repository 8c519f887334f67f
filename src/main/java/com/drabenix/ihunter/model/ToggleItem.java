/*
 * A BaseItem holding an on/off state that is fixed once the item is constructed.
 */
package com.drabenix.ihunter.model;

/**
 * 开关
 */
public class ToggleItem extends BaseItem {
    private final boolean enabled;

    public ToggleItem(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
