/*
 * Exposes the coin exchange dialog's views as final fields, plus two bindable values: the
 * displayed amount and the dialog's click handler. A concrete subclass stores and applies these
 * through its setter implementations. The constructor only records views; nothing reaches the
 * screen until a setter is called and the subclass rebinds.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.ExchangeCoinsDialog;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class ExchangeCoinsDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ScaleButton cancelButton;
    @NonNull
    public final ScaleImageView closeImage;
    @NonNull
    public final ScaleButton confirmButton;
    @NonNull
    public final ScaleImageView coinIcon;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ScaleImageView arrowLeft;
    @NonNull
    public final ScaleImageView arrowRight;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final StrokeGradientText titleView;
    /**
     * Held as text, so any numeric value must already be converted to a String before it is passed
     * to setAmount.
     */
    @Bindable
    protected String amount;
    @Bindable
    protected ExchangeCoinsDialog.ClickHandler clickHandler;
    /**
     * Several parameters share a type: four ScaleImageView, three TextView and two ScaleButton.
     * Because of this, a call that mixes up their order still compiles but wires the wrong views.
     */
    protected ExchangeCoinsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, ScaleButton cancelButton, ScaleImageView closeImage, ScaleButton confirmButton, ScaleImageView coinIcon, TextView amountText, ScaleImageView arrowLeft, ScaleImageView arrowRight, TextView hintText, StrokeGradientText titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.cancelButton = cancelButton;
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.coinIcon = coinIcon;
        this.amountText = amountText;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.hintText = hintText;
        this.titleView = titleView;
    }
    /**
     * Both setters accept null; how a null amount or handler shows on screen is decided by the
     * implementing subclass.
     */
    public abstract void setAmount(@Nullable String amount);
    public abstract void setClickHandler(@Nullable ExchangeCoinsDialog.ClickHandler clickHandler);
}
