package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.dialog.AchievementTaskDialog;

/**
 * Base for the achievement task binding. It exposes every mapped view as a public final field and
 * holds the click handler that the subclass dispatches to. Every view field is assigned once in
 * the constructor and never changes afterwards.
 */
public abstract class AchievementTaskBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView thirdItemIcon;

    @NonNull
    public final android.widget.ImageView firstItemIcon;

    @NonNull
    public final android.widget.ImageView secondItemIcon;

    @NonNull
    public final android.widget.ImageView headerImage;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView actionButton;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView closeButton;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat thirdItemLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstItemLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondItemLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baojiLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout monsterLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout weaponLayout;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.ImageView progressImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText progressText;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView questionButton;

    @NonNull
    public final android.widget.ImageView thirdItemImage;

    @NonNull
    public final android.widget.ImageView firstItemImage;

    @NonNull
    public final android.widget.ImageView secondItemImage;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText thirdItemTitle;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText firstItemTitle;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText secondItemTitle;

    /**
     * The subclass reads this at click time, not at bind time, so a new handler takes effect on
     * the very next click. Null is allowed, and clicks then do nothing.
     */
    @Bindable
    protected AchievementTaskDialog.ClickHandler clickHandler;

    /**
     * Many parameters share a type, such as the three icon ImageViews and the three title texts.
     * Swapping two of them still compiles but wires the wrong view to a field, so argument order
     * is the only thing that pairs views with fields.
     */
    protected AchievementTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView thirdItemIcon, android.widget.ImageView firstItemIcon, android.widget.ImageView secondItemIcon, android.widget.ImageView headerImage, com.drabenix.ihunter.widget.ScaleImageView actionButton, com.drabenix.ihunter.widget.ScaleImageView closeButton, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.LinearLayoutCompat thirdItemLayout, androidx.appcompat.widget.LinearLayoutCompat firstItemLayout, androidx.appcompat.widget.LinearLayoutCompat secondItemLayout, androidx.constraintlayout.widget.ConstraintLayout baojiLayout, androidx.constraintlayout.widget.ConstraintLayout monsterLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.constraintlayout.widget.ConstraintLayout weaponLayout, android.widget.ScrollView scrollView, android.widget.ImageView progressImage, android.widget.ProgressBar progressBar, com.drabenix.ihunter.widget.StrokeGradientText progressText, com.drabenix.ihunter.widget.ScaleImageView questionButton, android.widget.ImageView thirdItemImage, android.widget.ImageView firstItemImage, android.widget.ImageView secondItemImage, android.widget.TextView bottomText, com.drabenix.ihunter.widget.StrokeGradientText thirdItemTitle, com.drabenix.ihunter.widget.StrokeGradientText firstItemTitle, com.drabenix.ihunter.widget.StrokeGradientText secondItemTitle) {
        // The subclass passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdItemIcon = thirdItemIcon;
        this.firstItemIcon = firstItemIcon;
        this.secondItemIcon = secondItemIcon;
        this.headerImage = headerImage;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.baojiLayout = baojiLayout;
        this.monsterLayout = monsterLayout;
        this.bottomLayout = bottomLayout;
        this.weaponLayout = weaponLayout;
        this.scrollView = scrollView;
        this.progressImage = progressImage;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.questionButton = questionButton;
        this.thirdItemImage = thirdItemImage;
        this.firstItemImage = firstItemImage;
        this.secondItemImage = secondItemImage;
        this.bottomText = bottomText;
        this.thirdItemTitle = thirdItemTitle;
        this.firstItemTitle = firstItemTitle;
        this.secondItemTitle = secondItemTitle;
    }

    /**
     * The subclass stores the handler, sets dirty bit 0x1 and notifies property id 6. Null is
     * accepted.
     */
    public abstract void setClickHandler(@Nullable AchievementTaskDialog.ClickHandler clickHandler);
}
