package com.drabenix.ihunter.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities, oldest first: each pushes itself when created and pops itself when
 * destroyed.
 */
public class ActivityStack {
    private static final Stack<Activity> activities = new Stack<>();

    public static void push(Activity activity) {
        activities.push(activity);
    }

    public static void pop(Activity activity) {
        activities.remove(activity);
    }
}
