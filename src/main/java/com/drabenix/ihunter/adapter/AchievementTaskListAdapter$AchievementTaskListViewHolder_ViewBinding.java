/*
 * Binds the twelve child views of one achievement-task row to the view holder's fields. Each view
 * is looked up by id in the row's root view and checked for its class. The constructor fills every
 * field at once. unbind nulls the fields again and drops the holder reference, and it may run only
 * once per binding.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.widget.StrokeGradientText;

public class AchievementTaskListAdapter$AchievementTaskListViewHolder_ViewBinding implements Unbinder {
  private AchievementTaskListAdapter.AchievementTaskListViewHolder target;

  @UiThread
  public AchievementTaskListAdapter$AchievementTaskListViewHolder_ViewBinding(
      AchievementTaskListAdapter.AchievementTaskListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class, and
    // the quoted field name appears in that error message.
    target.bonusPoint = Utils.findRequiredViewAsType(source, R.id.bonusPoint, "field 'bonusPoint'", StrokeGradientText.class);
    target.bonusCoins = Utils.findRequiredViewAsType(source, R.id.bonusCoins, "field 'bonusCoins'", StrokeGradientText.class);
    target.bonusIvCoins = Utils.findRequiredViewAsType(source, R.id.bonusIvCoins, "field 'bonusIvCoins'", ImageView.class);
    target.bonusIvMedal = Utils.findRequiredViewAsType(source, R.id.bonusIvMedal, "field 'bonusIvMedal'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", StrokeGradientText.class);
    target.disable = Utils.findRequiredViewAsType(source, R.id.disable, "field 'disable'", StrokeGradientText.class);
    target.need = Utils.findRequiredViewAsType(source, R.id.need, "field 'need'", TextView.class);
    target.own = Utils.findRequiredViewAsType(source, R.id.own, "field 'own'", TextView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.redPoint, "field 'redPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementTaskListAdapter.AchievementTaskListViewHolder target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be released even while the holder object stays
    // alive.
    target.bonusPoint = null;
    target.bonusCoins = null;
    target.bonusIvCoins = null;
    target.bonusIvMedal = null;
    target.title = null;
    target.progress = null;
    target.tip = null;
    target.finish = null;
    target.disable = null;
    target.need = null;
    target.own = null;
    target.redPoint = null;
  }
}
