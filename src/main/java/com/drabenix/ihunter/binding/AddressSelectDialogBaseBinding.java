/*
 * Holds the address selection dialog's views, each set once by the protected constructor. It
 * declares setHandler for a subclass to implement, and the handler is kept in the protected
 * handler field.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.AddressSelectDialog;

/**
 * Base class for the address selection dialog binding: the chosen address's texts, the list
 * anchor and arrow, and the click handler variable.
 */
public abstract class AddressSelectDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView anchorView;
    @NonNull
    public final LinearLayoutCompat addressListView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    /**
     * The type name is CLickHandler as declared in AddressSelectDialog. The setter takes the same
     * type and accepts null, so this field can be null.
     */
    @Bindable
    protected AddressSelectDialog.CLickHandler handler;

    /**
     * Five parameters are TextViews: anchorView plus the location, mobile, name and title texts. A
     * subclass that swaps two of them still compiles but shows values in the wrong view.
     */
    protected AddressSelectDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView anchorView, LinearLayoutCompat addressListView, ImageView arrowImage, TextView locationText, TextView mobileText, TextView nameText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.addressListView = addressListView;
        this.arrowImage = arrowImage;
        this.locationText = locationText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable AddressSelectDialog.CLickHandler handler);
}
