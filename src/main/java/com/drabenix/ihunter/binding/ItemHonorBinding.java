/*
 * Wraps one inflated bonus row. mapBindings puts six views into slots 1 to 6 by id. The private
 * constructor casts them in slot order into the RowBinding fields, and slot 0 stays here as the
 * root LinearLayoutCompat. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state it keeps.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

/**
 * Binds the achievement bonus row: the bonus coins and the bonus doll with its image and
 * name. Nothing is bound, so executeBindings only clears the dirty flag.
 */
public class ItemHonorBinding extends RowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bonus_coins_text, 1);
        sViewsWithIds.put(R.id.bonus_coins_image, 2);
        sViewsWithIds.put(R.id.bonus_doll_image, 3);
        sViewsWithIds.put(R.id.bonus_coins_layout, 4);
        sViewsWithIds.put(R.id.bonus_doll_layout, 5);
        sViewsWithIds.put(R.id.bonus_doll_name, 6);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemHonorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above; for example, bonus_doll_name at index 6
        // needs a size of at least 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must match the layout's view types: slots 1 and 6 are TextViews, 2 and 3
     * ImageViews, and 4 and 5 RelativeLayouts; a mismatch throws ClassCastException here.
     */
    private ItemHonorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new row dirty and requests a rebind, so hasPendingBindings is true right
        // after construction.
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
        // The layout declares no variables; any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so nothing is observed and false is returned for
        // every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
