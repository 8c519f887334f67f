/*
 * Holds the views of the game control layout as public final fields, plus a @Bindable handler of
 * type GameActivity.GameControls. A concrete subclass passes each view into the protected
 * constructor once the base ViewDataBinding is set up, and implements setHandler to take in a
 * handler.
 */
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
    public final ImageView holdHint;
    @NonNull
    public final ImageView fireButton;
    @NonNull
    public final ImageView grabButton;
    @NonNull
    public final ImageView dropButton;
    @NonNull
    public final LinearLayoutCompat multipleDropLayout;
    @NonNull
    public final TextView dropCountText;
    @NonNull
    public final ImageView holdGuide;
    @NonNull
    public final DirectionController directionController;

    /**
     * Views arrive in a fixed positional order, and five of them are ImageView, so two same-typed
     * arguments passed in each other's place would still compile and end up in the wrong fields.
     */
    protected GameControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView holdHint
        , ImageView fireButton
        , ImageView grabButton
        , ImageView dropButton
        , LinearLayoutCompat multipleDropLayout
        , TextView dropCountText
        , ImageView holdGuide
        , DirectionController directionController
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holdHint = holdHint;
        this.fireButton = fireButton;
        this.grabButton = grabButton;
        this.dropButton = dropButton;
        this.multipleDropLayout = multipleDropLayout;
        this.dropCountText = dropCountText;
        this.holdGuide = holdGuide;
        this.directionController = directionController;
    }

    public abstract void setHandler(@Nullable GameActivity.GameControls handler);
}
