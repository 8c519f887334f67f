/*
 * Declares six ScaleImageView toolbar icons and a bindable MainActivity.MenuClickHandler.
 * Subclasses provide the views and implement setHandler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.widget.ScaleImageView;

public abstract class ToolbarIconsBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setHandler stores a value.
     */
    @Bindable
    protected MainActivity.MenuClickHandler mhandler;
    @NonNull
    public final ScaleImageView iconOne;
    @NonNull
    public final ScaleImageView iconTwo;
    @NonNull
    public final ScaleImageView iconThree;
    @NonNull
    public final ScaleImageView iconFour;
    @NonNull
    public final ScaleImageView iconFive;
    @NonNull
    public final ScaleImageView iconSix;

    /**
     * Assigns the six icons in parameter order, so swapping two arguments in a subclass call swaps
     * which field holds which view.
     */
    protected ToolbarIconsBinding(Object bindingComponent, View root, int localFieldCount, ScaleImageView iconOne, ScaleImageView iconTwo, ScaleImageView iconThree, ScaleImageView iconFour, ScaleImageView iconFive, ScaleImageView iconSix) {
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
    }

    public abstract void setHandler(@Nullable MainActivity.MenuClickHandler handler);
}
