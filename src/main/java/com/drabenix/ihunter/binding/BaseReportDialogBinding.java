/*
 * Holds eight views of a dialog layout as public final fields, plus one bindable click handler. A
 * subclass constructor supplies the views, and the subclass's implementation of setClickHandler is
 * the only place the handler gets stored. This class itself never reads the handler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.ReportDialog;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * Base class for the report dialog binding: the reported user's avatar, nickname, level, medal and
 * report texts, the honor button, and the click handler variable.
 */
public abstract class BaseReportDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ScaleButton honorButton;
    @NonNull
    public final TextView medalText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final StrokeGradientText titleText;
    @NonNull
    public final TextView levelText;
    @Bindable
    protected ReportDialog.ClickHandler mClickHandler;

    /**
     * The four TextView parameters are not next to each other in the signature. A caller that
     * mixes up their order compiles but puts, for example, the level view into medalText.
     */
    protected BaseReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ScaleButton honorButton, TextView medalText, TextView nicknameText, TextView reportText, ImageView avatarImage, StrokeGradientText titleText, TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.honorButton = honorButton;
        this.medalText = medalText;
        this.nicknameText = nicknameText;
        this.reportText = reportText;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.levelText = levelText;
    }

    /**
     * Null is allowed and clears the handler. What a click then does is up to the subclass that
     * reads the field.
     */
    public abstract void setClickHandler(@Nullable ReportDialog.ClickHandler clickHandler);
}
