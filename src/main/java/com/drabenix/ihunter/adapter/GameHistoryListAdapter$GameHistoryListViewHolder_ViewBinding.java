/*
 * Binds a GameHistoryListViewHolder to its row layout. The constructor finds the icon and
 * changeIcon ImageViews and the iconName, name, type, change and time TextViews by id and assigns
 * them to the holder's public fields. unbind sets all seven fields and the stored target to null;
 * the constructor must come first, and a second unbind throws IllegalStateException because target
 * is then null.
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

public class GameHistoryListAdapter$GameHistoryListViewHolder_ViewBinding implements Unbinder {
  private GameHistoryListAdapter.GameHistoryListViewHolder target;

  @UiThread
  public GameHistoryListAdapter$GameHistoryListViewHolder_ViewBinding(
      GameHistoryListAdapter.GameHistoryListViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.iconName = Utils.findRequiredViewAsType(source, R.id.iconName, "field 'iconName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.changeIcon = Utils.findRequiredViewAsType(source, R.id.changeIcon, "field 'changeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHistoryListAdapter.GameHistoryListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means the check above rejects any later call, while the local
    // copy still reaches the holder's fields below.
    this.target = null;

    target.icon = null;
    target.iconName = null;
    target.name = null;
    target.type = null;
    target.change = null;
    target.time = null;
    target.changeIcon = null;
  }
}
