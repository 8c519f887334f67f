/*
 * A BaseItem subclass that adds no fields, so only its class tells it apart.
 */
package com.drabenix.ihunter.model;

public class GiftItem extends BaseItem {
    public GiftItem() {
    }
}
