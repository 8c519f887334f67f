/*
 * Abstract view holder for a layout with two images and three text views. Subclasses find the
 * views and pass them in, and the constructor stores them in public final fields that callers use
 * directly.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;
    /**
     * Subclasses must pass the views in this parameter order (avatar, name, level, content,
     * badge), which differs from the field order. Swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    protected BaseImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView nameText
        , TextView levelText
        , TextView contentText
        , ImageView badgeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.contentText = contentText;
        this.badgeImage = badgeImage;
    }
}
