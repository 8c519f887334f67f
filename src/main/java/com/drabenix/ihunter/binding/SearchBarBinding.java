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
    public final EditText keywordInput;
    @NonNull
    public final ScaleImageButton searchButton;
    @NonNull
    public final EditText nameInput;

    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleImageView clearIcon
        , EditText keywordInput
        , ScaleImageButton searchButton
        , EditText nameInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.keywordInput = keywordInput;
        this.searchButton = searchButton;
        this.nameInput = nameInput;
    }
}
