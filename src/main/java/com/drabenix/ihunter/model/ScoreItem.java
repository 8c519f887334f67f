/*
 * A BaseItem with its own int score, kept separate from the inherited value.
 */
package com.drabenix.ihunter.model;

/**
 * 成绩
 */
public class ScoreItem extends BaseItem {
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
