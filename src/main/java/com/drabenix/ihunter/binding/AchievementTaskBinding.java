/*
 * Declares typed references to the views of the achievement task screen, plus a bindable
 * AchievementTaskDialog.ClickHandler. The views form three parallel sections, named baoji, monster
 * and weapon, each with a tab, title, arrow, red point and list container. Shared controls include
 * close, question and action buttons and a progress bar with its text. AchievementTaskBindingImpl
 * supplies every view through the constructor and implements setClickHandler, and taps on the tabs
 * and on the close and question buttons reach the handler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.dialog.AchievementTaskDialog;

public abstract class AchievementTaskBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView baojiArrow;

    @NonNull
    public final android.widget.ImageView monsterArrow;

    @NonNull
    public final android.widget.ImageView weaponArrow;

    /**
     * AchievementTaskBindingImpl fills this from the view it maps to R.id.header_image.
     */
    @NonNull
    public final android.widget.ImageView chestImage;

    /**
     * Filled from the view mapped to R.id.chest_image. Unlike closeButton and questionButton,
     * AchievementTaskBindingImpl attaches no click listener to it.
     */
    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView actionButton;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView closeButton;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat baojiListLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat monsterListLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat weaponListLayout;

    /**
     * Each of the three tabs gets a click listener that ends in the handler's onBaoji, onMonster
     * or onWeapon.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baojiTab;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout monsterTab;

    /**
     * Filled from the view mapped to R.id.layout_career.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout weaponTab;

    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * Filled from the view mapped to R.id.points.
     */
    @NonNull
    public final android.widget.ImageView progressImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText progressText;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView questionButton;

    @NonNull
    public final android.widget.ImageView baojiRedPoint;

    @NonNull
    public final android.widget.ImageView monsterRedPoint;

    @NonNull
    public final android.widget.ImageView weaponRedPoint;

    /**
     * Filled from the view mapped to R.id.status.
     */
    @NonNull
    public final TextView careerText;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText baojiTitle;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText monsterTitle;

    @NonNull
    public final com.drabenix.ihunter.widget.StrokeGradientText weaponTitle;

    /**
     * Read at tap time by AchievementTaskBindingImpl.onClick. Null is allowed and makes every tap
     * do nothing. Change it only through setClickHandler so that the dirty bit and the property
     * notification follow.
     */
    @Bindable
    protected AchievementTaskDialog.ClickHandler clickHandler;

    /**
     * Assigns each of the 26 parameters to the field of the same name. Many parameters share a
     * type, so a caller that swaps two of the same type still compiles and binds the wrong view.
     */
    protected AchievementTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView baojiArrow, android.widget.ImageView monsterArrow, android.widget.ImageView weaponArrow, android.widget.ImageView chestImage, com.drabenix.ihunter.widget.ScaleImageView actionButton, com.drabenix.ihunter.widget.ScaleImageView closeButton, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.LinearLayoutCompat baojiListLayout, androidx.appcompat.widget.LinearLayoutCompat monsterListLayout, androidx.appcompat.widget.LinearLayoutCompat weaponListLayout, androidx.constraintlayout.widget.ConstraintLayout baojiTab, androidx.constraintlayout.widget.ConstraintLayout monsterTab, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.constraintlayout.widget.ConstraintLayout weaponTab, android.widget.ScrollView scrollView, android.widget.ImageView progressImage, android.widget.ProgressBar progressBar, com.drabenix.ihunter.widget.StrokeGradientText progressText, com.drabenix.ihunter.widget.ScaleImageView questionButton, android.widget.ImageView baojiRedPoint, android.widget.ImageView monsterRedPoint, android.widget.ImageView weaponRedPoint, android.widget.TextView careerText, com.drabenix.ihunter.widget.StrokeGradientText baojiTitle, com.drabenix.ihunter.widget.StrokeGradientText monsterTitle, com.drabenix.ihunter.widget.StrokeGradientText weaponTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baojiArrow = baojiArrow;
        this.monsterArrow = monsterArrow;
        this.weaponArrow = weaponArrow;
        this.chestImage = chestImage;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.baojiListLayout = baojiListLayout;
        this.monsterListLayout = monsterListLayout;
        this.weaponListLayout = weaponListLayout;
        this.baojiTab = baojiTab;
        this.monsterTab = monsterTab;
        this.bottomLayout = bottomLayout;
        this.weaponTab = weaponTab;
        this.scrollView = scrollView;
        this.progressImage = progressImage;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.questionButton = questionButton;
        this.baojiRedPoint = baojiRedPoint;
        this.monsterRedPoint = monsterRedPoint;
        this.weaponRedPoint = weaponRedPoint;
        this.careerText = careerText;
        this.baojiTitle = baojiTitle;
        this.monsterTitle = monsterTitle;
        this.weaponTitle = weaponTitle;
    }

    /**
     * AchievementTaskBindingImpl implements this by storing the handler, setting dirty bit 0x1 and
     * firing a change for binding variable id 6.
     */
    public abstract void setClickHandler(@Nullable AchievementTaskDialog.ClickHandler clickHandler);
}
