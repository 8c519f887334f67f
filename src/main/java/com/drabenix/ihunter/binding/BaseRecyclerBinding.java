/*
 * Abstract view holder for a screen with a list, a scaling button, two gradient-stroke texts and a
 * label. A subclass maps the views, and this constructor stores each one in a public final field.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ScaleButton actionButton;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StrokeGradientText scoreText;

    @NonNull
    public final StrokeGradientText titleText;
    /**
     * Arguments arrive as list, button, title, label, score, which differs from the field order,
     * and every subclass must follow this parameter order. titleText and scoreText share a type,
     * so passing them swapped still compiles.
     */
    protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ScaleButton actionButton
        , StrokeGradientText titleText
        , TextView labelText
        , StrokeGradientText scoreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.recyclerView = recyclerView;
        this.scoreText = scoreText;
        this.titleText = titleText;
    }
}
