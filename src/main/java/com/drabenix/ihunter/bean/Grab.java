/*
 * Read-only grab record with coins, an id and a creation time, where doll is kept as a string
 * rather than a Doll object.
 */
package com.drabenix.ihunter.bean;

public class Grab {

    private int coins;
    private String _id;
    private String doll;
    private String createdAt;

    public int getCoins() {
        return coins;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDoll() {
        return doll;
    }

    public String get_id() {
        return _id;
    }

}
