/*
 * Holds five views of one layout as public final fields. A subclass fills them once through the
 * protected constructor, which passes the binding component, root view and count of observed local
 * fields up to ViewDataBinding.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base class for the binding of one weapon row: its icon, foreground mark, name, number and brief.
 */
public abstract class BaseConstraintTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView brief;
    @NonNull
    public final ImageView foreground;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;

    /**
     * Views are matched by position only. Name, number and brief are all TextView, so a subclass
     * that passes them in another order still compiles but fills the wrong fields.
     */
    protected BaseConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView brief, ImageView foreground, ImageView icon, TextView name, TextView number) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.foreground = foreground;
        this.icon = icon;
        this.name = name;
        this.number = number;
    }
}
