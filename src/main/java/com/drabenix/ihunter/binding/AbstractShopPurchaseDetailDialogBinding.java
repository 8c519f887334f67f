/*
 * Holds the twelve views of the shop item detail dialog as final fields, each assigned once by the
 * protected constructor. It declares setHandler for a concrete subclass to implement. A subclass
 * maps each inflated view to one parameter. The handler it is given is kept in the protected
 * mhandler field, marked @Bindable so data binding gives it a property id.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.dialog.ShopPurchaseDetailDialog;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * Base class for the shop item detail dialog binding: the item's cover, name, score, purchase
 * count, style choices and description, the exchange and close buttons, and the click handler
 * variable.
 */
public abstract class AbstractShopPurchaseDetailDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ScaleButton exchangeButton;
    @NonNull
    public final ScaleImageView closeButton;
    @NonNull
    public final RadioGroup styleGroup;
    @NonNull
    public final ImageView coverImage;
    /**
     * This binding holds only the RecyclerView and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView descRecycler;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final LinearLayoutCompat countLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView purchasedText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView styleText;
    @Bindable
    protected ShopPurchaseDetailDialog.ClickHandler mhandler;

    /**
     * The last five parameters are all TextViews, from nameText through styleText, so a subclass
     * must keep that exact order. A swap compiles and shows values in the wrong place.
     */
    protected AbstractShopPurchaseDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleButton exchangeButton, ScaleImageView closeButton, RadioGroup styleGroup, ImageView coverImage, RecyclerView descRecycler, RelativeLayout infoLayout, LinearLayoutCompat countLayout, TextView nameText, TextView numberText, TextView purchasedText, TextView scoreText, TextView styleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchangeButton = exchangeButton;
        this.closeButton = closeButton;
        this.styleGroup = styleGroup;
        this.coverImage = coverImage;
        this.descRecycler = descRecycler;
        this.infoLayout = infoLayout;
        this.countLayout = countLayout;
        this.nameText = nameText;
        this.numberText = numberText;
        this.purchasedText = purchasedText;
        this.scoreText = scoreText;
        this.styleText = styleText;
    }

    public abstract void setHandler(@Nullable ShopPurchaseDetailDialog.ClickHandler handler);
}
