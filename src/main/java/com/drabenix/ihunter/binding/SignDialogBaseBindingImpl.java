/*
 * Binds the sign dialog: a RelativeLayout container, a footer that holds an included
 * layout_sign_items layout exposed as contentBinding, a close image with one click listener, and a
 * view found by id. The nested binding is observed as local field 0, and it is invalidated,
 * checked for pending work and executed together with this one. It also receives the same
 * lifecycle owner. A tap on the close image reaches the ClickHandler's onClose through onClick
 * when a handler is set.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class SignDialogBaseBindingImpl extends SignDialogBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.RelativeLayout footer;
    @NonNull
    private final android.widget.ImageView closeImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeListener;

    static {
        // Five slots in all; the include table says the view in slot 1 contains layout_sign_items,
        // whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"layout_sign_items"},
                new int[]{3},
                new int[]{R.layout.layout_sign_items});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 4);
    }

    public SignDialogBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SignDialogBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included binding, whose changes arrive in
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.drabenix.ihunter.binding.SignBaseBinding) bindings[3]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.footer = (android.widget.RelativeLayout) bindings[1];
        this.footer.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[2];
        this.closeImage.setTag(null);
        // Registers contentBinding as a child of this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // listeners
        this.closeListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the flag that attaches the close listener; the nested binding is reset as
            // well, so both bind on the next pass.
            mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending while the included layout has work left, even when none of this
        // binding's own flags are set.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 6: click handler
        if (6 == variableId) {
            setClickHandler((com.drabenix.ihunter.dialog.SignDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field 0, the included binding, is observed; any other id returns false.
                return onSignItemsChanged((com.drabenix.ihunter.binding.SignBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSignItemsChanged(com.drabenix.ihunter.binding.SignBaseBinding SignItems, int fieldId) {
        switch (fieldId) {
            // Only property id 0 raises 0x1L; any other property change of the child marks nothing
            // and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.dialog.SignDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x2L records the new handler, but executeBindings never tests it; onClick reads
            // mClickHandler at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout works with the same lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, as in every flag update in this
            // class.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The close listener is attached only on passes that follow invalidateAll.
            this.closeImage.setOnClickListener(closeListener);
        }
        // Runs the included binding's own pass every time, whatever flags this binding had.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int _internalCallbackNumber, android.view.View view) {
        // localize variables for thread safety
        // clickHandler
        com.drabenix.ihunter.dialog.SignDialog.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerNotNull = false;


        // Only one listener exists, so the callback number is not checked; with no handler set the
        // tap does nothing.
        clickHandlerNotNull = (clickHandler) != (null);
        if (clickHandlerNotNull) {


            clickHandler.onClose();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signItems
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
