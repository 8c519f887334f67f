/*
 * Abstract binding exposing eight sign views and a sign button as public final fields, each set
 * once in the constructor in the order given. It also holds a bindable click handler that starts
 * null. Subclasses must implement setClickHandler to accept the handler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.SignView;

public abstract class SignBaseBinding extends ViewDataBinding {
    @NonNull
    public final SignView signItem1;
    @NonNull
    public final SignView signItem2;
    @NonNull
    public final SignView signItem3;
    @NonNull
    public final SignView signItem4;
    @NonNull
    public final SignView signItem5;
    @NonNull
    public final SignView signItem6;
    @NonNull
    public final SignView signItem7;
    @NonNull
    public final SignView signItem8;

    @NonNull
    public final ScaleImageView btnSign;

    /**
     * Protected and bindable; nothing here assigns it, so it stays null until a subclass does.
     */
    @Bindable
    protected com.drabenix.ihunter.dialog.SignDialog.ClickHandler mClickHandler;

    protected SignBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SignView signItem1
            , SignView signItem2
            , SignView signItem3
            , SignView signItem4
            , SignView signItem5
            , SignView signItem6
            , SignView signItem7
            , SignView signItem8
            , ScaleImageView btnSign
    ) {
        super(bindingComponent, root, localFieldCount);

        this.signItem1 = signItem1;
        this.signItem2 = signItem2;
        this.signItem3 = signItem3;
        this.signItem4 = signItem4;
        this.signItem5 = signItem5;
        this.signItem6 = signItem6;
        this.signItem7 = signItem7;
        this.signItem8 = signItem8;
        this.btnSign = btnSign;


    }

    /**
     * Declared abstract so each concrete binding decides how a new handler is stored and rebound.
     * Callers holding a SignBaseBinding can set it without knowing the subclass.
     */
    public abstract void setClickHandler(@Nullable com.drabenix.ihunter.dialog.SignDialog.ClickHandler clickHandler);
}
