/*
 * Parcelable wrapper for one pullurl string, written and read as a single parcel value so that it
 * can travel inside Room's parcel.
 */
package com.drabenix.ihunter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Rtmp implements Parcelable {
    private String pullurl;

    protected Rtmp(Parcel in) {
        pullurl = in.readString();
    }

    /**
     * The static CREATOR that Room's readParcelable looks up to rebuild this object.
     */
    public static final Creator<Rtmp> CREATOR = new Creator<Rtmp>() {
        @Override
        public Rtmp createFromParcel(Parcel in) {
            return new Rtmp(in);
        }

        @Override
        public Rtmp[] newArray(int size) {
            return new Rtmp[size];
        }
    };

    public String getPullurl() {
        return pullurl;
    }

    public void setPullurl(String pullurl) {
        this.pullurl = pullurl;
    }

    @Override
    public String toString() {
        return "Rtmp{" +
                "pullurl='" + pullurl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only pullurl, matching the single readString in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pullurl);
    }
}
