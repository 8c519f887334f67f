/*
 * Binds a bar layout with a guideline, left and right containers, and back and refresh images. It
 * has no variables and no listeners, so each rebind only clears the dirty flag.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

public class ConstraintBarBinding extends MainMenuLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All five child views are found by id into slots 1 to 5; slot 0 is the ConstraintLayout
        // root, kept privately as mboundView0.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.container_left, 2);
        sViewsWithIds.put(R.id.container_right, 3);
        sViewsWithIds.put(R.id.back_image, 4);
        sViewsWithIds.put(R.id.refresh_image, 5);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public ConstraintBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything, so setVariable never signals
        // an unknown id.
        boolean variableSet = true;
            return variableSet;
    }

    private ConstraintBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the base constructor's order, not slot order: back_image from slot
        // 4 first, then the two containers, the guideline from slot 1 and refresh_image from slot
        // 5.
        super(bindingComponent, root, 0
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so the first rebind runs and hasPendingBindings turns false
        // after it.
        invalidateAll();
    }

}
