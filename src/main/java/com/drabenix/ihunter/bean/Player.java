/*
 * Describes one player as public fields. Gson's SerializedName maps the short keys in the JSON
 * data onto the readable field names, so renaming a field keeps it working but changing an
 * annotation value breaks the mapping.
 */
package com.drabenix.ihunter.bean;

import com.google.gson.annotations.SerializedName;

public class Player {
    /**
     * 游戏位置
     */
    @SerializedName("c2")
    public Integer game_pos;
    /**
     * 用户昵称
     */
    @SerializedName("u3")
    public String user_name;
    /**
     * 用户ID
     */
    @SerializedName("u1")
    public String user_id;
    /**
     * 头像
     */
    @SerializedName("u4")
    public String user_avatar;
    /**
     * 会员标识
     */
    @SerializedName("u7")
    public Integer user_vip;

    public void setGame_pos(Integer game_pos) {
        this.game_pos = game_pos;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_vip(Integer user_vip) {
        this.user_vip = user_vip;
    }

    /**
     * Builds a one-line text form, for example Player{user_id='7', user_name='x',
     * user_avatar='a.png', user_vip=1, game_pos=2}; null values print as null.
     */
    @Override
    public String toString() {
        return "Player{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_avatar='" + user_avatar + '\'' +
                ", user_vip=" + user_vip +
                ", game_pos=" + game_pos +
                '}';
    }
}
