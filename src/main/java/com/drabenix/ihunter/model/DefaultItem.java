/*
 * A BaseItem with no extra state; only its class sets it apart.
 */
package com.drabenix.ihunter.model;

/**
 * 默认
 */
public class DefaultItem extends BaseItem {
    public DefaultItem() {
    }
}
