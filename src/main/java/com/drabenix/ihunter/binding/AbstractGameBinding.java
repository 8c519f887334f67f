/*
 * Base for the game screen's binding: it carries a bindable game-controls handler for subclasses
 * to set and expose to the layout, and no view fields.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.activity.GameActivity;

/**
 * 游戏页面控制
 */
public abstract class AbstractGameBinding extends ViewDataBinding {
  @Bindable
  protected GameActivity.GameControls gameHandler;

  protected AbstractGameBinding(Object bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
