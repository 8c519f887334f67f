/*
 * Holds an achievement task list and a point value, and derives values from the list on each call:
 * a summed grade, the highest-count task, an all-received check and an image URL.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.AchievementTask;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class AchievementCareerResp extends BaseResponse {

    private int point;
    private ArrayList<AchievementTask> achievement;

    public ArrayList<AchievementTask> getAchievement() {
        return achievement;
    }

    /**
     * Appends "3.png" to the last task's chest URL, so "a/chest_" gives "a/chest_3.png"; an empty
     * list throws IndexOutOfBoundsException.
     */
    public String getAllFinishImg() {
        int n = achievement.size();
        AchievementTask task = achievement.get(n - 1);
        return task.getChestUrl() + 3 + ".png";
    }

    /**
     * Sums getReceived over all tasks, e.g. 1, 0, 2 give 3; an empty list gives 0.
     */
    public int getGrade() {
        int grade = 0;
        for (AchievementTask task : achievement) {
            grade += task.getReceived();
        }
        return grade;
    }

    /**
     * Seeds from the first task, so an empty list throws; strict > keeps the earliest task on
     * ties. The loop variable shadows the field name.
     */
    public AchievementTask getMaxCountTask() {
        AchievementTask maxCountTask = achievement.get(0);
        for (AchievementTask achievement : achievement) {
            if (achievement.getCount() > maxCountTask.getCount()) {
                maxCountTask = achievement;
            }
        }
        return maxCountTask;
    }

    public int getPoint() {
        return point;
    }

    /**
     * Any task with received 0 gives false; an empty list gives true.
     */
    public boolean isAllFinished() {
        for (AchievementTask task : achievement) {
            if (task.getReceived() == 0) {
                return false;
            }
        }
        return true;
    }
}
