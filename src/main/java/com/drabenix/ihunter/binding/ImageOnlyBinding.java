/*
 * Wraps a layout whose root is a single image and passes that view to SingleImageBinding as its
 * image field. With no variables or observed fields, its rebind cycle only sets and clears a dirty
 * flag.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 绑定图像资源
 */
public class ImageOnlyBinding extends SingleImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * No id lookups are needed: the one slot requested from mapBindings, index 0, is filled by the
   * root view itself.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = null;

  // field value invalidate flag
  private long dirtyFlags = -1L;

  public ImageOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }

  private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]);
    // set views
    this.image.setTag(null);
    // set root view tag and listener
    setRootTag(root);
    // rebind views
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called by the constructor, so a new binding always starts with one pending pass, and
   * hasPendingBindings is true until that pass runs.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object o, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without storing anything, so a call that sets a variable never
    // fails.
    return true;
  }
}
