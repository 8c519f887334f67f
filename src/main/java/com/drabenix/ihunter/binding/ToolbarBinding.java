/*
 * Abstract data-binding base that exposes eleven views of a dialog layout as public final fields,
 * so callers reach them straight from the binding. A subclass finds the views and passes all of
 * them to the constructor once, along with the observed-field count that goes on to
 * ViewDataBinding.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * Base class for the game tip dialog binding: its title, avatar, rank image, texts and the
 * confirm, cancel and secondary buttons.
 */
public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ScaleButton cancelButton;
    @NonNull
    public final ScaleButton confirmButton;
    @NonNull
    public final RelativeLayout background;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final ImageView avatarImage;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View secondaryButton;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final StrokeGradientText titleText;

    /**
     * The first three arguments go to ViewDataBinding. Each remaining one is stored in its
     * matching field and, since the fields are final, is never reassigned.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleButton cancelButton, ScaleButton confirmButton, RelativeLayout background, RelativeLayout parentLayout, ImageView avatarImage, View secondaryButton, TextView confirmText, ImageView rankImage, TextView descText, TextView hintText, StrokeGradientText titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.background = background;
        this.parentLayout = parentLayout;
        this.avatarImage = avatarImage;
        this.secondaryButton = secondaryButton;
        this.confirmText = confirmText;
        this.rankImage = rankImage;
        this.descText = descText;
        this.hintText = hintText;
        this.titleText = titleText;
    }
}
