/*
 * Builds the main screen binding from a root view. mapBindings fills a five-slot array: the root,
 * two included layouts, the background and the content. The constructor registers the two included
 * bindings as children and calls invalidateAll to schedule a first pass. setPresenter sets bit 0x4
 * and requests a rebind; executeBindings then hands the presenter to both children and runs their
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * two children.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabenix.ihunter.activity.MainActivity;

import com.drabenix.ihunter.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Registers two layouts included under the root (index 0) and assigns them binding-array
        // slots 1 and 2. The capacity of 5 matches the slot count given to mapBindings in the
        // public constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_info", "layout_home_function"},
            new int[] {1, 2},
            new int[] {com.drabenix.ihunter.R.layout.layout_home_info,
                com.drabenix.ihunter.R.layout.layout_home_function});
        // Id-tagged views without bindings still get slots 3 and 4, so the constructor can pick
        // them out of the array and hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabenix.ihunter.R.id.background, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    // 0x1: home function, 0x2: home info, 0x4: presenter, 0x8: full rebind
    private long mDirtyFlags = -1L;
    
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches cases 0 and 1 in onFieldChange,
        // one for each included binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.drabenix.ihunter.binding.MainActivityCoinsBinding) bindings[1]
            , (com.drabenix.ihunter.binding.ToolbarIconsBinding) bindings[2]
            );
        // Marks each child as contained in this binding, so the child's rebinds run as part of
        // this binding's passes.
        setContainedBinding(homeFunction);
        setContainedBinding(homeInfo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Replaces the flags with 0x8 rather than OR-ing into them, then invalidates both children.
     * The next executeBindings therefore refreshes the whole tree.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        homeInfo.invalidateAll();
        homeFunction.invalidateAll();
        requestRebind();
    }
    
    /**
     * Reports pending work if this binding's flags are non-zero or if either child has pending
     * bindings. Only the parent's flags are read under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeInfo.hasPendingBindings()) {
            return true;
        }
        if (homeFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: binding variable id of the presenter
        if (6 == variableId) {
            setPresenter((MainActivity.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MainActivity.MenuClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies with id 6, the same id that setVariable routes to setPresenter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeInfo.setLifecycleOwner(lifecycleOwner);
        homeFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is homeFunction (bit 0x1) and 1 is homeInfo (bit 0x2). Any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeFunction((com.drabenix.ihunter.binding.MainActivityCoinsBinding) object, fieldId);
            case 1 :
                return onChangeHomeInfo((com.drabenix.ihunter.binding.ToolbarIconsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeFunction(com.drabenix.ihunter.binding.MainActivityCoinsBinding HomeFunction, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeInfo(com.drabenix.ihunter.binding.ToolbarIconsBinding HomeInfo, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity.MenuClickHandler presenter = this.presenter;
        // 0xc covers the presenter bit (0x4) and the full-rebind bit (0x8). A change in a child
        // alone (0x1 or 0x2) skips re-passing the handler. Example: setPresenter called before the
        // first pass leaves 0x8 | 0x4 = 0xc, so both children receive the presenter.
        if ((dirtyFlags & 0xcL) != 0) {
            homeFunction.setHandler(presenter);
            homeInfo.setHandler(presenter);
        }
        // The children run their pending bindings after they have been given the current
        // presenter, so their own passes see it.
        executeBindingsOn(homeInfo);
        executeBindingsOn(homeFunction);
    }
}
