/*
 * Looks up the title, deadline and background views of one activity-list row by id and stores them
 * in the view holder. unbind clears them along with the holder reference, and a second unbind
 * throws.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class ActivityListAdapter$ActivityListViewHolder_ViewBinding implements Unbinder {
  private ActivityListAdapter.ActivityListViewHolder target;

  @UiThread
  public ActivityListAdapter$ActivityListViewHolder_ViewBinding(
      ActivityListAdapter.ActivityListViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Field names differ from ids here: deadline comes from activityDeadline and background from
    // bg_item_activity_list.
    target.deadline = Utils.findRequiredViewAsType(source, R.id.activityDeadline, "field 'deadline'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.bg_item_activity_list, "field 'background'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListAdapter.ActivityListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.deadline = null;
    target.background = null;
  }
}
