/*
 * Binds a header layout whose only tracked view is its root LinearLayoutCompat. It exposes one
 * variable, a GameActivity.GameControls listener, which is stored in the inherited gameHandler
 * field. Storing the listener sets no dirty bit and requests no rebind, and executeBindings only
 * clears the flags. So the listener reaches no view through this class.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameHeaderBinding extends AbstractGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        // Both tables are null because the layout has no includes and no extra id-tagged views.
        // That is why mapBindings in the public constructor is asked for a single slot, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public GameHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: binding variable id of the listener
        if (6 == variableId) {
            setListener((com.drabenix.ihunter.activity.GameActivity.GameControls) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.drabenix.ihunter.activity.GameActivity.GameControls Listener) {
        // Only assigns the field. No dirty bit, notifyPropertyChanged or requestRebind follows, so
        // hasPendingBindings gives the same answer before and after this call.
        this.gameHandler = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
