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
 * icon is bound by butterknife.R id; the other views use numeric ids, which must match those on
 * MonsterListViewHolder.
 */
public class MonsterListAdapter$MonsterListViewHolder_ViewBinding implements Unbinder {
  private MonsterListViewHolder target;

  @UiThread
  public MonsterListAdapter$MonsterListViewHolder_ViewBinding(MonsterListViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.foreground = Utils.findRequiredViewAsType(source, 2131362067, "field 'foreground'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, 2131362268, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131362249, "field 'name'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, 2131362308, "field 'progress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, 2131362507, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonsterListViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.icon = null;
    target.foreground = null;
    target.number = null;
    target.name = null;
    target.progress = null;
    target.tvProgress = null;
  }
}
