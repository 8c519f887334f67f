/*
 * Binds a dialog's cancel and confirm buttons to a BackpackExchangeDialog.ClickHandler. The
 * constructor creates two ClickListener objects with source ids 1 and 2, and the first full rebind
 * attaches them to the buttons. Each click lands in _internalCallbackOnClick, which reads the
 * handler current at that moment, so setHandler never has to reattach listeners. Dirty bit 0x2
 * marks a full rebind and 0x1 marks a handler change.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

public class BackpackExchangeDialogBinding extends AbstractBackpackExchangeDialogBinding implements com.drabenix.ihunter.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the views with ids are listed, in slots 3 to 7; the two buttons in slots 1 and 2
        // are found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.coins_layout, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    private long mDirtyFlags = -1;

    public BackpackExchangeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from mCallback7 on cancelButton and calls onCancel; id 2 comes from
        // mCallback8 on confirmButton and calls onConfirm. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.dialog.BackpackExchangeDialog.ClickHandler handler = mhandler;



                // The handler is copied to a local first, so the null check and the call use the
                // same reference even if setHandler runs on another thread in between; with no
                // handler, the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.dialog.BackpackExchangeDialog.ClickHandler handler = mhandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onConfirm();
                }
                break;
            }
        }
    }
    @Override
    public void setHandler(@Nullable com.drabenix.ihunter.dialog.BackpackExchangeDialog.ClickHandler Handler) {
        this.mhandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not act on it; the listeners already
            // read the handler at click time.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same variable id that setVariable routes here, so observers of that property
        // learn that the handler changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // requests; a handler change alone attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback7);
            this.confirmButton.setOnClickListener(mCallback8);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setHandler((com.drabenix.ihunter.dialog.BackpackExchangeDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private BackpackExchangeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: coins_layout from
        // slot 7 first, then the buttons from slots 1 and 2, then icon, name, price from slot 6
        // and status from slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.drabenix.ihunter.widget.ScaleButton) bindings[1]
            , (com.drabenix.ihunter.widget.ScaleButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 1);
        mCallback8 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 2);
        // Runs after both listeners are created, so the rebind it schedules attaches real
        // listeners rather than nulls.
        invalidateAll();
    }

}
