/*
 * Binds a relative-layout item with a title, a container and a close image, found by id and handed
 * to TitleBaseBinding. It declares no variables, so binding only clears its dirty flag.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

public class RelativeItemBinding extends TitleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Three ids take slots 1 to 3; slot 0 is the root, so mapBindings is asked for 4 slots.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.close_image, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public RelativeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private RelativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows TitleBaseBinding's parameters: bindings[3] (close_image) becomes
        // imageView, bindings[2] becomes container and bindings[1] (title) becomes titleText.
        super(bindingComponent, root, 0
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // Reports success for any variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

}
