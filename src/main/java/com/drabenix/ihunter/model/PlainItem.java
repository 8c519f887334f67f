/*
 * A BaseItem subclass with no state beyond the inherited value.
 */
package com.drabenix.ihunter.model;

public class PlainItem extends BaseItem {

    public PlainItem() {
    }
}
