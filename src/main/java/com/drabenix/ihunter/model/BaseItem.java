/*
 * Base list item holding one int value, exposed through a getter and setter.
 */
package com.drabenix.ihunter.model;

/**
 * 基类
 */
public class BaseItem {
    protected int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
