/*
 * Abstract binding holding two scale buttons and a relative root layout, each assigned once in the
 * constructor. It also has a bindable click handler field, which the constructor leaves null for
 * subclasses to set.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleButton;

public abstract class RealNameBaseBinding extends ViewDataBinding {
    @NonNull
    public final ScaleButton firstButton;
    @NonNull
    public final ScaleButton secondButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected com.drabenix.ihunter.dialog.RealNameDialog.ClickHandler mClickHandler;

    protected RealNameBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ScaleButton firstButton
            , ScaleButton secondButton
            , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;


    }
}
