/*
 * Holds the views that the user info dialog layout binds, along with its click handler variable.
 * UserInfoDialogBindingImpl pulls these views out of its slot array, passes them up through this
 * constructor, and implements setClickHandler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * Base class for the user info dialog binding: the user's avatar, nickname, id and VIP level, the
 * id copy view, and the click handler variable.
 */
public abstract class UserInfoDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView idLabel;
    @NonNull
    public final TextView copyIdLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final StrokeGradientText nameText;
    @NonNull
    public final TextView vipLabel;
    /**
     * The subclass writes this in setClickHandler and reads it again on every click, so it is not
     * captured when listeners are attached.
     */
    @Bindable
    protected UserInfoDialog.ClickHandler clickHandler;

    /**
     * Views are assigned by position. Two swapped TextView arguments would still compile but bind
     * the wrong views. Nothing is null-checked here, so the NonNull marks depend on the caller.
     */
    protected UserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, Guideline guideline, TextView idText, TextView idLabel, TextView copyIdLayout, TextView nicknameText, ImageView avatarImage, StrokeGradientText nameText, TextView vipLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.guideline = guideline;
        this.idText = idText;
        this.idLabel = idLabel;
        this.copyIdLayout = copyIdLayout;
        this.nicknameText = nicknameText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.vipLabel = vipLabel;
    }

    /**
     * Null is allowed and turns every click into a no-op. Implementations store the value, then
     * notify variable id 6 and request a rebind.
     */
    public abstract void setClickHandler(@Nullable UserInfoDialog.ClickHandler clickHandler);
}
