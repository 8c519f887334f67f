/*
 * A BaseItem carrying one text string, which is null until setText is called.
 */
package com.drabenix.ihunter.model;

public class TextItem extends BaseItem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
