/*
 * Declares the view fields of a menu layout: close and back ScaleImageViews, left and right
 * LinearLayoutCompat panels, and a Guideline. A subclass supplies the views and any binding logic.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleImageView;

public abstract class MainMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ScaleImageView closeIcon;
    @NonNull
    public final LinearLayoutCompat leftPanel;
    @NonNull
    public final LinearLayoutCompat rightPanel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ScaleImageView backIcon;

    /**
     * Stores the views as passed into final public fields, so a subclass must give them in this
     * parameter order.
     */
    protected MainMenuLayoutBinding(Object bindingComponent, View root, int localFieldCount, ScaleImageView closeIcon, LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel, Guideline guideline, ScaleImageView backIcon) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.guideline = guideline;
        this.backIcon = backIcon;
    }
}
