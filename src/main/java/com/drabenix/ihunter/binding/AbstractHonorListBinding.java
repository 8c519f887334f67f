/*
 * Exposes the honor dialog's views, each set once in the protected constructor, to the code that
 * shows medals.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * Base class for the honor dialog binding: the included user header, the medal list, its title and
 * the close image.
 */
public abstract class AbstractHonorListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a nested binding, not a view. The header's uid, nickname, point and avatar views are
     * reached through its own fields.
     */
    @NonNull
    public final AbstractProfileHeaderBinding honorInfo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScaleImageView scaleImage;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it.
     */
    protected AbstractHonorListBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractProfileHeaderBinding honorInfo, RecyclerView recyclerView, ScaleImageView scaleImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.honorInfo = honorInfo;
        this.recyclerView = recyclerView;
        this.scaleImage = scaleImage;
        this.titleText = titleText;
    }
}
