/*
 * Binds a sign-in dialog with eight SignView cells and a sign button inside a linear root, and
 * sends button clicks to onSign on a handler supplied as variable 6. Ten slots are mapped: slot 0
 * is the root, slot 1 the button, and slots 2 to 9 the cells from the id table. One ClickListener
 * with source id 1 is created in the constructor. The first executeBindings after invalidateAll
 * attaches it.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.SignDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.SignView;

public class SignDialogBinding extends SignBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    private final LinearLayoutCompat rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 records a new handler and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        // The table slots do not follow the id numbers; for example, sign4 is slot 6 and sign8 is
        // slot 5. The constructor therefore reorders them.
        viewIds.put(R.id.sign1, 2);
        viewIds.put(R.id.sign2, 3);
        viewIds.put(R.id.sign3, 4);
        viewIds.put(R.id.sign8, 5);
        viewIds.put(R.id.sign4, 6);
        viewIds.put(R.id.sign7, 7);
        viewIds.put(R.id.sign6, 8);
        viewIds.put(R.id.sign5, 9);
    }
    public SignDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private SignDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4, 6, 9, 8, 7, 5 resolve through the table to sign1 up to sign8, and slot 1
        // is the ScaleImageView button. Changing the table means changing this order too.
        super(bindingComponent, root, 0
            , (SignView) bindings[2]
            , (SignView) bindings[3]
            , (SignView) bindings[4]
            , (SignView) bindings[6]
            , (SignView) bindings[9]
            , (SignView) bindings[8]
            , (SignView) bindings[7]
            , (SignView) bindings[5]
            , (ScaleImageView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in the id table, and its tag is cleared like the root's once mapping is
        // done.
        this.btnSign.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickHandler((SignDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so a handler set later takes effect without a rebind. When no
        // handler is set the click is ignored, and the source id is not checked because only one
        // listener exists.
        SignDialog.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onSign();
        }
    }

    @Override
    public void setClickHandler(@Nullable SignDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the listener is attached only after invalidateAll()
        if ((dirtyFlags & 0x2l) != 0) {
            this.btnSign.setOnClickListener(clickListener);
        }
    }
}
