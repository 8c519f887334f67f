/*
 * A BaseItem subclass with no state beyond the inherited value.
 */
package com.drabenix.ihunter.model;

public class TokenItem extends BaseItem {
    public TokenItem() {
    }
}
