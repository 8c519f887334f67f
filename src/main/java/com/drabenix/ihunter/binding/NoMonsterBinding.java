/*
 * Declares the monster introduction page's views as public final fields, plus one bindable
 * click-handler variable, and leaves the binding work to a subclass. The protected constructor
 * passes the component, root and local field count to ViewDataBinding. It then stores fourteen
 * views in the order given. setClickHandler is abstract, so the subclass decides how mClickHandler
 * is set and whether a rebind follows.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.fragment.NoMonsterFragment;

/**
 * Base class for the monster introduction page binding: its texts, guidelines, the six clickable
 * monster images and the click handler variable.
 */
public abstract class NoMonsterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView dialogTextInside;
    @NonNull
    public final TextView line2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final Guideline shape12;
    @NonNull
    public final Guideline shape23;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final TextView dialogLeftButton;
    @NonNull
    public final TextView dialogRightButton;
    @NonNull
    public final ImageView shapeIcon2;
    @NonNull
    public final ImageView shapeIcon3;
    @NonNull
    public final ImageView shapeIcon4;
    @NonNull
    public final ImageView shapeIcon5;
    @Bindable
    protected NoMonsterFragment.ClickHandler mClickHandler;

    /**
     * Guidelines sit between icon3 and icon4, and the two buttons come before shapeIcon2 to
     * shapeIcon5; because arguments are only assigned, a subclass must pass views in exactly this
     * order.
     */
    protected NoMonsterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogTitle, TextView line1, TextView dialogTextInside, TextView line2, ImageView icon3, Guideline shape12, Guideline shape23, ImageView icon4, TextView dialogLeftButton, TextView dialogRightButton, ImageView shapeIcon2, ImageView shapeIcon3, ImageView shapeIcon4, ImageView shapeIcon5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.line1 = line1;
        this.dialogTextInside = dialogTextInside;
        this.line2 = line2;
        this.icon3 = icon3;
        this.shape12 = shape12;
        this.shape23 = shape23;
        this.icon4 = icon4;
        this.dialogLeftButton = dialogLeftButton;
        this.dialogRightButton = dialogRightButton;
        this.shapeIcon2 = shapeIcon2;
        this.shapeIcon3 = shapeIcon3;
        this.shapeIcon4 = shapeIcon4;
        this.shapeIcon5 = shapeIcon5;
    }

    /**
     * Abstract, so each subclass stores the handler and chooses which dirty bit and rebind it
     * triggers; the annotation allows null.
     */
    public abstract void setClickHandler(@Nullable NoMonsterFragment.ClickHandler clickHandler);
}
