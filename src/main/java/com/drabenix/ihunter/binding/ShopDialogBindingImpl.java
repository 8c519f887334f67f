/*
 * Binds the shop dialog's close button to a ShopPurchaseDialog.ClickHandler. The constructor maps
 * five view slots, passes four of them to the superclass, keeps the root privately and creates one
 * listener. The first executeBindings attaches that listener to the close button. Clicks reach
 * onViewClick, which calls onClose on the handler current at that moment. Pending work is tracked
 * in mDirtyFlags under synchronized(this).
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.dialog.ShopPurchaseDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleButton;

public class ShopDialogBindingImpl extends ShopDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 2 to 4. The superclass's layoutShop is slot 2; the root view,
        // layoutRoot, is slot 0.
        sViewsWithIds.put(R.id.layout_shop, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.purchase_list, 4);
    }

    // views
    @NonNull
    private final RelativeLayout layoutRoot;
    // listeners
    @Nullable
    private final View.OnClickListener mListenerClose;
    /**
     * 0x1 marks a new handler and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ShopDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root and 1 the close button, both found by tag; 2 to 4 come from
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScaleButton) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags of the close button and the root once they are mapped.
        this.buttonClose.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mListenerClose = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // Accepts only variable id 6; any other id returns false.
        switch(variableId) {
            case 6 :
                setClickHandler((ShopPurchaseDialog.ClickHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ShopPurchaseDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No view depends on the handler, so this bit only marks pending work; executeBindings
            // checks 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once per full rebind; a handler change alone skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClose.setOnClickListener(mListenerClose);
        }
    }

    // the close button is the only click source, so every callback closes the dialog
    @Override
    public final void onViewClick(int sourceId, View view) {
        // Local copy, so the null check and onClose see the same handler. With no handler set, the
        // click is dropped.
        ShopPurchaseDialog.ClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClose();
        }
    }
}
