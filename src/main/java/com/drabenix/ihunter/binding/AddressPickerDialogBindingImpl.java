/*
 * Binds the address picker dialog layout and forwards clicks on its cancel and confirm buttons to
 * whichever AddressPickerDialog.ClickHandler is currently set. The constructor collects the views
 * through mapBindings, passes them to the parent binding, builds two ClickListeners and then calls
 * invalidateAll, which schedules executeBindings. The listeners are attached only on a full
 * rebind. setClickHandler just replaces the handler field, because handleClick reads that field at
 * click time. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.AddressPickerDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class AddressPickerDialogBindingImpl extends AddressPickerDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.province, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.district, 5);
        sViewsWithIds.put(R.id.rv_province, 6);
        sViewsWithIds.put(R.id.rv_city, 7);
        sViewsWithIds.put(R.id.rv_district, 8);
    }

    /**
     * Bit 0x1 records a handler change and bit 0x2 a full invalidation. The value -1 sets every
     * bit until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mRoot;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private final View.OnClickListener mCallback2;

    public AddressPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root, the two tagged views whose tags are cleared below, and
        // the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[6]
        );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // This call has to come after the callbacks are built, because the rebind it schedules
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickHandler((AddressPickerDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AddressPickerDialog.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // For example, flags are 0x2 after construction, and setting a handler before the
            // first rebind makes them 0x3, so the listeners are still wired. A later handler
            // change gives just 0x1, which executeBindings clears without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during the view
            // work below sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
        }
    }

    // Dispatches clicks from the generated listeners by their source id
    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // handler. When no handler is set, the click does nothing.
                AddressPickerDialog.ClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onCancel();
                }
                break;
            }
            case 2: {
                AddressPickerDialog.ClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onConfirm();
                }
                break;
            }
        }
    }
}
