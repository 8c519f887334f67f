/*
 * Read-only history entry for a task, where award, require, task and user are plain Strings rather
 * than objects. An AwardInfo holds the details of the award.
 */
package com.drabenix.ihunter.bean;

public class TaskHistory {
    private long uid;
    private String createdAt, updatedAt, _id, award, name, require, task, user;
    private int status, type;
    private AwardInfo awardInfo;

    public String getAward() {
        return award;
    }

    public AwardInfo getAwardInfo() {
        return awardInfo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getRequire() {
        return require;
    }

    public int getStatus() {
        return status;
    }

    public String getTask() {
        return task;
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

    /**
     * Static nested holder for an award's coins, gems, Doll, link and title. Coins and gems are
     * boxed, so they stay null when absent instead of reading as 0.
     */
    public static class AwardInfo {
        private Integer coins, gems;
        private Doll doll;
        private String link, title;

        public Integer getCoins() {
            return coins;
        }

        public Doll getDoll() {
            return doll;
        }

        public Integer getGems() {
            return gems;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }
    }
}
