/*
 * Resolves the twelve view slots of a toolbar-style layout and hands eleven of them to the
 * ToolbarBinding constructor, keeping slot 0, the root RelativeLayout, for itself. There are no
 * variables or listeners, so the only state is one dirty bit. invalidateAll sets that bit and
 * schedules a rebind, and executeBindings just clears it.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenix.ihunter.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 1 to 11. The largest is 11, so mapBindings is asked for 12 slots
        // including the root.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.position, 4);
        sViewsWithIds.put(R.id.status_image, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.portrait, 7);
        sViewsWithIds.put(R.id.tip_desc, 8);
        sViewsWithIds.put(R.id.tip_hint, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The cancel and confirm
        // buttons from slots 10 and 11 come first, and the title from slot 2 comes last. Slot 4
        // (R.id.position) is passed as a plain View, so any view type there passes the cast.
        super(bindingComponent, root, 0,
                (com.drabenix.ihunter.widget.ScaleButton) bindings[10],
                (com.drabenix.ihunter.widget.ScaleButton) bindings[11],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.ImageView) bindings[7],
                (android.view.View) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (com.drabenix.ihunter.widget.StrokeGradientText) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag; the other views are found by id.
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
        // Reports true for any id and ignores the value, since the layout has no variables.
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
        // Clearing the flag under the lock is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
