/*
 * Plain data holder for one achievement task: count, monster, reward bonus, medal, status values
 * and timestamps. It has a getter for every field and setters for all but chestUrl and medal. No
 * method here checks or derives values; each accessor returns or stores its field as it is.
 */
package com.drabenix.ihunter.bean;

public class AchievementTask {

    /**
     * Held as a long, unlike the int uid in Doll, Banner, ChargeItem and Group.
     */
    private long uid;
    private int type;
    private String title;
    private int count;
    private String monster;
    /**
     * Bonus carries coins and point as ints, so a missing value reads as 0 there rather than null.
     */
    private Bonus bonus;
    private String chestUrl;
    private int received;
    private int status;
    private String _id;
    /**
     * Both timestamps stay raw strings; nothing in this class parses them.
     */
    private String updatedAt;
    private String createdAt;
    private Medal medal;

    public Bonus getBonus() {
        return bonus;
    }

    public String getChestUrl() {
        return chestUrl;
    }

    public int getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Medal getMedal() {
        return medal;
    }

    public String getMonster() {
        return monster;
    }

    public int getReceived() {
        return received;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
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

    public String get_id() {
        return _id;
    }

    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMonster(String monster) {
        this.monster = monster;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
