/*
 * Abstract view holder for a linear container and one text view. A subclass maps both views and
 * hands them to the constructor, which keeps them in public final fields.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TextView textView;
    /**
     * The container comes first, then the text view, and both are stored unchanged.
     */
    protected BaseLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat container
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }
}
