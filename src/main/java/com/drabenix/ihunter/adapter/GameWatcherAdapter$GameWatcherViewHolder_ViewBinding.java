/*
 * Binds a GameWatcherViewHolder to its row layout by finding the portrait and pos ImageViews and
 * storing them in the holder's public fields; unbind sets both to null along with the stored
 * target. A second unbind throws IllegalStateException because target is already null, so each
 * binding is cleared at most once.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class GameWatcherAdapter$GameWatcherViewHolder_ViewBinding implements Unbinder {
  private GameWatcherAdapter.GameWatcherViewHolder target;

  @UiThread
  public GameWatcherAdapter$GameWatcherViewHolder_ViewBinding(
      GameWatcherAdapter.GameWatcherViewHolder target, View source) {
    this.target = target;

    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWatcherAdapter.GameWatcherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.pos = null;
  }
}
