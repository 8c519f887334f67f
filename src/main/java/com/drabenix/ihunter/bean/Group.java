/*
 * Read-only group of ChargeItem products with its own name, description, images, label, type,
 * category, status and apptype. Each field has a getter, and none has a setter.
 */
package com.drabenix.ihunter.bean;

import java.util.ArrayList;

public class Group {

    private String _id;
    private String name;
    private String desc;
    private String descimg;
    private String img;
    private String label;
    private int type;
    private int category;
    /**
     * Holds ChargeItem objects, whose selected flag is the one value callers can change through
     * them.
     */
    private ArrayList<ChargeItem> products;
    private int uid;
    private int status;
    private int apptype;

    public int getApptype() {
        return apptype;
    }

    public int getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescimg() {
        return descimg;
    }

    public String getImg() {
        return img;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChargeItem> getProducts() {
        return products;
    }

    public int getStatus() {
        return status;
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

}
