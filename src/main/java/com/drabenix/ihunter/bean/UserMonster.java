/*
 * Records one kind of prey a user owns: the nested Monster plus current and lifetime counts of
 * souls and catches. Only cur_count, cur_soul, monster and type have setters. The ids, timestamps,
 * uid, user, name, tol_soul, tol_count and status can only be read through this class's methods,
 * so they keep their defaults unless something writes the fields directly. toString lists all
 * thirteen fields for logging.
 */
package com.drabenix.ihunter.bean;

/**
 * 用户猎物
 */
public class UserMonster {
    private String _id;
    private String updatedAt;
    private String createdAt;
    /**
     * This uid is a long, while User.uid is an int, so moving a value from here to there needs an
     * explicit narrowing cast.
     */
    private long uid;
    private String user;         // user id
    private Monster monster;     // 猎物
    private int type;            // 猎物类型
    private String name;        // 猎物名称
    private int cur_soul;        // 当前灵魂数
    private int tol_soul;        // 总共捕获的灵魂数
    private int cur_count;       // 当前捕获的数量
    private int tol_count;       // 总共捕获数量
    private int status;          // 状态

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCur_count() {
        return cur_count;
    }

    public int getCur_soul() {
        return cur_soul;
    }

    public Monster getMonster() {
        return monster;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getTol_count() {
        return tol_count;
    }

    public int getTol_soul() {
        return tol_soul;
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

    public String getUser() {
        return user;
    }

    public String get_id() {
        return _id;
    }

    public void setCur_count(int cur_count) {
        this.cur_count = cur_count;
    }

    public void setCur_soul(int cur_soul) {
        this.cur_soul = cur_soul;
    }

    public void setMonster(Monster monster) {
        this.monster = monster;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds the text by concatenation, so null strings print as 'null' in quotes, and monster
     * prints through its own toString. For example, an object with only type set to 2 prints
     * _id='null', uid=0, monster=null, type=2 and zeros for the counts.
     */
    @Override
    public String toString() {
        return "UserMonster{" +
                "_id='" + _id + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", uid=" + uid +
                ", user='" + user + '\'' +
                ", monster=" + monster +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", cur_soul=" + cur_soul +
                ", tol_soul=" + tol_soul +
                ", cur_count=" + cur_count +
                ", tol_count=" + tol_count +
                ", status=" + status +
                '}';
    }
}
