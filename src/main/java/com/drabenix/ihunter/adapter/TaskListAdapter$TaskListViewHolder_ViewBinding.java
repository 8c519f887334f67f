/*
 * Connects a task row's holder fields to the views in its layout and disconnects them again. The
 * constructor resolves eight views by id and stores each in the matching public field of
 * TaskListViewHolder; unbind sets them all back to null. ButterKnife.bind in the holder's
 * constructor finds this class by name: the holder's class name plus "_ViewBinding".
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

public class TaskListAdapter$TaskListViewHolder_ViewBinding implements Unbinder {
  private TaskListAdapter.TaskListViewHolder target;

  @UiThread
  public TaskListAdapter$TaskListViewHolder_ViewBinding(TaskListAdapter.TaskListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type. The quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", StrokeGradientText.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.taskL1 = Utils.findRequiredViewAsType(source, R.id.taskL1, "field 'taskL1'", LinearLayoutCompat.class);
    target.taskL2 = Utils.findRequiredViewAsType(source, R.id.taskL2, "field 'taskL2'", LinearLayoutCompat.class);
    target.rewardIcon = Utils.findRequiredViewAsType(source, R.id.rewardIcon, "field 'rewardIcon'", ImageView.class);
    target.rewardName = Utils.findRequiredViewAsType(source, R.id.rewardName, "field 'rewardName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ScaleButton.class);
    target.foreground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'foreground'", ImageView.class);
  }

  /**
   * The target is read and cleared before the fields, so a second unbind fails with
   * IllegalStateException instead of writing into a released holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskListAdapter.TaskListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.deadline = null;
    target.taskL1 = null;
    target.taskL2 = null;
    target.rewardIcon = null;
    target.rewardName = null;
    target.status = null;
    target.foreground = null;
  }
}
