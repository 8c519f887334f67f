/*
 * A BaseItem subclass with nothing beyond the inherited int value.
 */
package com.drabenix.ihunter.model;

public class QuestItem extends BaseItem {
    public QuestItem() {
    }
}
