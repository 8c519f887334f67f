/*
 * Gives the setting dialog its two music switch views and declares the setter a subclass uses to
 * store the click handler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.SettingDialog;

/**
 * Base class for the setting dialog binding: the music on and off switches and the click handler
 * variable.
 */
public abstract class AbstractSettingDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView musicCloseView;
    @NonNull
    public final TextView musicOpenView;
    /**
     * The setter accepts null, so this field can be null.
     */
    @Bindable
    protected SettingDialog.ClickHandler clickHandler;

    /**
     * Both switches are TextViews, so a subclass call that swaps musicCloseView and musicOpenView
     * would still compile.
     */
    protected AbstractSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView musicCloseView, TextView musicOpenView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicCloseView = musicCloseView;
        this.musicOpenView = musicOpenView;
    }

    public abstract void setClickHandler(@Nullable SettingDialog.ClickHandler clickHandler);
}
