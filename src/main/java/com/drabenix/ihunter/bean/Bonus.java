/*
 * Read-only reward bundle: coins and point as ints, which default to 0 when unset, plus a Doll.
 */
package com.drabenix.ihunter.bean;

public class Bonus {

    private int coins;
    private Doll doll;
    private int point;

    public int getCoins() {
        return coins;
    }

    public Doll getDoll() {
        return doll;
    }

    public int getPoint() {
        return point;
    }

}
