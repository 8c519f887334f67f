/*
 * Finds the profile header's portrait, nickname, id and points views by resource id and hands them
 * to AbstractProfileHeaderBinding, keeping only the root layout itself. No variables or observed
 * fields exist. The dirty flag is set by the constructor's invalidateAll and cleared by the first
 * executeBindings, which touches no view.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

public class ProfileHeaderBinding extends AbstractProfileHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * The ids map to slots 1 to 4 with the root at 0, so five slots are requested from mapBindings.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.portrait, 1);
    VIEW_IDS.put(R.id.nickname, 2);
    VIEW_IDS.put(R.id.id_name, 3);
    VIEW_IDS.put(R.id.points, 4);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  // field value invalidate flag
  private long dirtyFlags = -1L;

  public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes slot 3 first, then 2, 4 and 1, not the order of VIEW_IDS. Keep each
    // slot index matched to its cast when editing, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[3]
        , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[2]
        , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
    );
    // set views
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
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

  /**
   * Always returns true, although nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
