/*
 * Describes one purchasable charge item: fee, coins, bonus, labels, icons and status, with a
 * selection flag that is the only settable field. A static data-binding adapter picks one of three
 * bean drawables from a coin count and loads it into an ImageView.
 */
package com.drabenix.ihunter.bean;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;

public class ChargeItem {

    private String _id;
    private String name;
    private int coins;
    private int bonus;
    private boolean selected;
    private String desc;
    private String label;
    /**
     * The only floating-point field; coins, bonus and the other numbers are ints.
     */
    private double fee;
    private String iconimg;
    private String icon;
    private String doll;
    private String currency;
    private int status;
    private int type;
    private int uid;
    private String updatedAt;
    private String createdAt;

    /**
     * Bound to the imageUrl attribute, whose value here is an int coin count. Up to 100 picks
     * icon_beans1, 101 to 500 picks icon_beans2, and anything above 500 picks icon_beans3, so 300
     * coins shows icon_beans2.
     */
    @BindingAdapter("imageUrl")
    public static void setPortraitImage(ImageView view, int coins) {
        int res;
        if (coins <= 100) {
            res = R.drawable.icon_beans1;
        } else if (coins <= 500) {
            res = R.drawable.icon_beans2;
        } else {
            res = R.drawable.icon_beans3;
        }
        // Glide loads the local drawable as a bitmap and ties the request to the view's context.
        Glide.with(view.getContext()).asBitmap().load(res).into(view);
    }

    public int getBonus() {
        return bonus;
    }

    public int getCoins() {
        return coins;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDesc() {
        return desc;
    }

    public String getDoll() {
        return doll;
    }

    public double getFee() {
        return fee;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconimg() {
        return iconimg;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String get_id() {
        return _id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
