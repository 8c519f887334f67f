/*
 * Parcelable room record carrying ids, timestamps, a websocket string, a price, many int counters,
 * several strings, a long live time and nested Doll, Game, Icons and Rtmp objects. The Parcel
 * constructor and writeToParcel move 28 values field by field in one fixed order. After that the
 * values are reachable only through the getters, because the class has no setters. The four final
 * Strings and price are assigned only in that constructor.
 */
package com.drabenix.ihunter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Room implements Parcelable {
    private ArrayList<User> users;
    /**
     * These are final, and the only constructor is the Parcel one, so they are fixed once they are
     * read.
     */
    private final String _id, createdAt, updatedAt, websocket;
    private final int price;
    private int toptime, uid, reportCount, leftCount, sampleCount, vip, heartbeat, monster, maintained,
            status, usercount, subtype, type;
    private String resolution, name, hostname, routerdns, shadowimg;
    private long livetime;
    private Doll doll;
    private Game game;
    private Icons icons;
    private Rtmp rtmp;

    /**
     * Reads in exactly the order that writeToParcel writes. Each readInt, readString or readLong
     * takes the next value, so a single mismatch in type or position shifts every later field. For
     * example, swapping price and toptime here would give each the other's value.
     */
    protected Room(Parcel in) {
        _id = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        websocket = in.readString();
        price = in.readInt();
        toptime = in.readInt();
        resolution = in.readString();
        uid = in.readInt();
        name = in.readString();
        hostname = in.readString();
        // readParcelable needs the nested class's loader to find its CREATOR; a null written by
        // writeParcelable reads back as null.
        doll = in.readParcelable(Doll.class.getClassLoader());
        reportCount = in.readInt();
        leftCount = in.readInt();
        sampleCount = in.readInt();
        routerdns = in.readString();
        vip = in.readInt();
        heartbeat = in.readInt();
        shadowimg = in.readString();
        monster = in.readInt();
        maintained = in.readInt();
        status = in.readInt();
        // livetime is a long, so this readLong must pair with writeLong; reading it as an int
        // would misalign every value that follows.
        livetime = in.readLong();
        usercount = in.readInt();
        game = in.readParcelable(Game.class.getClassLoader());
        icons = in.readParcelable(Icons.class.getClassLoader());
        rtmp = in.readParcelable(Rtmp.class.getClassLoader());
        subtype = in.readInt();
        type = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild Room objects and arrays from a Parcel.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<Room> getCREATOR() {
        return CREATOR;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Doll getDoll() {
        return doll;
    }

    public Game getGame() {
        return game;
    }

    public int getHeartbeat() {
        return heartbeat;
    }

    public String getHostname() {
        return hostname;
    }

    public Icons getIcons() {
        return icons;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public long getLivetime() {
        return livetime;
    }

    public int getMaintained() {
        return maintained;
    }

    public int getMonster() {
        return monster;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getReportCount() {
        return reportCount;
    }

    public String getResolution() {
        return resolution;
    }

    public String getRouterdns() {
        return routerdns;
    }

    public Rtmp getRtmp() {
        return rtmp;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public String getShadowimg() {
        return shadowimg;
    }

    public int getStatus() {
        return status;
    }

    public int getSubtype() {
        return subtype;
    }

    public int getToptime() {
        return toptime;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUsercount() {
        return usercount;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    public int getVip() {
        return vip;
    }

    public String getWebsocket() {
        return websocket;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 28 values in the constructor's read order. Nested objects go through
     * writeParcelable with the same flags, which also records their class names so they can be
     * read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(websocket);
        dest.writeInt(price);
        dest.writeInt(toptime);
        dest.writeString(resolution);
        dest.writeInt(uid);
        dest.writeString(name);
        dest.writeString(hostname);
        dest.writeParcelable(doll, flags);
        dest.writeInt(reportCount);
        dest.writeInt(leftCount);
        dest.writeInt(sampleCount);
        dest.writeString(routerdns);
        dest.writeInt(vip);
        dest.writeInt(heartbeat);
        dest.writeString(shadowimg);
        dest.writeInt(monster);
        dest.writeInt(maintained);
        dest.writeInt(status);
        dest.writeLong(livetime);
        dest.writeInt(usercount);
        dest.writeParcelable(game, flags);
        dest.writeParcelable(icons, flags);
        dest.writeParcelable(rtmp, flags);
        dest.writeInt(subtype);
        dest.writeInt(type);
    }
}
