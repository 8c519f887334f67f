/*
 * Declares four navigation ImageViews and a bindable MainActivity.MenuClickHandler, for a
 * generated subclass to fill and wire.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.activity.MainActivity;

public abstract class NavIconsBinding extends ViewDataBinding {
    @Bindable
    protected MainActivity.MenuClickHandler navigator;
    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final ImageView mineIcon;
    @NonNull
    public final ImageView shopIcon;
    @NonNull
    public final ImageView rankIcon;

    protected NavIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView homeIcon, ImageView mineIcon, ImageView shopIcon, ImageView rankIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeIcon = homeIcon;
        this.mineIcon = mineIcon;
        this.shopIcon = shopIcon;
        this.rankIcon = rankIcon;
    }
}
