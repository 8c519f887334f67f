/*
 * Game state with rate, count and players, plus three integer lists (seats, coords and eps),
 * exposed through getters and setters. As a Parcelable, writeToParcel writes rate, count and
 * players, and the Parcel constructor reads them back in that same order when called through
 * CREATOR. toString prints every field, including the lists.
 */
package com.drabenix.ihunter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Game implements Parcelable {

    private int rate;
    private int count;
    private int players;
    private ArrayList<Integer> seats;
    private ArrayList<Integer> coords;
    private ArrayList<Integer> eps;

    /**
     * Reads must follow the order of writeToParcel exactly: rate, count, players.
     */
    protected Game(Parcel in) {
        rate = in.readInt();
        count = in.readInt();
        players = in.readInt();
    }

    /**
     * Looked up by name when Android unparcels a Game or an array of Games.
     */
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };

    public ArrayList<Integer> getCoords() {
        return coords;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Integer> getEps() {
        return eps;
    }

    public int getPlayers() {
        return players;
    }

    public int getRate() {
        return rate;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }

    public void setCoords(ArrayList<Integer> coords) {
        this.coords = coords;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEps(ArrayList<Integer> eps) {
        this.eps = eps;
    }

    public void setPlayers(int players) {
        this.players = players;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setSeats(ArrayList<Integer> seats) {
        this.seats = seats;
    }

    @Override
    public String toString() {
        return "Game{" +
                "rate=" + rate +
                ", count=" + count +
                ", players=" + players +
                ", seats=" + seats +
                ", coords=" + coords +
                ", eps=" + eps +
                '}';
    }

    /**
     * Zero: no file descriptors travel in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rate);
        dest.writeInt(count);
        dest.writeInt(players);
    }
}
