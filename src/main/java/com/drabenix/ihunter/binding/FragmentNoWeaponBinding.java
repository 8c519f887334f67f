/*
 * Holds fourteen views of a page layout and one bindable click handler: six TextViews, two
 * Guidelines and six ImageViews. A subclass passes every view to the protected constructor and
 * implements setClickHandler to store the handler. This class never reads the handler, so what a
 * tap does depends on that subclass.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.fragment.NoWeaponFragment;

/**
 * Base class for the weapon introduction page binding: its texts, guidelines, the six clickable
 * weapon images and the click handler variable.
 */
public abstract class FragmentNoWeaponBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView dialogTextInside;
    @NonNull
    public final TextView line2;
    @NonNull
    public final ImageView weapon2View;
    /**
     * Guidelines only position other views inside a ConstraintLayout and draw nothing, so these
     * two fields are useful only for layout adjustments.
     */
    @NonNull
    public final Guideline shape12;
    @NonNull
    public final Guideline shape23;
    @NonNull
    public final TextView dialogLeftButton;
    @NonNull
    public final TextView dialogRightButton;
    @NonNull
    public final ImageView weapon3View;
    @NonNull
    public final ImageView weapon6View;
    @NonNull
    public final ImageView weapon1View;
    @NonNull
    public final ImageView weapon5View;
    @NonNull
    public final ImageView weapon4View;
    /**
     * Null until the subclass's setClickHandler assigns it. Until then the base class gives no
     * click behaviour.
     */
    @Bindable
    protected NoWeaponFragment.ClickHandler mClickHandler;

    /**
     * The image parameters arrive as 2, 3, 6, 1, 5, 4, not in numeric order. All six share the
     * ImageView type, so a caller must match this signature position by position. A mismatch
     * compiles and silently swaps which image each field refers to.
     */
    protected FragmentNoWeaponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogTitle, TextView line1, TextView dialogTextInside, TextView line2, ImageView weapon2View, Guideline shape12, Guideline shape23, TextView dialogLeftButton, TextView dialogRightButton, ImageView weapon3View, ImageView weapon6View, ImageView weapon1View, ImageView weapon5View, ImageView weapon4View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.line1 = line1;
        this.dialogTextInside = dialogTextInside;
        this.line2 = line2;
        this.weapon2View = weapon2View;
        this.shape12 = shape12;
        this.shape23 = shape23;
        this.dialogLeftButton = dialogLeftButton;
        this.dialogRightButton = dialogRightButton;
        this.weapon3View = weapon3View;
        this.weapon6View = weapon6View;
        this.weapon1View = weapon1View;
        this.weapon5View = weapon5View;
        this.weapon4View = weapon4View;
    }

    public abstract void setClickHandler(@Nullable NoWeaponFragment.ClickHandler clickHandler);
}
