package com.drabenix.ihunter.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AbstractMainActivityCoinsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.drabenix.ihunter.widget.CoinsView coinsView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final com.drabenix.ihunter.widget.CoinsView secondCoinsView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeIcon;

    /**
     * Stores the views as given, in parameter order. Two CoinsView and three ImageView-typed
     * parameters share types, so swapped arguments would still compile.
     */
    protected AbstractMainActivityCoinsBinding(Object bindingComponent, android.view.View root_view, int localFieldCount, com.drabenix.ihunter.widget.CoinsView coinsView, android.widget.TextView titleText, android.widget.RelativeLayout container, android.widget.ImageView iconView, com.drabenix.ihunter.widget.CoinsView secondCoinsView, android.widget.ImageView closeIcon) {
        super(bindingComponent, root_view, localFieldCount);
        this.coinsView = coinsView;
        this.titleText = titleText;
        this.container = container;
        this.iconView = iconView;
        this.secondCoinsView = secondCoinsView;
        this.closeIcon = closeIcon;
    }
    // variables
    @Bindable
    protected com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler;
    // methods
    public abstract void setHandler(@Nullable com.drabenix.ihunter.activity.MainActivity.MenuClickHandler Handler);

}
