/*
 * Declares the seven views of a ranking header as public final fields for a subclass to fill once,
 * through the protected constructor. That constructor passes the component, root and local field
 * count straight to ViewDataBinding. No variables or dirty-flag handling live here; the class is
 * abstract, so a subclass must supply ViewDataBinding's binding methods.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * Base class for the binding of the ranking header: the user's avatar, nickname and VIP level, and
 * the charge and soul ranks with their amounts.
 */
public abstract class LinearItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView chargeRankText;
    @NonNull
    public final TextView soulRankText;
    @NonNull
    public final TextView chargeAmountText;
    @NonNull
    public final TextView soulAmountText;
    @NonNull
    public final StrokeGradientText vipText;

    /**
     * Arguments are only assigned, never checked, so a subclass must pass views in exactly this
     * order; swapping the two rank or the two amount TextViews would compile but fill the wrong
     * fields.
     */
    protected LinearItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nicknameText, ImageView avatarImage, TextView chargeRankText, TextView soulRankText, TextView chargeAmountText, TextView soulAmountText, StrokeGradientText vipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
        this.avatarImage = avatarImage;
        this.chargeRankText = chargeRankText;
        this.soulRankText = soulRankText;
        this.chargeAmountText = chargeAmountText;
        this.soulAmountText = soulAmountText;
        this.vipText = vipText;
    }
}
