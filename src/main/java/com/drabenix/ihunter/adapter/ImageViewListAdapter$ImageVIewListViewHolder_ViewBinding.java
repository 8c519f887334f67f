/*
 * Connects ImageVIewListViewHolder's image field to the ImageView with id image inside the row's
 * view, and drops that reference again on unbind. The constructor does the lookup, which throws if
 * no such view exists or it is not an ImageView; unbind is meant to run once per binding.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.adapter.ImageViewListAdapter.ImageVIewListViewHolder;

public class ImageViewListAdapter$ImageVIewListViewHolder_ViewBinding implements Unbinder {
  private ImageVIewListViewHolder target;

  @UiThread
  public ImageViewListAdapter$ImageVIewListViewHolder_ViewBinding(
      ImageVIewListViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVIewListViewHolder target = this.target;
    // Because target is cleared just below, a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
