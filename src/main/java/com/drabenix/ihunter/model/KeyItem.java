/*
 * A BaseItem subclass with no state beyond the inherited int value.
 */
package com.drabenix.ihunter.model;

public class KeyItem extends BaseItem {

    public KeyItem() {
    }
}
