/*
 * Maps the panel layout onto ScaleButtonPanelBinding's fields without binding any variable or
 * listener. The constructor gets eight slots from mapBindings and passes the seven views found by
 * id, plus the root, to the superclass. It then clears the root's tag and calls invalidateAll,
 * whose pass only resets the single dirty bit.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

public class ScaleButtonPanelBindingImpl extends ScaleButtonPanelBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 come from these ids; slot 0 is left for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    // A key not present in the layout leaves its slot null.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.add, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.address_list, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
    sViewsWithIds.put(R.id.confirm_button, 7);
  }

  public ScaleButtonPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 and the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ScaleButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root arrives through slot 0 as rootLayout, so here the superclass's public rootLayout
    // field is the root view itself rather than a private field of this class.
    super(bindingComponent, root, 0
        , (com.drabenix.ihunter.widget.ScaleButton) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.drabenix.ihunter.widget.ScaleButton) bindings[6]
        , (com.drabenix.ihunter.widget.ScaleButton) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[1]
        );
    // Only the root was located by its tag, so only its tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for no variable; it keeps hasPendingBindings true until
        // the next pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass just clears the word, and hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
