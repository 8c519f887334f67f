/*
 * Declares the views of a panel with a header, a content area and a row of buttons. These are a
 * close, a confirm and a cancel ScaleButton, two LinearLayoutCompat containers, two
 * RelativeLayouts including the root, and a title, and no variable is bound. The constructor
 * assigns the eight views in parameter order. Three parameters share the ScaleButton type, so
 * passing them out of order still compiles but binds the wrong button.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class ScaleButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final ScaleButton closeButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ScaleButton confirmButton;

  @NonNull
  public final ScaleButton cancelButton;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StrokeGradientText titleText;

  protected ScaleButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleButton closeButton, LinearLayoutCompat contentLayout, ScaleButton confirmButton,
      ScaleButton cancelButton, LinearLayoutCompat buttonLayout, RelativeLayout headerLayout,
      RelativeLayout rootLayout, StrokeGradientText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
