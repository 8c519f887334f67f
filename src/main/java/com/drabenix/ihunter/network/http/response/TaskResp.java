/*
 * Carries four parallel lists (user monster entries, tasks, monsters and dolls) plus a nextId
 * string. Every getter returns its field unchanged, and nothing here joins the lists. User monster
 * entries use the nested UserMonster type, not the Monster bean, so they hold only an id, a
 * monster string and two counts.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.bean.Monster;
import com.drabenix.ihunter.bean.Task;
import com.drabenix.ihunter.network.http.BaseResponse;

import java.util.ArrayList;

public class TaskResp extends BaseResponse {

    private ArrayList<UserMonster> user_monsters;
    private ArrayList<Task> tasks;
    private ArrayList<Monster> monsters;
    private ArrayList<Doll> dolls;
    private String nextId;

    public ArrayList<Doll> getDolls() {
        return dolls;
    }

    public ArrayList<Monster> getMonsters() {
        return monsters;
    }

    public String getNextId() {
        return nextId;
    }

    public ArrayList<Task> getTasks() {
        return tasks;
    }

    public ArrayList<UserMonster> getUserMonsters() {
        return user_monsters;
    }

    /**
     * Static nested holder of one user-monster entry, with getters only.
     */
    public static class UserMonster {

        private String _id;
        /**
         * Held as a String, unlike the Monster objects in the monsters list.
         */
        private String monster;
        private int cur_count;
        private int cur_soul;

        public int getCur_count() {
            return cur_count;
        }

        public int getCur_soul() {
            return cur_soul;
        }

        public String getMonster() {
            return monster;
        }

        public String get_id() {
            return _id;
        }
    }
}
