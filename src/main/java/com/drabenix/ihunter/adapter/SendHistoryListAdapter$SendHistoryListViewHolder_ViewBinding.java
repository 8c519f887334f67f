/*
 * Binds the four view fields of a send-history row holder to views in the row, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by name and runs
 * its constructor. unbind is one-shot: a second call throws.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.drabenix.ihunter.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SendHistoryListAdapter$SendHistoryListViewHolder_ViewBinding implements Unbinder {
  private SendHistoryListAdapter.SendHistoryListViewHolder target;

  @UiThread
  public SendHistoryListAdapter$SendHistoryListViewHolder_ViewBinding(
      SendHistoryListAdapter.SendHistoryListViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The logisticNumber field is filled from the view with id name, which is the order-number
    // line the adapter writes to.
    target.logisticNumber = Utils.findRequiredViewAsType(source, R.id.name, "field 'logisticNumber'", TextView.class);
    target.prize = Utils.findRequiredViewAsType(source, R.id.prize, "field 'prize'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendHistoryListAdapter.SendHistoryListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.logisticNumber = null;
    target.prize = null;
    target.time = null;
  }
}
