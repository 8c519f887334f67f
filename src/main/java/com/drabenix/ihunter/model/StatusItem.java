/*
 * A BaseItem subclass that declares no members of its own.
 */
package com.drabenix.ihunter.model;

public class StatusItem extends BaseItem {
    public StatusItem() {
    }
}
