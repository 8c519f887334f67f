/*
 * Keeps references to a loading screen's views: two images, title and message text, a progress bar
 * and a percent label. Each is final and set once by a subclass constructor that has already
 * located the views. Code that shows progress can then write to progressBar and percentText
 * directly.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 加载页面控制
 */
public abstract class AbstractLoadingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView percentText;

  protected AbstractLoadingBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView leftImage
      , ImageView rightImage
      , TextView titleText
      , TextView messageText
      , ProgressBar progressBar
      , TextView percentText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.percentText = percentText;

  }
}
