/*
 * A BaseItem carrying a name string, which is null until setName is called.
 */
package com.drabenix.ihunter.model;

public class NameItem extends BaseItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
