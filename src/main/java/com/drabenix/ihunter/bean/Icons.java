/*
 * Parcelable holder for a single price string. The Parcel constructor reads price back exactly as
 * writeToParcel writes it. CREATOR is the static entry Android uses to rebuild instances and
 * arrays.
 */
package com.drabenix.ihunter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Icons implements Parcelable {

    /**
     * Kept as a String, so no numeric parsing or formatting happens here.
     */
    private String price;

    protected Icons(Parcel in) {
        price = in.readString();
    }

    public static final Creator<Icons> CREATOR = new Creator<Icons>() {
        @Override
        public Icons createFromParcel(Parcel in) {
            return new Icons(in);
        }

        @Override
        public Icons[] newArray(int size) {
            return new Icons[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "Icons{" +
                "price='" + price + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
    }
}
