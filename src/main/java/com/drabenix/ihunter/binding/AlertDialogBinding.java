/*
 * Declares the shared view fields of an alert dialog layout: a message, a primary button, a
 * secondary button, two divider views and a button bar. A subclass supplies the views and the
 * binding logic.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayoutCompat buttonBar;

    /**
     * Stores each view exactly as passed into final public fields that callers read directly, so a
     * subclass must pass the views in this parameter order.
     */
    protected AlertDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, TextView messageText, AppCompatButton secondaryButton, View dividerTop, View dividerBottom, LinearLayoutCompat buttonBar) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.buttonBar = buttonBar;
    }
}
