/*
 * Declares the sign dialog's binding: a RecyclerView, the binding of a nested SignBaseBinding
 * layout, and a SignDialog.ClickHandler. The constructor stores the two views in parameter order.
 * setClickHandler is abstract, so each subclass decides how the handler is stored and rebound.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.dialog.SignDialog;

public abstract class SignDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SignBaseBinding contentBinding;

  @Bindable
  protected SignDialog.ClickHandler mClickHandler;

  protected SignDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SignBaseBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
  }

  public abstract void setClickHandler(@Nullable SignDialog.ClickHandler clickHandler);
}
