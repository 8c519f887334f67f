/*
 * Stores the exchange dialog's seven views as public final fields. The protected constructor
 * assigns each of them once, and setting the handler is left to a concrete subclass. A subclass
 * passes its inflated views in parameter order and keeps the handler it receives in the protected
 * mhandler field.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.BackpackExchangeDialog;
import com.drabenix.ihunter.widget.ScaleButton;

/**
 * Base class for the backpack exchange dialog binding: the item's image, name, coins and status,
 * the cancel and confirm buttons, and the click handler variable.
 */
public abstract class AbstractBackpackExchangeDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat coinsLayout;
    @NonNull
    public final ScaleButton cancelButton;
    @NonNull
    public final ScaleButton confirmButton;
    @NonNull
    public final ImageView dollImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected BackpackExchangeDialog.ClickHandler mhandler;

    /**
     * cancelButton and confirmButton share a type, and so do the three texts. If a subclass swaps
     * two of them in this call, it still compiles but wires the wrong view to the field.
     */
    protected AbstractBackpackExchangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat coinsLayout, ScaleButton cancelButton, ScaleButton confirmButton, ImageView dollImage, TextView nameText, TextView coinsText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinsLayout = coinsLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dollImage = dollImage;
        this.nameText = nameText;
        this.coinsText = coinsText;
        this.statusText = statusText;
    }

    public abstract void setHandler(@Nullable BackpackExchangeDialog.ClickHandler handler);
}
