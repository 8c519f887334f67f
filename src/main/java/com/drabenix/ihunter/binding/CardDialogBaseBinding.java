/*
 * Keeps seven views of a list row layout as public final fields, set once through the protected
 * constructor. No binding variables are declared, so the row's text and default mark are filled in
 * by code outside this class through these fields.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drabenix.ihunter.widget.ScaleButton;

/**
 * Base class for the binding of one row of the address list: the address texts, the default mark
 * and the delete and edit buttons.
 */
public abstract class CardDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat defaultAddress;
    @NonNull
    public final ScaleButton delete;
    @NonNull
    public final ScaleButton edit;
    @NonNull
    public final ImageView iconDefault;
    @NonNull
    public final TextView location;
    @NonNull
    public final TextView nameAndMobile;
    @NonNull
    public final TextView title;

    /**
     * Location, nameAndMobile and title are all TextView, and delete and edit are both
     * ScaleButton. Passing either group in another order compiles but binds the wrong views, for
     * example wiring the delete action to the edit button.
     */
    protected CardDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat defaultAddress, ScaleButton delete, ScaleButton edit, ImageView iconDefault, TextView location, TextView nameAndMobile, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultAddress = defaultAddress;
        this.delete = delete;
        this.edit = edit;
        this.iconDefault = iconDefault;
        this.location = location;
        this.nameAndMobile = nameAndMobile;
        this.title = title;
    }
}
