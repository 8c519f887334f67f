/*
 * Builds LotoWebSocketMessage objects for one game room and sends them through a
 * LotoWebSocketClient supplied from outside. The caller first injects the socket, the Room and the
 * optional title, type, bill and grab ids through setters, and each send method then reads those
 * fields. User identity, nickname, avatar, VIP level, token and app type come from MmkvStore on
 * each call, not from this object. Most in-game commands share action 36 and differ only in event,
 * option and auto_mode. Joining (33), spectator leave (34) and drop (35) use their own action
 * codes.
 */
package com.drabenix.ihunter.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.drabenix.ihunter.base.BaseViewModel;
import com.drabenix.ihunter.bean.Room;
import com.drabenix.ihunter.network.websocket.LotoWebSocketClient;
import com.drabenix.ihunter.network.websocket.LotoWebSocketMessage;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.SignUtil;

public class GameViewModel extends BaseViewModel {
    /**
     * Shared by every send method; each one dereferences it, so setSocket must run before any
     * message is sent.
     */
    private LotoWebSocketClient socket;
    /**
     * Source of room_id and room_type for every message, so setRoom must precede all send calls.
     */
    private Room room;
    /**
     * Stays null until setGrabId is called; dropDoll sends whatever value it holds at that moment.
     */
    private String grabId;
    private String battleFieldTitle;
    private Integer battleFieldType;
    /**
     * Only read by dropDoll, which sends it as bill_id, so it is null there unless setBillId ran
     * first.
     */
    private String billId;
    public GameViewModel(@NonNull Application application) {
        super(application);
    }
    public void setSocket(LotoWebSocketClient socket){
        this.socket = socket;
    }
    public void setBattleFieldTitle(String battleFieldTitle){
        this.battleFieldTitle = battleFieldTitle;
    }
    public void setBillId(String billId){
        this.billId = billId;
    }
    public void setRoom(Room room){
        this.room = room;
    }

    public void setBattleFieldType(Integer type){
        this.battleFieldType = type;
    }

    /**
     * Sends action 36 with event 20 and no option, so this command is told apart from
     * sendGameAction calls only by its event number.
     */
    public void leaveRoom(int gamePos){
        Log.d(tag,"quitRoom");
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 36;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.game_pos = gamePos;
        message.event = 20;
        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
    }
    /**
     * The only message here that carries the token, a timestamp, a language tag and a signature,
     * along with the battle field title and type set earlier.
     */
    public void sendJoinRoom(boolean isSpectator){
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 33;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.user_avatar = MmkvStore.getAvatar();
        message.user_vip = MmkvStore.getVip();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.token = MmkvStore.getToken();
        // The same value 3 goes into both v and version.
        Integer v = 3;
        message.v = v;
        message.ts = System.currentTimeMillis();
        message.lanuage = "zh-hans";
        message.version = v;
        message.battle_field_title = battleFieldTitle;
        message.battle_field_type = battleFieldType;
        // A spectator sends action_from 0; a player leaves it null.
        message.action_from = isSpectator?0:null;

        // The signed string joins id, uid, the ts already stored in the message, room id and token
        // with no separator, so reusing message.ts keeps the signature matched to the timestamp
        // actually sent.
        String parmValue = MmkvStore.getId() + MmkvStore.getUid() + message.ts + room.get_id() + MmkvStore.getToken();
        String signValue = SignUtil.sign(parmValue);
        message.sign = signValue;

        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
    }

    /**
     * General form of the action 36 commands: the auto-play and continuous-fire methods below are
     * the same message with fixed event 3, an option and an added auto_mode.
     */
    public void sendGameAction(int gamePos,int option,int event){
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 36;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.game_pos = gamePos;
        message.event = event;
        message.option = option;
        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
    }
    /**
     * 开启挂机
     */
    public void startAutoPlay(int gamePos){
        // Same message as stopAutoPlay except auto_mode 1 instead of 0; option 5 separates it from
        // continuous fire, which uses option 4.
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 36;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.game_pos = gamePos;
        message.event = 3;
        message.option = 5;
        message.auto_mode = 1;
        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
    }

    /**
     * 停止挂机
     * @param gamePos
     */
    public void stopAutoPlay(int gamePos){
        // Mirrors startAutoPlay field for field, with auto_mode 0 as the only difference.
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 36;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.game_pos = gamePos;
        message.event = 3;
        message.option = 5;
        message.auto_mode = 0;
        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
    }

    /**
     * 开启连射
     * @param gamePos
     */
    public void startContinuousFire(int gamePos){
        Log.d(tag,"连续发射");
        // Event 3 with option 4 and auto_mode 1; stopContinuousFire sends the same fields with
        // auto_mode 0.
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 36;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.game_pos = gamePos;
        message.event = 3;
        message.option = 4;
        message.auto_mode = 1;
        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
    }

    /**
     * 停止连射
     * @param gamePos
     */
    public void stopContinuousFire(int gamePos){
        Log.d(tag,"停止连续发射");
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 36;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.game_pos = gamePos;
        message.event = 3;
        message.option = 4;
        message.auto_mode = 0;
        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
    }

    /**
     * 观众退出房间
     */
    public void leaveSpectatorRoom(){
        Log.d(tag,"围观者退出房间");
        // Action 34 carries no game_pos, since it is sent for the room rather than a seat.
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 34;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.user_avatar = MmkvStore.getAvatar();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.app_type = MmkvStore.getAppType();
        socket.sendMessage(message);
        // Runs right after the send on the same socket, so the leave message is issued before the
        // connection is closed and later sends from this object go to a disconnected client.
        socket.disconnect();
    }

    /**
     * Sends event 98 with the caller's detect id and, unlike the other action 36 messages, without
     * user_name, room_type or app_type.
     */
    public void sendDetect(int gamePos,String detectId){
        LotoWebSocketMessage msg = new LotoWebSocketMessage();
        msg.action = 36;
        msg.event = 98;
        msg.room_id = room.get_id();
        msg.user_id = MmkvStore.getId();
        msg.detect_id = detectId;
        msg.game_pos = gamePos;
        socket.sendMessage(msg);
    }

    /**
     * Event 21 with prize_type 2; dropDoll also sends prize_type 2.
     */
    public void claimPrize(int gamePos) {
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 36;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.game_pos = gamePos;
        message.event = 21;
        message.app_type = MmkvStore.getAppType();
        message.prize_type = 2;
        socket.sendMessage(message);
    }

    public String getGrabId(){
        return grabId;
    }
    public void setGrabId(String id) {
        this.grabId = id;
    }

    /**
     * Room must hold a doll, because its name and id are read from room.getDoll(); bill_id and
     * grab_id come from whatever the setters stored last.
     */
    public void dropDoll(int gamePos) {
        Log.d("stack","userDrop: " );
        LotoWebSocketMessage message = new LotoWebSocketMessage();
        message.action = 35;
        message.user_id = MmkvStore.getId();
        message.user_name = MmkvStore.getNickname();
        message.user_avatar = MmkvStore.getAvatar();
        message.user_vip = MmkvStore.getVip();
        message.room_id = room.get_id();
        message.room_type = room.getType();
        message.room_subtype = room.getSubtype();
        message.doll_name = room.getDoll().getName();
        message.doll_id = room.getDoll().get_id();
        message.game_pos = gamePos;
        message.bill_id = billId;
        message.grab_id = grabId;
        message.app_type = MmkvStore.getAppType();
        message.prize_type = 2;
        socket.sendMessage(message);
    }

    public void release(){

    }

}
