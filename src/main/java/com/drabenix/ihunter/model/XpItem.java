/*
 * A BaseItem subclass with nothing beyond the inherited int value.
 */
package com.drabenix.ihunter.model;

public class XpItem extends BaseItem {
    public XpItem() {
    }
}
