/*
 * Connects a DirectionController's four arrow image fields to the children with matching ids in a
 * source view, and clears them again on unbind. Each lookup requires an ImageView with that id, so
 * a layout missing an arrow fails at construction rather than at the first touch.
 */
package com.drabenix.ihunter.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class DirectionController_ViewBinding implements Unbinder {
  private DirectionController target;

  @UiThread
  public DirectionController_ViewBinding(DirectionController target, View source) {
    this.target = target;

    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectionController target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.down = null;
    target.up = null;
    target.left = null;
    target.right = null;
  }
}
