/*
 * Exposes four views as public final fields, a ScaleImageView, two EditText inputs and a
 * ScaleImageButton, each assigned once in the protected constructor from views a subclass
 * supplies.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleImageButton;
import com.drabenix.ihunter.widget.ScaleImageView;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final ScaleImageView clearIcon;
    @NonNull
    public final EditText mobileInput;
    @NonNull
    public final ScaleImageButton loginButton;
    @NonNull
    public final EditText vericodeInput;

    /**
     * mobileInput and vericodeInput are both EditText, so passing them in swapped order would
     * still compile.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleImageView clearIcon
        , EditText mobileInput
        , ScaleImageButton loginButton
        , EditText vericodeInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.mobileInput = mobileInput;
        this.loginButton = loginButton;
        this.vericodeInput = vericodeInput;
    }
}
