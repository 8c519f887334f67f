/*
 * Exposes the real-name dialog's name and id inputs, its cancel and submit buttons and its root
 * layout, plus a bindable click handler. A concrete subclass stores that handler through
 * setClickHandler. Entered text is read from the nameInput and idInput fields.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.RealNameDialog;
import com.drabenix.ihunter.widget.ScaleButton;

public abstract class RealNameDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ScaleButton cancelButton;
    @NonNull
    public final ScaleButton submitButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText idInput;
    @NonNull
    public final RelativeLayout rootView;
    @Bindable
    protected RealNameDialog.ClickHandler clickHandler;
    /**
     * The two ScaleButton parameters and the two EditText parameters share types, so a mix-up in
     * their order would compile and still bind the wrong view.
     */
    protected RealNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleButton cancelButton, ScaleButton submitButton, EditText nameInput, EditText idInput, RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.rootView = rootView;
    }
    public abstract void setClickHandler(@Nullable RealNameDialog.ClickHandler clickHandler);
}
