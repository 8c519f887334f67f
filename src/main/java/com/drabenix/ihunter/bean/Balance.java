/*
 * Wraps a single coin balance as an int, read through one getter.
 */
package com.drabenix.ihunter.bean;

public class Balance {

    private int coins;

    public int getCoins() {
        return coins;
    }

}
