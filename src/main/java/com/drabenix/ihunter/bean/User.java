/*
 * Holds one user's profile and game balances as plain mutable fields. Each of the 25 fields has
 * exactly one getter and one setter that pass the value in or out unchanged, with no checks,
 * defaults or derived values, and no method reads more than one field. So nothing here keeps
 * fields consistent with each other: a caller that changes coins, gems or tickets must update
 * anything related itself. Unset primitive numbers read as 0, and unset strings, the list and
 * position read as null.
 */
package com.drabenix.ihunter.bean;

import java.util.ArrayList;

public class User {
    private int app_type;
    private String avatar;
    private String birthday;
    private int catchedCount;//捕获次数
    private int coins;//金币
    private double consume;
    private String createdAt;
    private String device;
    /**
     * Stored as a double, unlike the int coins and tickets, so it can hold fractional amounts. A
     * caller that rounds or casts it to int drops the fraction, for example 2.5 becomes 2.
     */
    private double gems;//宝石
    private int grabCount;//抓捕次数
    private int iap_consume;
    private String inviteCode;
    private String inviter;
    private String mobile;
    private String nickname;
    /**
     * The element type is a wildcard, so callers can read elements only as Object and cannot add
     * typed elements without a cast.
     */
    private ArrayList<?> notifyTags;
    /**
     * This is the only boxed number in the class, so it stays null until set. Unboxing
     * getPosition() into an int while it is null throws NullPointerException.
     */
    private Integer position;
    private int role;
    private int score;//积分
    private int status;
    private int tickets;//点券
    private int uid;
    private String updatedAt;
    private int vip;//vip等级
    /**
     * This string id is kept separately from the int uid, and neither is derived from the other.
     */
    private String _id;

    public int getApp_type() {
        return app_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCatchedCount() {
        return catchedCount;
    }

    public int getCoins() {
        return coins;
    }

    public double getConsume() {
        return consume;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDevice() {
        return device;
    }

    public double getGems() {
        return gems;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public int getIap_consume() {
        return iap_consume;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviter() {
        return inviter;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored reference itself, so any change a caller makes to the returned list also
     * shows in this user.
     */
    public ArrayList<?> getNotifyTags() {
        return notifyTags;
    }

    public Integer getPosition() {
        return position;
    }

    public int getRole() {
        return role;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getTickets() {
        return tickets;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getVip() {
        return vip;
    }

    public String get_id() {
        return _id;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCatchedCount(int catchedCount) {
        this.catchedCount = catchedCount;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setConsume(double consume) {
        this.consume = consume;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setGems(double gems) {
        this.gems = gems;
    }

    public void setGrabCount(int grabCount) {
        this.grabCount = grabCount;
    }

    public void setIap_consume(int iap_consume) {
        this.iap_consume = iap_consume;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotifyTags(ArrayList<?> notifyTags) {
        // Keeps the caller's list reference rather than a copy, so later edits to that list change
        // this user's tags.
        this.notifyTags = notifyTags;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTickets(int tickets) {
        this.tickets = tickets;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
