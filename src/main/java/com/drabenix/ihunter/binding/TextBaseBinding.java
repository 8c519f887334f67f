/*
 * Abstract binding that exposes one text view as a public final field, set once in the constructor
 * after the base binding is created.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;


    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.textView = textView;


    }

}
