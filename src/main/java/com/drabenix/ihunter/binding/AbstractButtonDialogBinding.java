/*
 * Holds the views of a two-button confirmation dialog as final public fields, so callers can reach
 * the title, message, button row and both buttons directly. A subclass locates the views in the
 * inflated layout and hands them to the constructor once.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * 双按钮确认弹窗控制
 */
public abstract class AbstractButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final LinearLayoutCompat buttonLayout;
  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: cancel comes before confirm, so a subclass must pass
   * the views in exactly this order.
   */
  protected AbstractButtonDialogBinding(Object bindingComponent, View root, int localFieldCount
      , Button cancelButton
      , Button confirmButton
      , TextView messageText
      , LinearLayoutCompat buttonLayout
      , TextView titleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;

  }
}
