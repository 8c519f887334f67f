package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.PropertyDialog;

/**
 * Base class for the property dialog binding: the baoji, monster and weapon tabs with their
 * indicators and clickable contents, the property image, and the click handler variable. The
 * order follows PropertyDialog's select methods: a tab's button is hidden only while that tab is
 * selected (monster: baojiContent, weapon: weaponIndicator, baoji: monsterIndicator) and its
 * selected image is shown only then (monsterContent, weaponContent, baojiIndicator).
 */
public abstract class PropertyDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView propertyImage;
    @NonNull
    public final TextView baojiTab;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView monsterTab;
    @NonNull
    public final ImageView baojiIndicator;
    @NonNull
    public final ImageView baojiContent;
    @NonNull
    public final ImageView monsterIndicator;
    @NonNull
    public final ImageView monsterContent;
    @NonNull
    public final ImageView weaponIndicator;
    @NonNull
    public final ImageView weaponContent;
    @NonNull
    public final TextView weaponTab;
    @Bindable
    protected PropertyDialog.ClickHandler clickHandler;

    protected PropertyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView propertyImage, TextView baojiTab, FrameLayout contentLayout, TextView monsterTab, ImageView baojiIndicator, ImageView monsterIndicator, ImageView monsterContent, ImageView baojiContent, ImageView weaponContent, ImageView weaponIndicator, TextView weaponTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.propertyImage = propertyImage;
        this.baojiTab = baojiTab;
        this.contentLayout = contentLayout;
        this.monsterTab = monsterTab;
        this.baojiIndicator = baojiIndicator;
        this.baojiContent = baojiContent;
        this.monsterIndicator = monsterIndicator;
        this.monsterContent = monsterContent;
        this.weaponIndicator = weaponIndicator;
        this.weaponContent = weaponContent;
        this.weaponTab = weaponTab;
    }

    public abstract void setClickHandler(@Nullable PropertyDialog.ClickHandler clickHandler);
}
