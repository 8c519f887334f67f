package com.drabenix.ihunter.bean;

/**
 * One battlefield of the lobby: its room, title and type. The type is a primitive int because it
 * travels as an int intent extra.
 */
public class BattleField {
    private Room room;
    private String title;
    private int type;

    public Room getRoom() {
        return room;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
