/*
 * Read-only banner record with title, cover image, link, type, kind, status and deadline, plus a
 * local selection flag. Every field has a getter, and only isSelected also has a setter.
 */
package com.drabenix.ihunter.bean;

public class Banner {

    private String title;
    private String coverimg;
    private String link;
    private String apiname;
    private int type;
    private int toptime;
    private int kind;
    private int status;
    private int uid;
    /**
     * Kept as a raw string, like the timestamps; nothing here parses it.
     */
    private String deadline;
    private String _id;
    private String updatedAt;
    private String createdAt;
    /**
     * The only field this class lets callers change after construction.
     */
    private boolean isSelected;

    public String getApiname() {
        return apiname;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getKind() {
        return kind;
    }

    public String getLink() {
        return link;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getToptime() {
        return toptime;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdatedAt() {
        return updatedAt;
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
