/*
 * Declares the view holder for the address dialog. It has nine views fixed at construction and two
 * bindable variables: an Address and the dialog's click handler. A subclass finds the views,
 * passes them to the constructor in its parameter order, and implements setClickHandler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.bean.Address;
import com.drabenix.ihunter.dialog.AddressDialog;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class AddressDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText editAddressDetail;

    @NonNull
    public final ScaleButton buttonConfirm;

    @NonNull
    public final ScaleButton buttonCancel;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final EditText editZipCode;

    @NonNull
    public final StrokeGradientText textGradient;

    /**
     * Protected and bindable, so only subclasses write it and a change can be announced through
     * notifyPropertyChanged.
     */
    @Bindable
    protected Address mAddress;

    /**
     * A subclass stores the handler here and reads it when a click arrives, not during a binding
     * pass.
     */
    @Bindable
    protected AddressDialog.ClickHandler mClickHandler;

    /**
     * The parameter order differs from the field order, since buttonCancel comes before
     * buttonConfirm. Calls pass views by position, and two ScaleButtons and four EditTexts share
     * types, so a swapped argument still compiles and silently swaps the views.
     */
    protected AddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editAddressDetail, ScaleButton buttonCancel, ScaleButton buttonConfirm, TextView textTitle, EditText editName,
        EditText editPhone, RelativeLayout layoutRoot, EditText editZipCode, StrokeGradientText textGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddressDetail = editAddressDetail;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.textTitle = textTitle;
        this.editName = editName;
        this.editPhone = editPhone;
        this.layoutRoot = layoutRoot;
        this.editZipCode = editZipCode;
        this.textGradient = textGradient;
    }

    public abstract void setClickHandler(@Nullable AddressDialog.ClickHandler clickHandler);
}
