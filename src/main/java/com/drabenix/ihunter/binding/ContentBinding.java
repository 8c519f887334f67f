/*
 * Holds direct references to the views of one content layout, so callers can reach them without
 * lookups. A concrete subclass supplies the views through the protected constructor. The
 * constructor passes the binding component, the root and the observed-field count up to
 * ViewDataBinding, then stores each view in a final field.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final StrokeGradientText levelText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ScaleButton actionButton;
    @NonNull
    public final LinearLayoutCompat leftLayout;
    @NonNull
    public final LinearLayoutCompat rightLayout;
    /**
     * Views must arrive in the declared order. The two LinearLayoutCompat parameters share a type,
     * so swapping leftLayout and rightLayout would still compile but bind the wrong side.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView avatarImage, StrokeGradientText levelText, ImageView statusImage, TextView timeText, ScaleButton actionButton, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.levelText = levelText;
        this.statusImage = statusImage;
        this.timeText = timeText;
        this.actionButton = actionButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
