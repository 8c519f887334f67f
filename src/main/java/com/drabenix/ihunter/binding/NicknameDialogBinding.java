/*
 * Declares the nickname dialog's view holder: the nickname input, a hint text, and a bindable
 * click handler that a subclass stores and announces through setClickHandler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.dialog.ModifyNicknameDialog;

public abstract class NicknameDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText editNickname;

    @NonNull
    public final TextView textHint;

    /**
     * The subclass reads this when a button is clicked, not during a binding pass.
     */
    @Bindable
    protected ModifyNicknameDialog.ClickHandler mClickHandler;

    protected NicknameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editNickname, TextView textHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editNickname = editNickname;
        this.textHint = textHint;
    }

    public abstract void setClickHandler(@Nullable ModifyNicknameDialog.ClickHandler clickHandler);
}
