/*
 * Holds one game socket message as a flat set of nullable fields, each bound by Gson to a short
 * JSON key. fromJson and toJson convert whole messages in both directions through a new Gson on
 * each call. Incoming frames are read through fromJson, and outgoing ones are written with toJson.
 * print() uses reflection to log every non-null field, which shows exactly which keys a given
 * message carried. toString() gives a fixed subset of the fields.
 */
package com.drabenix.ihunter.network.websocket;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import android.util.Log;

import com.drabenix.ihunter.bean.Player;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class LotoWebSocketMessage {
    /**
     * Every field uses a boxed type, so a key absent from the JSON leaves the field null rather
     * than 0, and print() and toJson() can tell absent keys from zero values.
     */
    @SerializedName("18")
    public String detect_id;
    @SerializedName("19")
    public Integer mode;
    @SerializedName("17") //道具类型
    public Integer prop_type;
    @SerializedName("1")
    public Integer action;
    @SerializedName("7")
	public Integer action_from;
    @SerializedName("2")
    public Integer event;
    @SerializedName("3")
    public Integer option;
    @SerializedName("4")
    public Integer v;
    @SerializedName("5")
    public Long ts;
    @SerializedName("6")
    public String sign;
    @SerializedName("u1")
    public String user_id;
    @SerializedName("u3")
    public String user_name;
    @SerializedName("u4")
    public String user_avatar;
    @SerializedName("u7")
    public Integer user_vip;
    @SerializedName("r1")
    public String room_id;
    @SerializedName("r3")
    public Integer room_type;
    @SerializedName("r4")
    public Integer room_subtype;
    @SerializedName("r7")
    public Integer room_maintained;
    @SerializedName("T")
    public String token;
    @SerializedName("s")
    public String lanuage;
    @SerializedName("11")
    public String icon;
    @SerializedName("12")
    public Integer old;
    @SerializedName("J")
    public Integer version;
    @SerializedName("d1") //dollId
    public String doll_id;
    @SerializedName("d3") //dollName
    public String doll_name;
    @SerializedName("c2")
    public Integer game_pos;
    @SerializedName("U")
    public Integer auto_mode;
    @SerializedName("e")
    public Integer countdown;
    @SerializedName("m")
    public Integer win_coins;
    @SerializedName("qq")
    public Integer win_score;
    @SerializedName("q")
    public String message;
    @SerializedName("A")
    public Integer timeout;
    @SerializedName("ZZ")
    public Integer app_type;
    /**
     * Gson builds each element as a Player from the nested JSON objects under key P; an absent key
     * leaves the list null.
     */
    @SerializedName("P")
    public ArrayList<Player> players;
    @SerializedName("b")
    public Integer status;
    @SerializedName("c")
    public Integer result;
    @SerializedName("b1")
    public String bill_id;
    @SerializedName("W")
    public Integer type;
    @SerializedName("X")
    public String name;
    @SerializedName("Y")
    public Integer soul_limit;
    @SerializedName("Z")
    public Integer soul;
    @SerializedName("13")
    public Integer total;
    @SerializedName("Q")
    public Integer prize_type;
    @SerializedName("ZX")
    public String battle_field_title;
    @SerializedName("ZY")
    public Integer battle_field_type;
    /**
     * A JSON array of numbers under c5 becomes a list of Integer.
     */
    @SerializedName("c5")
    public ArrayList<Integer> errorPosition;
    @SerializedName("n0")
    public Long notice_uid; //公告ID
    @SerializedName("n1")
    public Integer notice_type; //公告类型
    @SerializedName("n2")
    public String notice_title; //公告标题
    @SerializedName("n3")
    public String notice_content; //公告内容
    /**
     * Notice start and end times are read as Double, so a JSON integer such as 1700 arrives as
     * 1700.0.
     */
    @SerializedName("n5")
    public Double notice_startTime;
    @SerializedName("n6")
    public Double notice_endTime;
    @SerializedName("g1") // 抓娃娃ID
    public String grab_id;
    @SerializedName("8")
    public Integer count;
    @SerializedName("ce")
    public ArrayList<Integer> game_bets;
    @SerializedName("N")
    public Integer only_server;
    public Long init_ts;

    /**
     * Each call creates a new Gson and parses the whole string again. Nothing is cached between
     * calls, so a caller that needs several fields should keep the returned object.
     */
    public static LotoWebSocketMessage fromJson(String jsonStr) {
        return new Gson().fromJson(jsonStr, LotoWebSocketMessage.class);
    }

    public void print(){
        // Lists only the fields declared in this class, and the order is not guaranteed by the
        // reflection API, so log lines may not follow source order.
        Field[] fields = this.getClass().getDeclaredFields();
        Log.d("WebSocketMessage", "--------------------------------------------------");
        for (Field field : fields) {
            try {
                // Null fields are skipped, so a message that carried only keys 1 and r1 logs just
                // action and room_id.
                if (field.get(this) != null) {
                    Log.d("WebSocketMessage", field.getName() + ": "  + field.get(this));
                }
            } catch (IllegalAccessException e) {
                // get() declares this checked exception; all fields here are public, so access
                // succeeds.
                e.printStackTrace();
            }
        }
    }

    /**
     * Serialises through a new Gson each time, the same way fromJson parses.
     */
    public String toJson() {
        // Gson leaves null fields out by default, so a message with only action=1 and room_id="r"
        // yields an object with just the keys "1" and "r1".
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        // Covers only part of the fields; detect_id, mode, prop_type, the notice fields, game_bets
        // and others are left out.
        return "LotoWebSocketMessage{" +
                "action=" + action +
                ", event=" + event +
                ", option=" + option +
                ", v=" + v +
                ", ts=" + ts +
                ", sign='" + sign + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_avatar='" + user_avatar + '\'' +
                ", user_vip=" + user_vip +
                ", room_id='" + room_id + '\'' +
                ", room_type=" + room_type +
                ", room_subtype=" + room_subtype +
                ", room_maintained=" + room_maintained +
                ", token='" + token + '\'' +
                ", lanuage='" + lanuage + '\'' +
                ", version=" + version +
                ", doll_name='" + doll_name + '\'' +
                ", doll_id='" + doll_id + '\'' +
                ", game_pos=" + game_pos +
                ", auto_mode=" + auto_mode +
                ", countdown=" + countdown +
                ", win_coins=" + win_coins +
                ", message='" + message + '\'' +
                ", timeout=" + timeout +
                ", app_type=" + app_type +
                ", players=" + players +
                ", status=" + status +
                ", result=" + result +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", soul_limit=" + soul_limit +
                ", soul=" + soul +
                ", icon='" + icon + '\'' +
                ", old=" + old +
                ", total=" + total +
                ", prize_type=" + prize_type +
                ", grab_id='" + grab_id + '\'' +
                ", bill_id='" + bill_id + '\'' +
                ", win_score=" + win_score +
                '}';
    }
}
