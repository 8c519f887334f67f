/*
 * An immutable pair of an int value and an enabled state, both fixed at construction; unlike the
 * item classes, it does not extend BaseItem.
 */
package com.drabenix.ihunter.model;

/**
 * 包含状态和值
 */
public class ValueFlag {

    private final int value;
    private final boolean enabled;

    public ValueFlag(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public int getValue() {
        return value;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
