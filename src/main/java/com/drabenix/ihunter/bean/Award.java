/*
 * Read-only award record with title, doll and link strings plus three numeric reward fields.
 */
package com.drabenix.ihunter.bean;

public class Award {

    private String title;
    private String doll;
    /**
     * These are boxed Integers, so an absent value reads as null rather than 0; callers must check
     * for null before unboxing.
     */
    private Integer gems;
    private Integer coins;
    private Integer score;
    private String link;

    public Integer getCoins() {
        return coins;
    }

    public String getDoll() {
        return doll;
    }

    public Integer getGems() {
        return gems;
    }

    public String getLink() {
        return link;
    }

    public Integer getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

}
