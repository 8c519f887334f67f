/*
 * Doll record that can travel between Android components as a Parcelable and is also a
 * BaseObservable, though no setter here sends change notifications. Its only declared constructor
 * reads from a Parcel and is reached through CREATOR, so writeToParcel and that constructor must
 * agree field by field. Plain getters and setters give access to the id, uid, name, cover image,
 * coins, level, type, description images and product.
 */
package com.drabenix.ihunter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class Doll extends BaseObservable implements Parcelable {

    private String _id;
    private int uid;
    private String name;
    private String coverimg;
    private int coins;
    private int level;
    private int type;
    private ArrayList<String> descimgs;
    private Product product;

    /**
     * Reads _id, uid, name, coverimg, coins, level, type and descimgs in exactly the order
     * writeToParcel writes them. Adding, removing or reordering a field on one side without the
     * other shifts every later read.
     */
    protected Doll(Parcel in) {
        _id = in.readString();
        uid = in.readInt();
        name = in.readString();
        coverimg = in.readString();
        coins = in.readInt();
        level = in.readInt();
        type = in.readInt();
        // createStringArrayList returns null when a null list was written, so descimgs can come
        // back null.
        descimgs = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild Doll objects and
     * arrays from a Parcel.
     */
    public static final Creator<Doll> CREATOR = new Creator<Doll>() {
        @Override
        public Doll createFromParcel(Parcel in) {
            return new Doll(in);
        }

        @Override
        public Doll[] newArray(int size) {
            return new Doll[size];
        }
    };

    public int getCoins() {
        return coins;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public ArrayList<String> getDescimgs() {
        return descimgs;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public Product getProduct() {
        return product;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String get_id() {
        return _id;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setDescimgs(ArrayList<String> descimgs) {
        this.descimgs = descimgs;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * product is not part of this string.
     */
    @Override
    public String toString() {
        return "Doll{" +
                "_id='" + _id + '\'' +
                ", uid=" + uid +
                ", name='" + name + '\'' +
                ", coverimg='" + coverimg + '\'' +
                ", coins=" + coins +
                ", level=" + level +
                ", type=" + type +
                ", descimgs=" + descimgs +
                '}';
    }

    /**
     * Zero means no file descriptors are carried in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeInt(uid);
        dest.writeString(name);
        dest.writeString(coverimg);
        dest.writeInt(coins);
        dest.writeInt(level);
        dest.writeInt(type);
        dest.writeStringList(descimgs);
    }

}
