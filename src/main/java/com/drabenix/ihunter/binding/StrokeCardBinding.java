/*
 * Declares fifteen views of a card layout as final fields, four of them StrokeGradientText
 * widgets, which StrokeCardBindingImpl fills in one constructor call. The class holds the views
 * and adds no behaviour; which layout id feeds which field is decided entirely by the slot numbers
 * in that call.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class StrokeCardBinding extends ViewDataBinding {
    @NonNull
    public final StrokeGradientText primaryStroke;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView cornerIcon;
    @NonNull
    public final StrokeGradientText secondaryStroke;
    @NonNull
    public final StrokeGradientText tertiaryStroke;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final StrokeGradientText nameStroke;
    @NonNull
    public final ImageView avatarIcon;
    /**
     * This is a child ConstraintLayout, separate from the card's root view, which
     * StrokeCardBindingImpl keeps in its own mRoot field.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView rankLabel;
    @NonNull
    public final TextView levelLabel;

    /**
     * The parameter order must match the generated call in StrokeCardBindingImpl, which passes
     * views by array slot. Reordering parameters here without changing that call would put views
     * into the wrong fields, and the casts there could fail.
     */
    protected StrokeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                StrokeGradientText primaryStroke, ImageView badgeIcon, ImageView cornerIcon,
                                StrokeGradientText secondaryStroke, StrokeGradientText tertiaryStroke,
                                TextView countLabel, StrokeGradientText nameStroke, ImageView avatarIcon,
                                ConstraintLayout container, TextView subtitleLabel, TextView valueLabel,
                                ProgressBar progressBar, ImageView infoIcon, TextView rankLabel,
                                TextView levelLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryStroke = primaryStroke;
        this.badgeIcon = badgeIcon;
        this.cornerIcon = cornerIcon;
        this.secondaryStroke = secondaryStroke;
        this.tertiaryStroke = tertiaryStroke;
        this.countLabel = countLabel;
        this.nameStroke = nameStroke;
        this.avatarIcon = avatarIcon;
        this.container = container;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.progressBar = progressBar;
        this.infoIcon = infoIcon;
        this.rankLabel = rankLabel;
        this.levelLabel = levelLabel;
    }
}
