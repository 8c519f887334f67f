/*
 * Wraps two encrypted MMKV key-value stores behind static getters and setters: a system store for
 * app identity, settings and server-supplied limits, and a user store for the logged-in account,
 * its balances and one-time flags. Each store is opened lazily on first access through its private
 * getter. Opening the system store also rewrites its fixed identity values every time. saveUser
 * and clearUser write the same set of user keys together.
 */
package com.drabenix.ihunter.util;

import com.drabenix.ihunter.bean.Preset;
import com.drabenix.ihunter.bean.User;
import com.tencent.mmkv.MMKV;

public class MmkvStore {

    /**
     * Null until initSystemStore runs, either called directly or from the lazy getter on first
     * access.
     */
    private static MMKV systemStore;
    private static MMKV userStore;


    private static MMKV getSystemStore() {
        if (systemStore == null) {
            initSystemStore();
        }
        return systemStore;
    }

    private static MMKV getUserStore() {
        if (userStore == null) {
            initUserStore();
        }
        return userStore;
    }

    public static String getAppId() {
        // decodeString gives null for a key that was never written.
        return getSystemStore().decodeString("app_id");
    }

    public static int getAppType() {
        // decodeInt gives 0 for an absent key, so any unset int value here reads as 0.
        return getSystemStore().decodeInt("app_type");
    }

    public static String getAppVersion() {
        return getSystemStore().decodeString("app_version");
    }

    public static String getAvatar() {
        return getUserStore().decodeString("avatar");
    }

    public static double getConsume() {
        return getUserStore().decodeDouble("consume");
    }

    public static String getChannel() {
        return getSystemStore().decodeString("channel");
    }

    public static int getCoins() {
        return getUserStore().decodeInt("coins");
    }

    public static String getKey() {
        return getSystemStore().decodeString("key");
    }

    public static String getNickname() {
        return getUserStore().decodeString("nickname");
    }

    public static String getOs() {
        return getSystemStore().decodeString("os");
    }

    public static int getScore() {
        return getUserStore().decodeInt("score");
    }

    public static String getToken() {
        return getUserStore().decodeString("token");
    }

    public static int getUid() {
        return getUserStore().decodeInt("uid");
    }

    public static int getVip() {
        return getUserStore().decodeInt("vip");
    }

    public static int getScoreExchangeRatio() {
        return getSystemStore().decodeInt("scoreExchangeRatio");
    }

    public static boolean isIntroductionShown() {
        // The explicit false default means a fresh install reports the introduction as not yet
        // shown.
        return getUserStore().decodeBool("introduction_shown", false);
    }

    public static boolean isBgmEnable() {
        // Background music counts as on until the user has changed it.
        return getSystemStore().decodeBool("bgm_enable", true);
    }

    public static boolean isShowSendInfo() {
        return getUserStore().decodeBool("show_send_info", false);
    }

    /**
     * Reopens the store and re-encodes the fixed identity keys on each call, overwriting any
     * earlier values for those keys.
     */
    public static void initSystemStore() {
        // The field must be assigned before the encode calls below, since they go through
        // getSystemStore, which would otherwise call back into this method.
        systemStore = MMKV.mmkvWithID("mmkv_system", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY");
        getSystemStore().encode("app_id", "YOUR_APP_ID");
        getSystemStore().encode("os", "android");
        getSystemStore().encode("app_version", "1.3.3");
        getSystemStore().encode("channel", "sougou_sousuo");
        getSystemStore().encode("app_type", 1);
        getSystemStore().encode("key", "YOUR_API_KEY");
    }

    /**
     * Opens the user store only; unlike the system store it writes no defaults, so every user key
     * starts absent.
     */
    public static void initUserStore() {
        userStore = MMKV.mmkvWithID("mmkv_user", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY");
    }

    public static boolean isAgreeProtocol() {
        return getUserStore().decodeBool("agree_protocol", false);
    }

    public static boolean isVip() {
        // Any positive vip level counts as VIP; 0, which is also what an absent key or clearUser
        // gives, does not.
        return getVip() > 0;
    }

    public static void markIntroductionShown() {
        getUserStore().encode("introduction_shown", true);
    }

    public static void setAgreeProtocol(boolean agree) {
        getUserStore().encode("agree_protocol", agree);
    }

    public static void setBgmEnable(boolean enable) {
        getSystemStore().encode("bgm_enable", enable);
    }

    public static void setAvatar(String avatar) {
        getUserStore().encode("avatar", avatar);
    }

    public static void setCoins(int coins) {
        getUserStore().encode("coins", coins);
    }

    public static void setConsume(double consume) {
        getUserStore().encode("consume", consume);
    }

    public static void setGrabCount(int count) {
        getUserStore().encode("grab_count", count);
    }

    public static void setInviteCode(String code) {
        getUserStore().encode("inviteCode", code);
    }

    public static void setInviter(String inviter) {
        getUserStore().encode("inviter", inviter);
    }

    public static void setMobile(String mobile) {
        getUserStore().encode("mobile", mobile);
    }

    public static void setNickname(String nickname) {
        getUserStore().encode("nickname", nickname);
    }

    public static void setPresetLimits(Preset preset) {
        // These limits go to the system store, so clearUser leaves them in place.
        getSystemStore().encode("userPurchaseMax", preset.getUserPurchaseMax());
        getSystemStore().encode("scoreExchangeRatio", preset.getScoreExchangeRatio());
    }

    public static void setScore(int score) {
        getUserStore().encode("score", score);
    }

    public static void setToken(String token) {
        getUserStore().encode("token", token);
    }

    public static void setUid(int uid) {
        getUserStore().encode("uid", uid);
    }

    public static void saveUser(User user) {
        // Copies each User field into its own key; the token, agree_protocol, introduction_shown
        // and show_send_info keys are not written here and keep their values.
        setId(user.get_id());
        setUid(user.getUid());
        setNickname(user.getNickname());
        setAvatar(user.getAvatar());
        setCoins(user.getCoins());
        setConsume(user.getConsume());
        setVip(user.getVip());
        setGrabCount(user.getGrabCount());
        setInviteCode(user.getInviteCode());
        setMobile(user.getMobile());
        setInviter(user.getInviter());
        setScore(user.getScore());
    }

    public static void clearUser() {
        // Resets the same keys saveUser writes, with null for strings and 0 for numbers; the token
        // and the flag keys are left as they are.
        setId(null);
        setUid(0);
        setNickname(null);
        setAvatar(null);
        setCoins(0);
        setConsume(0);
        setVip(0);
        setGrabCount(0);
        setInviteCode(null);
        setMobile(null);
        setInviter(null);
        setScore(0);
    }

    public static String getId() {
        return getUserStore().decodeString("_id");
    }

    public static void setId(String id) {
        getUserStore().encode("_id", id);
    }

    public static void setVip(int vip) {
        getUserStore().encode("vip", vip);
    }

    /**
     * Drops the order kept for a delivery still to be submitted; nothing in this version stores
     * one, so the key is usually absent.
     */
    public static void clearPendingOrder() {
        getUserStore().removeValueForKey("pending_order");
    }
}
