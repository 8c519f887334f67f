/*
 * Wraps an inflated view tree for a widget with no data to bind. The public constructor has
 * mapBindings gather five views into an array. The private constructor hands slots 1 to 4 to the
 * base class and keeps slot 0 as the root. The only state is one dirty flag: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

/**
 * Binds the key-value text widget: a leading view and three texts. Nothing is bound, so
 * executeBindings only clears the dirty flag.
 */
public class HonorInfoBinding extends AbstractHonorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these indexes start at 1 and run to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kv_leading, 1);
        sViewsWithIds.put(R.id.kv_first, 2);
        sViewsWithIds.put(R.id.kv_second, 3);
        sViewsWithIds.put(R.id.kv_third, 4);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, so a
     * new binding always reports a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public HonorInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four mapped ids; it must be at least one more than
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HonorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag once mapping has found it; setRootTag below then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so nothing is observed and there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
