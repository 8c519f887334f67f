/*
 * Binds an alert-dialog layout that has no variables and no listeners. The constructor gets seven
 * view slots from mapBindings, hands six of them to AlertDialogBinding and keeps the root
 * FrameLayout. The dirty-flag word exists only so hasPendingBindings reports the first pass;
 * executeBindings clears it and does nothing else.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

public class AlertDialogContentBinding extends AlertDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    private final FrameLayout contentLayout;
    /**
     * Starts at -1, the constructor's invalidateAll sets it to 1, and executeBindings returns it
     * to 0.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray viewIdMap;

    public AlertDialogContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and indices 1 to 6 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    private AlertDialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class as primary button 6, message 1, secondary button 4, dividers
        // 2 and 5, and button bar 3, matching the ids registered in the static block.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (TextView) bindings[1], (AppCompatButton) bindings[4], (View) bindings[2], (View) bindings[5], (LinearLayoutCompat) bindings[3]);
        this.contentLayout = (FrameLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Each slot must appear once and stay below 7.
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(R.id.guideline, 2);
        viewIdMap.put(R.id.layout_protocol_buttons, 3);
        viewIdMap.put(R.id.disagree, 4);
        viewIdMap.put(R.id.guideline2, 5);
        viewIdMap.put(R.id.protocol_agree, 6);
    }
}
