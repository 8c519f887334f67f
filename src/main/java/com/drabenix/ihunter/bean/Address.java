package com.drabenix.ihunter.bean;

/**
 * A delivery address as the server sends it. The default flag is set by the client: the server
 * names the default address by its _id in the address feed.
 */
public class Address {
    private String _id, title, name, mobile, province, city, district, place;
    private boolean isDefault;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getPlace() {
        return place;
    }

    /**
     * Province, city and district joined by single spaces, the form the address picker builds and
     * the address dialog splits again.
     */
    public String getLocation() {
        return province + " " + city + " " + district;
    }

    public String getNameAndMobile() {
        return name + " " + mobile;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
