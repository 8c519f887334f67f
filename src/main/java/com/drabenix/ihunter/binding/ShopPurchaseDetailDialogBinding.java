/*
 * Binds a purchase detail dialog's exchange and close buttons to a
 * ShopPurchaseDetailDialog.ClickHandler. The other views, from the icon and name to the style
 * choices and intro list, are only located and exposed. The constructor builds two ClickListener
 * objects with source ids 1 and 2, and the first full rebind attaches them. Each tap is resolved
 * in _internalCallbackOnClick against the handler current at that moment. Bit 0x2 requests a full
 * rebind and 0x1 records a handler change.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

public class ShopPurchaseDetailDialogBinding extends AbstractShopPurchaseDetailDialogBinding implements com.drabenix.ihunter.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids fill slots 3 to 12; slots 1 and 2 are the two buttons, found by binding tags,
        // and slot 0 is the root, making 13 slots in all.
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.purchased, 6);
        sViewsWithIds.put(R.id.style_label, 7);
        sViewsWithIds.put(R.id.choice_group, 8);
        sViewsWithIds.put(R.id.layout_purchase, 9);
        sViewsWithIds.put(R.id.number, 10);
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.intro_list, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 and mCallback4 carry source ids 1 and 2, not 3 and 4, so a field's number is not
     * the id the switch sees.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1;

    public ShopPurchaseDetailDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Id 1, from mCallback3 on exchangeButton, calls onExchange; id 2, from mCallback4 on
        // closeButton, calls onClose; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.dialog.ShopPurchaseDetailDialog.ClickHandler handler = mhandler;



                // Checking the local copy rather than the field keeps the check and the call
                // consistent under a concurrent setHandler; without a handler, the tap has no
                // effect.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onExchange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.dialog.ShopPurchaseDetailDialog.ClickHandler handler = mhandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClose();
                }
                break;
            }
        }
    }
    @Override
    public void setHandler(@Nullable com.drabenix.ihunter.dialog.ShopPurchaseDetailDialog.ClickHandler Handler) {
        // The new handler is visible to the next tap at once, because the listeners look it up
        // when clicked.
        this.mhandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits that another thread sets during binding survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A handler change alone (bit 0x1) reaches this point but attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.exchangeButton.setOnClickListener(mCallback3);
            this.closeButton.setOnClickListener(mCallback4);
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
            // A null variable is accepted and clears the handler; an object of another type throws
            // ClassCastException here.
            setHandler((com.drabenix.ihunter.dialog.ShopPurchaseDetailDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ShopPurchaseDetailDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order, so the slot numbers jump: buttons
        // 1 and 2, then choice_group from slot 8, icon from 4, intro_list from 12, info from 3,
        // and so on.
        super(bindingComponent, root, 0
            , (com.drabenix.ihunter.widget.ScaleButton) bindings[1]
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.exchangeButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 1);
        mCallback4 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 2);
        // Comes last, so the rebind it schedules finds both listeners created.
        invalidateAll();
    }

}
