/*
 * A BaseItem subclass that adds no fields, so only its class distinguishes it.
 */
package com.drabenix.ihunter.model;

public class PlayerItem extends BaseItem {
    public PlayerItem() {
    }
}
