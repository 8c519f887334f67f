/*
 * Binds the name, icon and scores view fields of a shop item holder to views found in the row, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor reaches this constructor.
 * unbind clears target first, so a second call throws IllegalStateException.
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

public class ShopPurchaseAdapter$ShopPurchaseViewHolder_ViewBinding implements Unbinder {
  private ShopPurchaseAdapter.ShopPurchaseViewHolder target;

  @UiThread
  public ShopPurchaseAdapter$ShopPurchaseViewHolder_ViewBinding(
      ShopPurchaseAdapter.ShopPurchaseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type, naming the field in
    // the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.scores = Utils.findRequiredViewAsType(source, R.id.scores, "field 'scores'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPurchaseAdapter.ShopPurchaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.icon = null;
    target.scores = null;
  }
}
