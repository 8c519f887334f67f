/*
 * Maps a ConstraintLayout item view onto the BaseImageTextBinding constructor. mapBindings fills
 * six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are the ids in sViewsWithIds.
 * There are no variables or listeners; invalidateAll sets a single dirty bit and schedules a
 * rebind, and executeBindings only clears it.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

public class ConstraintItemBindingImpl extends BaseImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must stay within 1 to 5 to fit the six-slot array requested in the
        // constructor.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.vipMark, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.price, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public ConstraintItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConstraintItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 3 (R.id.name) comes
        // second, then slot 5 (R.id.price) ahead of slot 4 (R.id.status), and slot 2
        // (R.id.vipMark) comes last.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value; there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
