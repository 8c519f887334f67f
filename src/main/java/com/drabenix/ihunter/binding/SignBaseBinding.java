package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.SignView;

/**
 * Base exposing eight SignView slots and an image view, plus a bindable click handler that
 * subclasses must provide a setter for.
 */
public abstract class SignBaseBinding extends ViewDataBinding {
    @NonNull
    public final SignView signView1;
    @NonNull
    public final SignView signView2;
    @NonNull
    public final SignView signView3;
    @NonNull
    public final SignView signView4;
    @NonNull
    public final SignView signView5;
    @NonNull
    public final SignView signView6;
    @NonNull
    public final SignView signView7;
    @NonNull
    public final SignView signView8;

    @NonNull
    public final ScaleImageView imageView;

    @Bindable
    protected com.drabenix.ihunter.dialog.SignDialog.ClickHandler clickHandler;

    protected SignBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SignView signView1
            , SignView signView2
            , SignView signView3
            , SignView signView4
            , SignView signView5
            , SignView signView6
            , SignView signView7
            , SignView signView8
            , ScaleImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.signView1 = signView1;
        this.signView2 = signView2;
        this.signView3 = signView3;
        this.signView4 = signView4;
        this.signView5 = signView5;
        this.signView6 = signView6;
        this.signView7 = signView7;
        this.signView8 = signView8;
        this.imageView = imageView;


    }

    /**
     * Subclasses store the handler and schedule a rebind. A null handler is allowed.
     */
    public abstract void setClickHandler(@Nullable com.drabenix.ihunter.dialog.SignDialog.ClickHandler clickHandler);
}
