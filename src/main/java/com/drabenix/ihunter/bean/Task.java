/*
 * Task definition carrying an Award and a Require, plus counters, times and text. finishCount is
 * the one mutable progress value, and isFinished compares it with the number of monster entries in
 * require.
 */
package com.drabenix.ihunter.bean;

public class Task {
    private int app_type, count, finishCount, level, status, type, uid;
    private String createdAt, name, title, updatedAt, _id;
    private double end_time, start_time;
    private Award award;
    private Require require;

    /**
     * Adds one with no upper bound; going past the map size still leaves isFinished true because
     * it uses >=.
     */
    public void addFinishCount() {
        finishCount++;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getApp_type() {
        return app_type;
    }

    public Award getAward() {
        return award;
    }

    public int getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public double getEnd_time() {
        return end_time;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public Require getRequire() {
        return require;
    }

    public double getStart_time() {
        return start_time;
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

    public int getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String get_id() {
        return _id;
    }

    /**
     * True once finishCount reaches the map size. For example, with 2 entries, finishCount 2 gives
     * true and 1 gives false. An empty map makes it true at 0, and a null require or map throws
     * NullPointerException.
     */
    public boolean isFinished() {
        return finishCount >= require.getMonsters().size();
    }
}
