/*
 * Resolves the button panel's seven view slots with mapBindings and hands six of them to
 * ButtonPanelBinding, keeping the root RelativeLayout. The layout has no variables or listeners,
 * so the only state is one dirty bit. The constructor maps the views, clears the root's tag and
 * calls invalidateAll, which sets the bit and schedules a rebind. executeBindings just clears the
 * bit, so after the first pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

public class ButtonPanelBindingImpl extends ButtonPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 1 to 6. Slot 0 is the root, found separately.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list_report_1, 2);
        sViewsWithIds.put(R.id.choice_group_2, 3);
        sViewsWithIds.put(R.id.choice_group_3, 4);
        sViewsWithIds.put(R.id.report_submit, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public ButtonPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, bindings[6] becomes closeButton and
        // bindings[5] becomes submitButton.
        super(bindingComponent, root, 0,
                (com.drabenix.ihunter.widget.ScaleButton) bindings[6],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
                (com.drabenix.ihunter.widget.ScaleButton) bindings[5],
                (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag; the other views are found by id.
        this.rootLayout.setTag(null);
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
        // Reports true for every id and ignores the value, since there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, clearing the flag under the lock is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
