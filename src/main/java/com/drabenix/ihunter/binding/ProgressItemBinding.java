/*
 * Binds a progress list item laid out in a ConstraintLayout. mapBindings collects seven views, the
 * root plus six id-tagged views, and the constructor passes the icon, name, hour, progress bar,
 * progress label and download icon to the superclass. There are no variables or observed fields,
 * so invalidateAll and executeBindings only set and clear a dirty flag. No view is written by this
 * class.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

public class ProgressItemBinding extends AbstractLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array that the constructor indexes. For
        // example, download_icon is slot 6 and becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.drabenix.ihunter.R.id.game_name, 2);
        sViewsWithIds.put(com.drabenix.ihunter.R.id.hour, 3);
        sViewsWithIds.put(com.drabenix.ihunter.R.id.progress, 4);
        sViewsWithIds.put(com.drabenix.ihunter.R.id.progress_label, 5);
        sViewsWithIds.put(com.drabenix.ihunter.R.id.download_icon, 6);
    }

    private long mDirtyFlags = -1L;
    
    public ProgressItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers. Slot 6 goes
        // first, then slot 1, slot 3 before slot 2, then 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Reports every variable id as set, even though nothing is stored or applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. A rebind leaves every view exactly as it was.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
