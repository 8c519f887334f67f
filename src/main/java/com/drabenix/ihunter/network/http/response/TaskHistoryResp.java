/*
 * Holds a TaskHistory list and a nextId string; getHistory returns user_tasks under a different
 * name.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.TaskHistory;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class TaskHistoryResp extends BaseResponse {

    private ArrayList<TaskHistory> user_tasks;
    private String nextId;

    public ArrayList<TaskHistory> getHistory() {
        return user_tasks;
    }

    public String getNextId() {
        return nextId;
    }
}
