/*
 * Binds the real-name dialog: two buttons and two text fields are located by id, and a single
 * click listener on the root forwards taps to the click handler's close method. Setting the
 * handler sets dirty bit 1 and a full invalidation sets bit 2. Only bit 2 makes executeBindings
 * attach the listener, since handleClick looks up the handler on each tap.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class RealNameDialogBindingImpl extends RealNameDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * The ids fill slots 1 to 4 of a 5-slot array; slot 0, the root, is not in the map.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.id_name, 2);
        VIEW_IDS.put(R.id.cancel_button, 3);
        VIEW_IDS.put(R.id.confirm_button, 4);
    }

    /**
     * All bits set until invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;

    public RealNameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private RealNameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] and [4] are the cancel and confirm buttons, [2] and [1] the id_name and name
        // text fields, and [0] the root.
        super(bindingComponent, root, 0
                , (com.drabenix.ihunter.widget.ScaleButton) bindings[3]
                , (com.drabenix.ihunter.widget.ScaleButton) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        boolean variableSet = true;
        // Only variable id 6, the click handler, is accepted. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setClickHandler((com.drabenix.ihunter.dialog.RealNameDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.dialog.RealNameDialog.ClickHandler ClickHandler) {

        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings; the listener already reads the current
            // handler when it is clicked.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets the flags together under the lock, so a setter running meanwhile
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 2) != 0) {
            this.rootView.setOnClickListener(closeListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.drabenix.ihunter.dialog.RealNameDialog.ClickHandler ClickHandler = this.clickHandler;

        // clickHandler != null
        boolean ClickHandlerJavaLangObjectNull = false;


        // sourceId is not checked because only one listener exists; a null handler makes taps do
        // nothing.
        ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
        if (ClickHandlerJavaLangObjectNull) {



            ClickHandler.close();
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener closeListener;
}
