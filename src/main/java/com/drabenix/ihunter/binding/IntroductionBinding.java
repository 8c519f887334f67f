/*
 * Holds typed references to an introduction layout's indicator TextView, two ScaleImageView
 * buttons and a ViewPager2, plus a bindable IntroductionFragment.ClickHandler.
 * IntroductionBindingImpl wires both buttons to that handler, which is supplied through
 * setClickHandler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drabenix.ihunter.fragment.IntroductionFragment;

public abstract class IntroductionBinding extends ViewDataBinding {

    @NonNull
    public final TextView indicatorText;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView lastButton;

    @NonNull
    public final com.drabenix.ihunter.widget.ScaleImageView nextButton;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Read at tap time by IntroductionBindingImpl.onClick; null is allowed and makes taps do
     * nothing. Set it only through setClickHandler so the dirty bit and the change notification
     * follow.
     */
    @Bindable
    protected IntroductionFragment.ClickHandler clickHandler;

    /**
     * Stores each view under the parameter of the same name. lastButton and nextButton share a
     * type, so swapping them still compiles.
     */
    protected IntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView indicatorText, com.drabenix.ihunter.widget.ScaleImageView lastButton, com.drabenix.ihunter.widget.ScaleImageView nextButton, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorText = indicatorText;
        this.lastButton = lastButton;
        this.nextButton = nextButton;
        this.pager = pager;
    }

    public abstract void setClickHandler(@Nullable IntroductionFragment.ClickHandler clickHandler);
}
