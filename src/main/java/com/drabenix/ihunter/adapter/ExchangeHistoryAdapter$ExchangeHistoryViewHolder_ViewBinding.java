/*
 * Binds an ExchangeHistoryViewHolder to its row layout. The constructor looks up the icon
 * ImageView and the name, price and deadline TextViews by id and stores them in the holder's
 * public fields, and unbind sets all four to null. unbind also sets the stored target to null, so
 * a second call throws IllegalStateException instead of clearing again.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class ExchangeHistoryAdapter$ExchangeHistoryViewHolder_ViewBinding implements Unbinder {
  private ExchangeHistoryAdapter.ExchangeHistoryViewHolder target;

  @UiThread
  public ExchangeHistoryAdapter$ExchangeHistoryViewHolder_ViewBinding(
      ExchangeHistoryAdapter.ExchangeHistoryViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeHistoryAdapter.ExchangeHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.price = null;
    target.deadline = null;
  }
}
