/*
 * Holds a typed entry with counts and text; only coins, gems, title and type have setters.
 */
package com.drabenix.ihunter.bean;

public class Other {
    private int battlefieldType, gems, type;
    /**
     * Boxed Integer, so an absent coins or score stays null, while the int fields default to 0.
     */
    private Integer coins, score;
    private String desc, title;

    public int getBattlefieldType() {
        return battlefieldType;
    }

    public Integer getCoins() {
        return coins;
    }

    public int getGems() {
        return gems;
    }

    public Integer getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public void setGems(int gems) {
        this.gems = gems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
