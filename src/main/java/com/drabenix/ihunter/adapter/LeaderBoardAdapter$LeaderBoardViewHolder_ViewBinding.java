/*
 * Looks up the ten views of a leaderboard row by id inside the row's view and stores them in
 * LeaderBoardViewHolder's fields. unbind sets all ten back to null. Each lookup throws if its view
 * is missing or has a different type, so the row layout must contain every id used below, with the
 * matching view class.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.LeaderBoardAdapter.LeaderBoardViewHolder;

public class LeaderBoardAdapter$LeaderBoardViewHolder_ViewBinding implements Unbinder {
  private LeaderBoardViewHolder target;

  @UiThread
  public LeaderBoardAdapter$LeaderBoardViewHolder_ViewBinding(
      LeaderBoardViewHolder target, View source) {
    this.target = target;

    target.rinkingLayout = Utils.findRequiredViewAsType(source, R.id.rinkingLayout, "field 'rinkingLayout'", LinearLayoutCompat.class);
    target.pos1 = Utils.findRequiredViewAsType(source, R.id.pos1, "field 'pos1'", ImageView.class);
    // The field pos0 is looked up with the id pos, not an id named pos0. This matches the id in
    // the holder's @BindView for that field.
    target.pos0 = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos0'", ImageView.class);
    target.rinkingImage = Utils.findRequiredViewAsType(source, R.id.rinkingImage, "field 'rinkingImage'", ImageView.class);
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.worship = Utils.findRequiredViewAsType(source, R.id.worship, "field 'worship'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rinkingLayout = null;
    target.pos1 = null;
    target.pos0 = null;
    target.rinkingImage = null;
    target.portrait = null;
    target.nickname = null;
    target.worship = null;
    target.value = null;
    target.type = null;
    target.item = null;
  }
}
