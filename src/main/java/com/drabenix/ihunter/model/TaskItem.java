/*
 * A BaseItem wrapping a Task given at construction and readable only through getTask.
 */
package com.drabenix.ihunter.model;

import com.drabenix.ihunter.bean.Task;

/**
 * 任务
 */
public class TaskItem extends BaseItem {
    private Task task;

    public TaskItem(Task task) {
        this.task = task;
    }

    public Task getTask() {
        return task;
    }
}
