/*
 * Read-only record of an order with ids, timestamps, currency, goods, grabs, address, logistics,
 * fee, status and uid. Only the selection flag can be changed.
 */
package com.drabenix.ihunter.bean;

import java.util.ArrayList;

public class Order {
    private String _id, createdAt, currency, orderNo, updatedAt, user;
    private ArrayList<Good> goods;
    private ArrayList<String> grabs;
    /**
     * The wildcard element type means callers can read the items of these lists only as Object.
     */
    private ArrayList<?> balls, purchases;
    private Address address;
    private Logistics logistics;
    private int fee, status;
    private long uid;
    /**
     * The only field with a setter. Getters return the stored list references directly, so
     * changing a returned list changes this Order.
     */
    private boolean isSelected;

    public Address getAddress() {
        return address;
    }

    public ArrayList<?> getBalls() {
        return balls;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public int getFee() {
        return fee;
    }

    public ArrayList<Good> getGoods() {
        return goods;
    }

    public ArrayList<String> getGrabs() {
        return grabs;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public ArrayList<?> getPurchases() {
        return purchases;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUser() {
        return user;
    }

    public String get_id() {
        return _id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
