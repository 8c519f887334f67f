/*
 * Connects a CoinsView's icon, amount text and add icon to the children with matching ids in a
 * source view. unbind clears those fields so the view no longer holds them.
 */
package com.drabenix.ihunter.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class CoinsView_ViewBinding implements Unbinder {
  private CoinsView target;

  @UiThread
  public CoinsView_ViewBinding(CoinsView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The amount must be a StrokeGradientText in the layout, not a plain TextView, or the lookup
    // fails.
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", StrokeGradientText.class);
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.addIcon, "field 'addIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsView target = this.target;
    // target becomes null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.value = null;
    target.addIcon = null;
  }
}
