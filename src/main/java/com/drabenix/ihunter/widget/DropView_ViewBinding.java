/*
 * Connects a DropView's icon and label fields to the children with matching ids in a source view,
 * and clears them on unbind.
 */
package com.drabenix.ihunter.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class DropView_ViewBinding implements Unbinder {
  private DropView target;

  @UiThread
  public DropView_ViewBinding(DropView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The label field is looked up under the id position, not text, and must be a
    // StrokeGradientText.
    target.text = Utils.findRequiredViewAsType(source, R.id.position, "field 'text'", StrokeGradientText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropView target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
