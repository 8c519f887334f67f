/*
 * Declares the four views of a panel item (a container, an icon, a label and an arrow), which
 * ItemPanelBindingImpl fills from its mapped view array. The class only holds these views.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPanelBinding extends ViewDataBinding {
    /**
     * This is separate from the inflated root view passed as _root. ItemPanelBindingImpl takes it
     * from slot 1, not slot 0.
     */
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView arrow;

    protected ItemPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayoutCompat root, ImageView icon, TextView label, ImageView arrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.arrow = arrow;
    }
}
