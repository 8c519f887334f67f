/*
 * Bindable model for one backpack entry: a doll held by a user, with its count, exchange values,
 * expiry, and related bill, order and combine records. Getters marked @Bindable are exposed to
 * data binding, and every setter except setSelected calls notifyPropertyChanged so bound views
 * refresh. Two derived getters turn timestamps into short relative-time labels. getExchangeTime
 * measures from createdAt to now, and getExpiredTime measures from now to dollExpiredAt; each
 * picks minutes, hours or days by the size of the gap.
 */
package com.drabenix.ihunter.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BackpackItem extends BaseObservable {

    private String _id;
    private String updatedAt;
    private String createdAt;
    private long uid;
    private User user;
    private int count;
    /**
     * Epoch milliseconds, compared against System.currentTimeMillis() in getExpiredTime.
     */
    private long dollExpiredAt;
    private int exchangeCoins;
    private Doll doll;
    private boolean binding;
    private int exchangeGems;
    private Bill bill;
    private int status;
    private Combine combine;
    private int type;
    private Order order;
    private String dollStyle;
    private boolean isSelected;

    @Bindable
    public Bill getBill() {
        return bill;
    }

    @Bindable
    public Combine getCombine() {
        return combine;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public String getCreatedAt() {
        return createdAt;
    }

    @Bindable
    public Doll getDoll() {
        return doll;
    }

    @Bindable
    public long getDollExpiredAt() {
        return dollExpiredAt;
    }

    @Bindable
    public String getDollStyle() {
        return dollStyle;
    }

    @Bindable
    public int getExchangeCoins() {
        return exchangeCoins;
    }

    @Bindable
    public int getExchangeGems() {
        return exchangeGems;
    }

    public String getExchangeTime() {
        try {
            // The pattern stops at seconds, and DateFormat.parse reads from the start of the
            // string, so trailing text such as fractions or a zone suffix is ignored. A new
            // formatter is built on each call because SimpleDateFormat keeps mutable state.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            // createdAt is read as UTC, so the elapsed time does not shift with the device's time
            // zone.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(createdAt);
            long timestamp = date.getTime();
            long vars = System.currentTimeMillis() - timestamp;
            // Under one hour the label shows minutes, under one day it shows hours, and otherwise
            // days, each by truncating division. For example, 90 minutes elapsed is 5,400,000 ms,
            // which passes the hour test and gives 5,400,000 / 3,600,000 = 1 hour.
            if (vars < 60 * 60 * 1000) {
                /* 分钟前 */
                return vars / 1000 / 60 + "分钟";
            } else if (vars < 24 * 60 * 60 * 1000) {
                /* 小时前 */
                return vars / 1000 / 60 / 60 + "小时";
            } else {
                /* 天前 */
                return vars / 1000 / 60 / 60 / 24 + "天";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so an unparsable createdAt yields an empty label.
        return "";
    }

    public String getExpiredTime() {
        // Positive while time is left; once dollExpiredAt has passed, the value goes negative and
        // always falls into the minutes branch.
        long vars = dollExpiredAt - System.currentTimeMillis();
        if (vars < 60 * 60 * 1000) {
            // Java division truncates toward zero, so 30 s left prints 0, and 2 minutes past
            // expiry prints -2.
            return vars / 1000 / 60 + "分";
        } else if (vars < 24 * 60 * 60 * 1000) {
            // For example, 12,000,000 ms left (3 h 20 min) fails the hour test and prints 3 hours.
            return vars / 1000 / 60 / 60 + "小时";
        } else {
            return vars / 1000 / 60 / 60 / 24 + "天";
        }
    }

    @Bindable
    public Order getOrder() {
        return order;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public long getUid() {
        return uid;
    }

    @Bindable
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Bindable
    public User getUser() {
        return user;
    }

    @Bindable
    public String get_id() {
        return _id;
    }

    @Bindable
    public boolean isBinding() {
        return binding;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
        // Each setter stores the value first and then notifies with its own fixed property id, so
        // observers read the new value.
        notifyPropertyChanged(4);
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
        notifyPropertyChanged(5);
    }

    public void setCombine(Combine combine) {
        this.combine = combine;
        notifyPropertyChanged(7);
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(8);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(9);
    }

    public void setDoll(Doll doll) {
        this.doll = doll;
        notifyPropertyChanged(10);
    }

    public void setDollExpiredAt(long dollExpiredAt) {
        this.dollExpiredAt = dollExpiredAt;
        notifyPropertyChanged(11);
    }

    public void setDollStyle(String dollStyle) {
        this.dollStyle = dollStyle;
        notifyPropertyChanged(12);
    }

    public void setExchangeCoins(int exchangeCoins) {
        this.exchangeCoins = exchangeCoins;
        notifyPropertyChanged(13);
    }

    public void setExchangeGems(int exchangeGems) {
        this.exchangeGems = exchangeGems;
        notifyPropertyChanged(14);
    }

    public void setOrder(Order order) {
        this.order = order;
        notifyPropertyChanged(16);
    }

    public void setSelected(boolean selected) {
        // Unlike the other setters, this one sends no notification, so bound views do not update
        // from it.
        this.isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(17);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(18);
    }

    public void setUid(long uid) {
        this.uid = uid;
        notifyPropertyChanged(19);
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        notifyPropertyChanged(20);
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(21);
    }

    public void set_id(String _id) {
        this._id = _id;
        notifyPropertyChanged(1);
    }

    @Override
    public String toString() {
        // Lists the core fields; order, dollStyle and isSelected are left out.
        return "BackpackItem{" +
                "_id='" + _id + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", uid=" + uid +
                ", user=" + user +
                ", count=" + count +
                ", dollExpiredAt=" + dollExpiredAt +
                ", exchangeCoins=" + exchangeCoins +
                ", doll=" + doll +
                ", binding=" + binding +
                ", exchangeGems=" + exchangeGems +
                ", bill=" + bill +
                ", status=" + status +
                ", combine=" + combine +
                ", type=" + type +
                '}';
    }
}
