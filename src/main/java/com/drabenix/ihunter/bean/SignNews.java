/*
 * Read-only sign-in news entry with a long uid, timestamps, an id, a tag, a type and a User.
 */
package com.drabenix.ihunter.bean;

public class SignNews {
    private long uid;
    private String createdAt, updatedAt, _id, tag;
    /**
     * Boxed Integer, so coins or score can be null when absent, unlike type, which defaults to 0.
     */
    private Integer coins, score;
    private int type;
    private User user;

    public Integer getCoins() {
        return coins;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getScore() {
        return score;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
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
