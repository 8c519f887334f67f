/*
 * Read-only record that links a Grab, a Balance, a User and an Other record with a status and raw
 * string timestamps.
 */
package com.drabenix.ihunter.bean;

public class GameHistory {

    private Balance balance;
    private int status;
    private Grab grab;
    private String _id;
    private String updatedAt;
    private String createdAt;
    /**
     * A long, as in AchievementTask and BackpackItem, rather than the int uid used by Doll.
     */
    private long uid;
    private User user;
    private Other other;

    public Balance getBalance() {
        return balance;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Grab getGrab() {
        return grab;
    }

    public Other getOther() {
        return other;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public String get_id() {
        return _id;
    }

}
