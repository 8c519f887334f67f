/*
 * Abstract binding that exposes a scale button, a text view and a relative root layout as public
 * final fields. The constructor assigns each one once, after the base binding is set up, so
 * subclasses hand in views they have already located.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    @NonNull
    public final ScaleButton button;
    @NonNull
    public final TextView textView;

    @NonNull
    public final RelativeLayout rootLayout;


    protected ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ScaleButton button
            , TextView textView
            , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.textView = textView;
        this.rootLayout = rootLayout;


    }

}
