/*
 * Holds unlocked and locked medal lists and merges them into one list with each medal's lock flag
 * set.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Medal;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class AchievementMedalResp extends BaseResponse {

    private ArrayList<Medal> unlockMedal;
    private ArrayList<Medal> lockMedal;

    /**
     * Returns a new list with unlocked medals first, then locked ones. setLock changes the same
     * Medal objects the two getters return, so their flags change too. A null list throws
     * NullPointerException.
     */
    public ArrayList<Medal> getAllMedal() {
        ArrayList<Medal> medals = new ArrayList<>();
        for (Medal medal : unlockMedal) {
            medal.setLock(false);
            medals.add(medal);
        }
        for (Medal medal : lockMedal) {
            medal.setLock(true);
            medals.add(medal);
        }
        return medals;
    }

    public ArrayList<Medal> getLockMedal() {
        return lockMedal;
    }

    public ArrayList<Medal> getUnlockMedal() {
        return unlockMedal;
    }
}
