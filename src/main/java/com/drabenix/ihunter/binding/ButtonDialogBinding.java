/*
 * Finds the dialog layout's views by id, passes them to AbstractButtonDialogBinding and keeps the
 * root layout itself. It declares no variables or observed fields, so binding work amounts to a
 * dirty flag. invalidateAll sets the flag, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

/**
 * 双按钮确认弹窗绑定控制
 */
public class ButtonDialogBinding extends AbstractButtonDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so mapBindings is asked for
   * 6 slots to cover indices 0 to 5.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.linear_buttons, 1);
    VIEW_IDS.put(R.id.title, 2);
    VIEW_IDS.put(R.id.content, 3);
    VIEW_IDS.put(R.id.cancel_button, 4);
    VIEW_IDS.put(R.id.confirm_button, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // field value invalidate flag
  private long dirtyFlags = -1L;

  public ButtonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private ButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means this binding observes no fields, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    // set views
    this.rootLayout = (RelativeLayout) bindings[0];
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
   * Returns true for any id, although no variable is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
