/*
 * A BaseItem subclass with nothing beyond the inherited int value.
 */
package com.drabenix.ihunter.model;

/**
 * 消息
 */
public class NoticeItem extends BaseItem {
    public NoticeItem() {
    }
}
