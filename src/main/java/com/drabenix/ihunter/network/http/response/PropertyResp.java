/*
 * Holds three raw lists and returns filtered copies of them. getBaoji and getWeapons keep entries
 * with cur_count above 0. getMonsters drops only entries whose soul and count are both 0. Each
 * call builds a new list but shares the element objects.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Monster;
import com.drabenix.ihunter.bean.Weapon;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class PropertyResp extends BaseResponse {

    private ArrayList<Monster> user_monsters;
    private ArrayList<Weapon> user_weapons;
    private ArrayList<Weapon> user_awards;

    /**
     * Filters user_awards, so a count of 0 or below drops the entry.
     */
    public ArrayList<Weapon> getBaoji() {
        ArrayList<Weapon> baojis = new ArrayList<>();
        for (Weapon award : user_awards) {
            if (award.getCur_count() > 0) {
                baojis.add(award);
            }
        }
        return baojis;
    }

    public ArrayList<Monster> getMonsters() {
        ArrayList<Monster> monsters = new ArrayList<>();
        for (Monster monster : user_monsters) {
            // Skips only when both values are 0; soul 3 with count 0 stays, as does a negative
            // count.
            if (monster.getCur_soul() == 0 && monster.getCur_count() == 0) continue;
            monsters.add(monster);
        }
        return monsters;
    }

    /**
     * Keeps user_weapons entries with cur_count above 0; a null list throws NullPointerException.
     */
    public ArrayList<Weapon> getWeapons() {
        ArrayList<Weapon> weapons = new ArrayList<>();
        for (Weapon weapon : user_weapons) {
            if (weapon.getCur_count() > 0) {
                weapons.add(weapon);
            }
        }
        return weapons;
    }
}
