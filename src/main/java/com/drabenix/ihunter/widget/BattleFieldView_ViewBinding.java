/*
 * Connects a BattleFieldView's five public view fields to the children with matching ids in a
 * source view, and clears them later. The constructor does every lookup at once, and unbind drops
 * both the target and the fields, so this object no longer holds the view.
 */
package com.drabenix.ihunter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class BattleFieldView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings are already cleared.
   */
  private BattleFieldView target;

  @UiThread
  public BattleFieldView_ViewBinding(BattleFieldView target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type under source; the quoted text names the
    // field in the error raised when the view is absent or of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.vipMark = Utils.findRequiredViewAsType(source, R.id.vipMark, "field 'vipMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BattleFieldView target = this.target;
    // A second call to unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.status = null;
    target.price = null;
    target.vipMark = null;
  }
}
