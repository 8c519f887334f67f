/*
 * Gives typed access to six views of a button panel: two ScaleButton views, three
 * LinearLayoutCompat containers and a title TextView. It declares no bindable variables, so
 * subclasses only map views and pass the root and local field count on to ViewDataBinding.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleButton closeButton;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstGroupLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondGroupLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstOptionLayout;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleButton submitButton;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Stores each reference in parameter order. The two ScaleButton parameters and the three
     * layout parameters share types, so a swapped caller still compiles and binds the wrong views.
     */
    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drabenix.ihunter.widget.ScaleButton closeButton, androidx.appcompat.widget.LinearLayoutCompat firstGroupLayout, androidx.appcompat.widget.LinearLayoutCompat secondGroupLayout, androidx.appcompat.widget.LinearLayoutCompat firstOptionLayout, com.drabenix.ihunter.widget.ScaleButton submitButton, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.firstGroupLayout = firstGroupLayout;
        this.secondGroupLayout = secondGroupLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
