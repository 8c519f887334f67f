/*
 * Abstract view holder that pairs a scaling button with a text view. A subclass maps both views,
 * and this constructor keeps them in public final fields.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleButton;

public abstract class BaseScaleButtonTextBinding extends ViewDataBinding {

    @NonNull
    public final ScaleButton button;

    @NonNull
    public final TextView textView;
    /**
     * The button comes before the text view. ViewDataBinding receives the binding component, the
     * root and the observed-field count unchanged.
     */
    protected BaseScaleButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleButton button
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }
}
