/*
 * Locates the icon, bonus, description, label, coins, price and foreground views by id and hands
 * them to the base class. There are no bound variables, listeners or expressions, so a rebind only
 * clears the dirty flag.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

/**
 * Binding with no variables. The root PercentRelativeLayout is slot 0 and is exposed as frame
 * instead of a private field.
 */
public class StrokeTextBinding extends AbstractStrokeTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven ids fill slots 1 to 7, so every child view is found by id rather than by a binding
        // tag.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.bonus, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.coins, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.foreground, 7);
    }

    /**
     * Initially every bit is set, so the binding counts as pending; invalidateAll at the end of
     * construction reduces it to 0x1, and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public StrokeTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private StrokeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: bonus (2), coins (5), desc (3),
        // foreground (7), icon (1), the StrokeGradientText label (4), the root (0) and price (6).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[4]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing it.
        return true;
    }
}
