/*
 * Binds a card dialog layout with no variables and no click handling. mapBindings fills eight
 * slots; seven go to CardDialogBaseBinding and the root RelativeLayout stays here. invalidateAll
 * sets a single pending bit that executeBindings only clears, so the first pass leaves the views
 * as they were inflated.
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

import com.drabenix.ihunter.widget.ScaleButton;

public class CardDialogBinding extends CardDialogBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. No step reads individual bits.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray viewIdMap;

    public CardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root and indices 1 to 7 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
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
        boolean variableSet = true;
        // Accepts any id and value and keeps nothing.
        return variableSet;
    }

    private CardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments take slots 1, 6, 7, 2, 5, 4 and 3 in that order, so the static
        // block's id-to-slot pairs and this list must change together. For example, the delete
        // view's slot 6 is the second argument.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (ScaleButton) bindings[6], (ScaleButton) bindings[7], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves a pending bit so hasPendingBindings reports true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.default_address, 1);
        viewIdMap.put(R.id.icon_default, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.nameAndMobile, 4);
        viewIdMap.put(R.id.location, 5);
        viewIdMap.put(R.id.delete, 6);
        viewIdMap.put(R.id.edit, 7);
    }
}
