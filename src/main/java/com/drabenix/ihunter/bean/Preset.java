/*
 * Read-only bundle of numeric settings and image or text values, exposed only through getters. No
 * constructor or setter assigns them, so each field keeps 0 or null unless it is filled
 * reflectively.
 */
package com.drabenix.ihunter.bean;

public class Preset {
    /**
     * All of these are plain ints, so a value missing from the source reads as 0 and cannot be
     * told apart from an explicit zero.
     */
    private int firstBindingCoins, inviterCoins, inviteCoins, firstLandCoins, minWithdraw, userModifyMax,
            scoreGenerateRatio, scoreExchangeRatio, gemGenerateRatio, gemExchangeRatio, userPurchaseMax,
            userBirthDay, grabAppealExpireDays, homeFeedDuration;
    /**
     * These String settings default to null when absent; QQGroup keeps its capitalised name, which
     * is why its getter is getQQGroup.
     */
    private String appQRCodeImg, faqurl, gongzonghaoQRCodeImg, QQGroup, wechatSubscriptionName;

    public String getAppQRCodeImg() {
        return appQRCodeImg;
    }

    public String getFaqurl() {
        return faqurl;
    }

    public int getFirstBindingCoins() {
        return firstBindingCoins;
    }

    public int getFirstLandCoins() {
        return firstLandCoins;
    }

    public int getGemExchangeRatio() {
        return gemExchangeRatio;
    }

    public int getGemGenerateRatio() {
        return gemGenerateRatio;
    }

    public String getGongzonghaoQRCodeImg() {
        return gongzonghaoQRCodeImg;
    }

    public int getGrabAppealExpireDays() {
        return grabAppealExpireDays;
    }

    public int getHomeFeedDuration() {
        return homeFeedDuration;
    }

    public int getInviteCoins() {
        return inviteCoins;
    }

    public int getInviterCoins() {
        return inviterCoins;
    }

    public int getMinWithdraw() {
        return minWithdraw;
    }

    public String getQQGroup() {
        return QQGroup;
    }

    public int getScoreExchangeRatio() {
        return scoreExchangeRatio;
    }

    public int getScoreGenerateRatio() {
        return scoreGenerateRatio;
    }

    public int getUserBirthDay() {
        return userBirthDay;
    }

    public int getUserModifyMax() {
        return userModifyMax;
    }

    public int getUserPurchaseMax() {
        return userPurchaseMax;
    }

    public String getWechatSubscriptionName() {
        return wechatSubscriptionName;
    }
}
