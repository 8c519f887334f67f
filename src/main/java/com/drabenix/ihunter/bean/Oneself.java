/*
 * Pairs an int amount with a User, both read through getters.
 */
package com.drabenix.ihunter.bean;

public class Oneself {
    private int amount;
    private User user;

    public int getAmount() {
        return amount;
    }

    public User getUser() {
        return user;
    }
}
