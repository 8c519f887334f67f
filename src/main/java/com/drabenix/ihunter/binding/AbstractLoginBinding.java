/*
 * Exposes the login screen's views and an included game-info binding as final fields. It also
 * holds a bindable click handler that a subclass routes button clicks to. The subclass constructor
 * supplies every view, and setClickHandler is left abstract so the subclass can record the change
 * and schedule a rebind.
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

import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.widget.ScaleImageButton;
import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * 页面控制
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {
  /**
   * Read by the subclass each time a view is tapped; while it is null, taps do nothing.
   */
  @Bindable
  protected LoginActivity.ClickHandler clickHandler;


  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final LinearLayoutCompat contentLayout;
  @NonNull
  public final ScaleImageView helpButton;
  /**
   * This is a nested binding for an included layout, not a view. The subclass registers it as a
   * contained binding so that it rebinds along with this one.
   */
  @NonNull
  public final AbstractTextBinding gameInfoBinding;
  @NonNull
  public final LinearLayoutCompat buttonLayout;
  @NonNull
  public final ScaleImageButton wechatButton;
  @NonNull
  public final TextView protocolText;
  @NonNull
  public final ScaleImageView closeButton;

  protected AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount
      , TextView titleText
      , ImageView logoImage
      , LinearLayoutCompat contentLayout
      , ScaleImageView helpButton
      , AbstractTextBinding gameInfoBinding
      , LinearLayoutCompat buttonLayout
      , ScaleImageButton wechatButton
      , TextView protocolText
      , ScaleImageView closeButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.helpButton = helpButton;
    this.gameInfoBinding = gameInfoBinding;
    this.buttonLayout = buttonLayout;
    this.wechatButton = wechatButton;
    this.protocolText = protocolText;
    this.closeButton = closeButton;

  }

  /**
   * Implementations store the handler and request a rebind; the argument may be null.
   */
  public abstract void setClickHandler(@Nullable LoginActivity.ClickHandler clickHandler);
}
