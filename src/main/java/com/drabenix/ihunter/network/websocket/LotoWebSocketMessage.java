package com.drabenix.ihunter.network.websocket;

import a.b.a.f_2;
import a.b.a.y.c_2;

import android.util.Log;

import com.drabenix.ihunter.bean.Player;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * All fields are boxed types, so a key absent from the JSON stays null rather than becoming 0 or
 * false. print() relies on this to skip unset fields.
 */
public class LotoWebSocketMessage {
    @c_2("18")
    public String detect_id;
    @c_2("19")
    public Integer mode;
    @c_2("17") //道具类型
    public Integer prop_type;
    @c_2("1")
    public Integer action;
    @c_2("7")
	public Integer action_from;
    @c_2("2")
    public Integer event;
    @c_2("3")
    public Integer option;
    @c_2("4")
    public Integer v;
    @c_2("5")
    public Long ts;
    @c_2("6")
    public String sign;
    @c_2("u1")
    public String user_id;
    @c_2("u3")
    public String user_name;
    @c_2("u4")
    public String user_avatar;
    @c_2("u7")
    public Integer user_vip;
    @c_2("r1")
    public String room_id;
    @c_2("r3")
    public Integer room_type;
    @c_2("r4")
    public Integer room_subtype;
    @c_2("r7")
    public Integer room_maintained;
    @c_2("T")
    public String token;
    @c_2("s")
    public String lanuage;
    @c_2("11")
    public String icon;
    @c_2("12")
    public Integer old;
    @c_2("J")
    public Integer version;
    @c_2("d1") //dollId
    public String doll_id;
    @c_2("d3") //dollName
    public String doll_name;
    @c_2("c2")
    public Integer game_pos;
    @c_2("U")
    public Integer auto_mode;
    @c_2("e")
    public Integer countdown;
    @c_2("m")
    public Integer win_coins;
    @c_2("qq")
    public Integer win_score;
    @c_2("q")
    public String message;
    @c_2("A")
    public Integer timeout;
    @c_2("ZZ")
    public Integer app_type;
    @c_2("P")
    public ArrayList<Player> players;
    @c_2("b")
    public Integer status;
    @c_2("c")
    public Integer result;
    @c_2("b1")
    public String bill_id;
    @c_2("W")
    public Integer type;
    @c_2("X")
    public String name;
    @c_2("Y")
    public Integer soul_limit;
    @c_2("Z")
    public Integer soul;
    @c_2("13")
    public Integer total;
    @c_2("Q")
    public Integer prize_type;
    @c_2("ZX")
    public String battle_field_title;
    @c_2("ZY")
    public Integer battle_field_type;
    @c_2("c5")
    public ArrayList<Integer> errorPosition;
    @c_2("n0")
    public Long notice_uid; //公告ID
    @c_2("n1")
    public Integer notice_type; //公告类型
    @c_2("n2")
    public String notice_title; //公告标题
    @c_2("n3")
    public String notice_content; //公告内容
    @c_2("n5")
    public Double notice_startTime;
    @c_2("n6")
    public Double notice_endTime;
    @c_2("g1") // 抓娃娃ID
    public String grab_id;
    @c_2("8")
    public Integer count;
    @c_2("ce")
    public ArrayList<Integer> game_bets;
    @c_2("N")
    public Integer only_server;
    public Long init_ts;

    /**
     * Each call creates a new f_2 and parses the whole string again. Nothing is cached between
     * calls, so a caller that needs several fields should keep the returned object.
     */
    public static LotoWebSocketMessage fromJson(String jsonStr) {
        return new f_2().i(jsonStr, LotoWebSocketMessage.class);
    }

    /**
     * Logs each non-null declared field as "name: value", after a separator line, under the tag
     * WebSocketMessage. getDeclaredFields() gives no guaranteed order, so lines may not follow
     * source order. The fields are public, so the IllegalAccessException branch only logs the
     * trace and moves on to the next field.
     */
    public void print(){
        Field[] fields = this.getClass().getDeclaredFields();
        Log.d("WebSocketMessage", "--------------------------------------------------");
        for (Field field : fields) {
            try {
                if (field.get(this) != null) {
                    Log.d("WebSocketMessage", field.getName() + ": "  + field.get(this));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serialises through a new f_2 each time, the same way fromJson parses.
     */
    public String toJson() {
        return new f_2().r(this);
    }

    /**
     * Lists only a subset of fields. detect_id, mode, prop_type, action_from, the notice_* fields,
     * errorPosition, game_bets, count, only_server and the battle_field_* fields are left out, so
     * use print() to see those.
     */
    @Override
    public String toString() {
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
