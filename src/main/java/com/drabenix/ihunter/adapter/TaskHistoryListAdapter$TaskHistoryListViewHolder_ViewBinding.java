/*
 * Binds the icon, prize, name and time view fields of a task-history row holder to views in the
 * row, and clears them on unbind. ButterKnife.bind in the holder's constructor reaches this
 * constructor. The field-to-id pairs match the holder's BindView annotations.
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

public class TaskHistoryListAdapter$TaskHistoryListViewHolder_ViewBinding implements Unbinder {
  private TaskHistoryListAdapter.TaskHistoryListViewHolder target;

  @UiThread
  public TaskHistoryListAdapter$TaskHistoryListViewHolder_ViewBinding(
      TaskHistoryListAdapter.TaskHistoryListViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.prize = Utils.findRequiredViewAsType(source, R.id.prize, "field 'prize'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHistoryListAdapter.TaskHistoryListViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot, so calling it again throws instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.prize = null;
    target.name = null;
    target.time = null;
  }
}
