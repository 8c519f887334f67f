/*
 * Holds the two views of an image layout, a background ImageView and a RelativeLayout content
 * area, as final fields that a generated subclass supplies through the protected constructor.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RelativeLayout contentLayout;

    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView backgroundImage, RelativeLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
    }
}
