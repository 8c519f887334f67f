/*
 * Read-only record of a shop exchange that links a Doll and a User with a style, count, score,
 * status, uid, timestamps and id. It has only getters, so each field keeps 0 or null unless it is
 * filled reflectively.
 */
package com.drabenix.ihunter.bean;

public class ShopExchangeHistory {
    private Doll doll;
    private String createdAt, style, updatedAt, _id;
    private int count, score, status, uid;
    private User user;

    public int getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Doll getDoll() {
        return doll;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public int getUid() {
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
