/*
 * Holds a String-to-Integer monster map; Task.isFinished compares finishCount with its entry
 * count.
 */
package com.drabenix.ihunter.bean;

import java.util.Map;

public class Require {
    private Map<String, Integer> monsters;

    public Map<String, Integer> getMonsters() {
        return monsters;
    }
}
