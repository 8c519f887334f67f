/*
 * Wires a BackpackItemSendViewHolder to its row layout by finding the icon and foreground
 * ImageViews in the source view and assigning them to the holder's public fields, then clears
 * those fields on unbind. The constructor must run before unbind, and unbind works once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class BackpackItemSendAdapter$BackpackItemSendViewHolder_ViewBinding implements Unbinder {
  private BackpackItemSendAdapter.BackpackItemSendViewHolder target;

  @UiThread
  public BackpackItemSendAdapter$BackpackItemSendViewHolder_ViewBinding(
      BackpackItemSendAdapter.BackpackItemSendViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.foreground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'foreground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackpackItemSendAdapter.BackpackItemSendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.foreground = null;
  }
}
