/*
 * Holds the ranking dialog's views: a close button, a content frame, a list layout and two styled
 * text views. It also holds a nested binding for the header row and a bindable click handler. A
 * subclass builds it from the inflated layout and implements setClickHandler to store the handler
 * and refresh bindings.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.dialog.RankingDialog;
import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * 排行榜弹窗
 */
public abstract class AbstractRankingDialogBinding extends ViewDataBinding {
  @Bindable
  protected RankingDialog.ClickHandler clickHandler;

  @NonNull
  public final ScaleImageView closeButton;
  @NonNull
  public final FrameLayout contentFrame;
  /**
   * A nested binding rather than a view, so the header row's own views are reached through it.
   */
  @NonNull
  public final LinearItemLayoutBinding headerBinding;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayoutCompat listLayout;
  @NonNull
  public final StrokeGradientText firstText;
  @NonNull
  public final StrokeGradientText secondText;

  protected AbstractRankingDialogBinding(Object bindingComponent, View root, int localFieldCount
      , ScaleImageView closeButton
      , FrameLayout contentFrame
      , LinearItemLayoutBinding headerBinding
      , RelativeLayout rootLayout
      , LinearLayoutCompat listLayout
      , StrokeGradientText firstText
      , StrokeGradientText secondText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.headerBinding = headerBinding;
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.firstText = firstText;
    this.secondText = secondText;

  }

  /**
   * Abstract so that each subclass stores the handler in its own way; the parameter may be null.
   */
  public abstract void setClickHandler(@Nullable RankingDialog.ClickHandler clickHandler);
}
