/*
 * Parcelable product holding a score, a purchase count and a list of style strings, so it can pass
 * between Android components. The Parcel constructor and writeToParcel must read and write these
 * same three values in the same order.
 */
package com.drabenix.ihunter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Product implements Parcelable {
    private int score, purchasedCount;
    private ArrayList<String> styles;

    protected Product(Parcel in) {
        score = in.readInt();
        purchasedCount = in.readInt();
        styles = in.createStringArrayList();
    }

    /**
     * Android finds this static CREATOR field by name and uses it to rebuild Product objects from
     * a Parcel.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public int getPurchasedCount() {
        return purchasedCount;
    }

    public int getScore() {
        return score;
    }

    public ArrayList<String> getStyles() {
        return styles;
    }

    public void setPurchasedCount(int purchasedCount) {
        this.purchasedCount = purchasedCount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStyles(ArrayList<String> styles) {
        this.styles = styles;
    }

    @Override
    public String toString() {
        return "Product{" +
                "score=" + score +
                ", purchasedCount=" + purchasedCount +
                ", styles=" + styles +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order score, purchasedCount, styles must match the constructor. writeStringList records
     * a null list, so it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeInt(purchasedCount);
        dest.writeStringList(styles);
    }
}
