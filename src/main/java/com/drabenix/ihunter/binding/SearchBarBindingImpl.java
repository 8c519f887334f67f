/*
 * Creates a SearchBarBinding over a view tree: mapBindings fills a five-slot array, viewIdMap
 * assigns slots 1 to 4 by view id, and the private constructor casts those slots into the base
 * fields and keeps slot 0 as the root RelativeLayout. No variables or observed fields exist, so
 * invalidateAll only sets flag 0x1 and requests a rebind, and executeBindings clears it again.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

public class SearchBarBindingImpl extends SearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 4 each appear once; slot 0 is not listed and holds the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name_input, 1);
        viewIdMap.put(R.id.search_button, 2);
        viewIdMap.put(R.id.keyword_input, 3);
        viewIdMap.put(R.id.close_image, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public SearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot, 4, so every listed slot fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot number: clearIcon comes from slot 4
        // and mobileInput from slot 1.
        super(bindingComponent, root, 0
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.drabenix.ihunter.widget.ScaleImageButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, and after it hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
