package com.drabenix.ihunter.config;

/**
 * All addresses are fixed strings; changing a host means editing each method. Only the API base
 * can be set from outside, through the system property "ihunter.apiBaseUrl" (tests, local server).
 */
public class UrlConfig {

    public static boolean isDebugMode() {
        return false;
    }


    public static String getApiBaseUrl() {
        // Keep the trailing slash: relative paths resolve under v2/, and without it they would
        // replace the last segment.
        return System.getProperty("ihunter.apiBaseUrl", "https://i.service.example/api/v2/");
    }


    public static String getRuleUrl() {
        return "https://t.static.example/doc/lieyaoshi/ruleV2.html";
    }


    public static String getAchievementRuleUrl() {
        return "https://t.static.example/doc/lieyaoshi/achievementRule.html";
    }

    public static String getFaqUrl() {
        return "https://i.service.example/doc/lieyaoshi/faq.html";
    }

    public static String getTaskRuleUrl() {
        return "https://i.service.example/doc/lieyaoshi/taskruleV2.html?renwu=2";
    }

    public static String getPrivacyUrl() {
        return "https://i.service.example/doc/lieyaoshi/privacy.html";
    }

    public static String getAgreementUrl() {
        return "https://i.service.example/doc/lieyaoshi/agreement.html";
    }

    public static String getMessageUrl() {
        return "https://i.service.example/doc/wcss/message.html";
    }
}
