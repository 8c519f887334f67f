/*
 * Looks up the six views of a monster row by id and stores them in MonsterListViewHolder's fields:
 * two ImageViews, three TextViews and a ProgressBar. unbind sets each field back to null. Every
 * lookup throws if the row lacks that id or the view has a different class. Only one unbind is
 * allowed for each binding, because the second call finds no target.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.drabenix.ihunter.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.adapter.MonsterListAdapter.MonsterListViewHolder;

/**
 * The ids must match those on MonsterListViewHolder.
 */
public class MonsterListAdapter$MonsterListViewHolder_ViewBinding implements Unbinder {
  private MonsterListViewHolder target;

  @UiThread
  public MonsterListAdapter$MonsterListViewHolder_ViewBinding(MonsterListViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.foreground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'foreground'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonsterListViewHolder target = this.target;
    // The next line clears target, so repeating unbind throws here rather than clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.foreground = null;
    target.number = null;
    target.name = null;
    target.progress = null;
    target.tvProgress = null;
  }
}
