/*
 * A BaseItem wrapping a Doll that is fixed at construction and exposed only through a getter.
 */
package com.drabenix.ihunter.model;

import com.drabenix.ihunter.bean.Doll;

public class DollItem extends BaseItem {
    private Doll doll;

    public DollItem(Doll doll) {
        this.doll = doll;
    }

    public Doll getDoll() {
        return doll;
    }
}
