/*
 * Gathers a User, a point total, three counts (monster, weapon and syshock), an unlocked medal
 * list and two rank integers. Each getter returns its field unchanged. setPoint is the only
 * setter, so point is the one value a caller can replace after the object is built.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Medal;
import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class HonorResp extends BaseResponse {

    private User user;
    private int point;
    private int monsterCount;
    private int weaponCount;
    private int syshockCount;
    private ArrayList<Medal> unlockMedal;
    private int purchaseRank;
    private int soulRank;

    public int getMonsterCount() {
        return monsterCount;
    }

    public int getPoint() {
        return point;
    }

    public int getPurchaseRank() {
        return purchaseRank;
    }

    public int getSoulRank() {
        return soulRank;
    }

    public int getSyshockCount() {
        return syshockCount;
    }

    public ArrayList<Medal> getUnlockMedal() {
        return unlockMedal;
    }

    public User getUser() {
        return user;
    }

    public int getWeaponCount() {
        return weaponCount;
    }

    /**
     * Overwrites the stored point; getPoint then returns the new value.
     */
    public void setPoint(int point) {
        this.point = point;
    }
}
