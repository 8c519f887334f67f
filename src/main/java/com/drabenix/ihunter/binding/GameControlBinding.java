package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.activity.GameActivity;
import com.drabenix.ihunter.widget.DirectionController;

public abstract class GameControlBinding extends ViewDataBinding {
    @Bindable
    protected GameActivity.GameControls handler;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView upIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView downIcon;
    @NonNull
    public final LinearLayoutCompat controlsLayout;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final DirectionController directionController;

    protected GameControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView upIcon
        , ImageView rightIcon
        , ImageView downIcon
        , LinearLayoutCompat controlsLayout
        , TextView statusLabel
        , ImageView actionIcon
        , DirectionController directionController
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.upIcon = upIcon;
        this.rightIcon = rightIcon;
        this.downIcon = downIcon;
        this.controlsLayout = controlsLayout;
        this.statusLabel = statusLabel;
        this.actionIcon = actionIcon;
        this.directionController = directionController;
    }

    /**
     * Null is allowed by this contract, so any code reading handler has to check it first.
     */
    public abstract void setHandler(@Nullable GameActivity.GameControls handler);
}
