/*
 * Gives the views of one charge option to the code that fills them. Each view is set once by the
 * protected constructor, and no bindable variable is declared.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * Base class for the binding of one charge option: its cover, label, coins, bonus, description and
 * fee, and the frame around it.
 */
public abstract class AbstractStrokeTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView bonus;
    @NonNull
    public final TextView coins;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView foreground;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final StrokeGradientText label;
    /**
     * The option's frame is a PercentRelativeLayout from the androidx percentlayout library.
     */
    @NonNull
    public final PercentRelativeLayout frame;
    @NonNull
    public final TextView fee;

    /**
     * foreground and cover are both ImageViews, and bonus, coins, desc and fee are all TextViews.
     * Only their order in the constructor call ties each one to its view.
     */
    protected AbstractStrokeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bonus, TextView coins, TextView desc, ImageView foreground, ImageView cover, StrokeGradientText label, PercentRelativeLayout frame, TextView fee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonus = bonus;
        this.coins = coins;
        this.desc = desc;
        this.foreground = foreground;
        this.cover = cover;
        this.label = label;
        this.frame = frame;
        this.fee = fee;
    }
}
