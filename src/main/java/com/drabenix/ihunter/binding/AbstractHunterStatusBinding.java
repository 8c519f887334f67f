/*
 * Holds the reward dialog's eight views as final fields. No bindable variable is declared, so a
 * subclass has only views to fill.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * Base class for the achievement reward dialog binding: the coins, medal and point rows with their
 * texts and the medal's badge.
 */
public abstract class AbstractHunterStatusBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final LinearLayoutCompat topRow;
    @NonNull
    public final LinearLayoutCompat bottomRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    /**
     * This is a StrokeGradientText from the app's widget package, kept apart from the plain
     * TextViews.
     */
    @NonNull
    public final StrokeGradientText strokeText;

    /**
     * The three layouts share LinearLayoutCompat and three of the texts share TextView. Parameter
     * order is the only thing that keeps a subclass from swapping container, topRow and bottomRow,
     * or swapping the texts.
     */
    protected AbstractHunterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage, LinearLayoutCompat container, LinearLayoutCompat topRow, LinearLayoutCompat bottomRow, TextView titleText, TextView subtitleText, TextView valueText, StrokeGradientText strokeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.container = container;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.strokeText = strokeText;
    }
}
