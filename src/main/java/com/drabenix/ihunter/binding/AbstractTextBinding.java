package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Base class for the game info layout binding: a single text.
 */
public abstract class AbstractTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
