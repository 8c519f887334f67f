/*
 * Binds the item panel layout, which has no variables or expressions. It finds five views through
 * mapBindings, passes four of them to ItemPanelBinding and keeps the root for itself. The dirty
 * flag only marks the first rebind as pending, and executeBindings clears it without any view
 * work.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

public class ItemPanelBindingImpl extends ItemPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_result_panel, 1);
        sViewsWithIds.put(R.id.item_arrow, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.close_image, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat mRoot;

    public ItemPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the field names: root gets the sign_result_panel view
        // (1), icon gets close_image (4), label gets desc (3) and arrow gets item_arrow (2).
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, which hasPendingBindings reports until executeBindings
            // zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
