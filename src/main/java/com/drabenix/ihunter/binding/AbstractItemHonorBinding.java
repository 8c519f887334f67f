/*
 * Holds typed references to the views of an honor item: a coins TextView, two ImageViews, two
 * RelativeLayouts and a doll name TextView. It declares no bindable variables, so the constructor
 * only passes the root and local field count up and stores the views.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemHonorBinding extends ViewDataBinding {

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView dollImage;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final TextView dollNameText;

    /**
     * Stores each view under the parameter of the same name. Several parameters share a type, so a
     * caller must keep this exact order or views are swapped without a compile error.
     */
    protected AbstractItemHonorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coinsText, ImageView firstImage, ImageView dollImage, RelativeLayout firstLayout, RelativeLayout secondLayout, TextView dollNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinsText = coinsText;
        this.firstImage = firstImage;
        this.dollImage = dollImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.dollNameText = dollNameText;
    }
}
