/*
 * Declares the address picker's views and click handler for AddressPickerDialogBindingImpl. That
 * class fills the constructor from its mapped slots and implements setClickHandler. It attaches
 * listeners to the cancel and confirm buttons, and each click reads clickHandler at that moment,
 * so a replaced handler takes effect without new listeners.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.dialog.AddressPickerDialog;

/**
 * Base class for the address picker dialog binding: the cancel and confirm buttons, the chosen
 * province, city and district texts and their three wheels, and the click handler variable.
 */
public abstract class AddressPickerDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView districtText;
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final RecyclerView cityRecycler;
    @NonNull
    public final RecyclerView districtRecycler;
    @NonNull
    public final RecyclerView provinceRecycler;
    /**
     * Read on every cancel or confirm click. While it is null, the Impl ignores those clicks.
     */
    @Bindable
    protected AddressPickerDialog.ClickHandler clickHandler;

    /**
     * The Impl passes 0 as the local field count. It hands the views over out of slot order, for
     * example cityText from slot 4 and provinceRecycler from slot 6.
     */
    protected AddressPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView cityText, TextView confirmButton, TextView districtText, TextView provinceText, RecyclerView cityRecycler, RecyclerView districtRecycler, RecyclerView provinceRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cityText = cityText;
        this.confirmButton = confirmButton;
        this.districtText = districtText;
        this.provinceText = provinceText;
        this.cityRecycler = cityRecycler;
        this.districtRecycler = districtRecycler;
        this.provinceRecycler = provinceRecycler;
    }

    public abstract void setClickHandler(@Nullable AddressPickerDialog.ClickHandler clickHandler);
}
