/*
 * Holds a medal's cover image, disabled image, lock flag and name as plain fields read through
 * getters; name, cover image and lock flag also have setters, while the disabled image has only a
 * getter.
 */
package com.drabenix.ihunter.bean;

public class Medal {
    private String coverimg, disableimg;
    private boolean lock;
    private String name;

    public String getCoverimg() {
        return coverimg;
    }

    public String getDisableImg() {
        return disableimg;
    }

    public String getName() {
        return name;
    }

    public boolean isLock() {
        return lock;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }
}
