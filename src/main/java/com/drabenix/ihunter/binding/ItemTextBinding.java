/*
 * Holds an item's icon image and content text as final public fields, set once by a subclass
 * constructor. It declares no variables and no binding logic.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textContent;

    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageIcon, TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textContent = textContent;
    }
}
