/*
 * Wraps a single Room object, returned unchanged.
 */
package com.drabenix.ihunter.network.http.response;

import com.drabenix.ihunter.bean.Room;
import com.drabenix.ihunter.network.http.BaseResponse;

public class RoomInfoResp extends BaseResponse {

    private Room room;

    public Room getRoom() {
        return room;
    }
}
