/*
 * Binds a constraint-layout root that holds an info text view and a confirm button, with no data
 * variables. The public constructor has mapBindings collect the views into a three-slot array, and
 * the private one hands them to the base holder. invalidateAll then schedules a pass of
 * executeBindings, which only clears the dirty flag.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.widget.ScaleButton;

public class ConstraintScaleButtonBinding extends BaseScaleButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1
     * straight away. Any nonzero value makes hasPendingBindings report true.
     */
    private long dirtyFlags = -1;

    static {
        // The text view goes to slot 1 and the button to slot 2.
        viewIds.put(R.id.info, 1);
        viewIds.put(R.id.confirm_button, 2);
    }
    public ConstraintScaleButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root, and slots 1 and 2 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private ConstraintScaleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScaleButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding holds no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
