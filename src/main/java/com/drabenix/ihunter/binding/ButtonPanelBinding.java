package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the button panel's views. It has no bindable variable, so the subclass only maps
 * views into these fields.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleButton secondButton;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondOptionLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat thirdOptionLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstOptionLayout;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleButton firstButton;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Two ScaleButtons and three LinearLayoutCompats share types, so only argument position
     * decides which view ends up in which field.
     */
    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drabenix.ihunter.widget.ScaleButton secondButton, androidx.appcompat.widget.LinearLayoutCompat secondOptionLayout, androidx.appcompat.widget.LinearLayoutCompat thirdOptionLayout, androidx.appcompat.widget.LinearLayoutCompat firstOptionLayout, com.drabenix.ihunter.widget.ScaleButton firstButton, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondButton = secondButton;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.firstButton = firstButton;
        this.titleText = titleText;
    }
}
