/*
 * Connects a weapon row's holder fields to its layout views and clears them again. The constructor
 * finds five views by id and stores them in WeaponListViewHolder's public fields; unbind clears
 * the target and then sets each field to null.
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

public class WeaponListAdapter$WeaponListViewHolder_ViewBinding implements Unbinder {
  private WeaponListAdapter.WeaponListViewHolder target;

  @UiThread
  public WeaponListAdapter$WeaponListViewHolder_ViewBinding(
      WeaponListAdapter.WeaponListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the error
    // message names the field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.foreground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'foreground'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeaponListAdapter.WeaponListViewHolder target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.foreground = null;
    target.number = null;
    target.name = null;
    target.brief = null;
  }
}
