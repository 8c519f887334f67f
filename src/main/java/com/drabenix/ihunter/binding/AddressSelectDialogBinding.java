/*
 * Binds the address-selection dialog layout to an AddressSelectDialog.CLickHandler. The
 * constructor finds the views through mapBindings, keeps the three clickable ones, and creates one
 * ClickListener for each with source ids 1 to 3. A dirty-flag word, guarded by synchronizing on
 * this, records what still has to be bound: invalidateAll sets bit 2, and only that bit makes
 * executeBindings attach the listeners. Clicks come back through handleClick, which reads the
 * handler field at click time, so a handler set after binding still receives clicks without the
 * listeners being reattached.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.AddressSelectDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleButton;

public class AddressSelectDialogBinding extends AddressSelectDialogBaseBinding implements ClickListener.ClickCallback {
    /**
     * Always null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ScaleButton closeButton;
    @NonNull
    private final ScaleButton confirmButton;
    @Nullable
    private final View.OnClickListener confirmListener;
    @Nullable
    private final View.OnClickListener addressListListener;
    @Nullable
    private final View.OnClickListener closeListener;
    /**
     * Bit 1 marks a handler change and bit 2 a full invalidation. The initial -1 has every bit set
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray viewIdMap;

    public AddressSelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 slots, indices 0 to 9, which covers the highest slot, 9, used by viewIdMap and
        // the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    // Dispatches a click by the source id given to its ClickListener
    @Override
    public final void handleClick(int sourceId, View view) {
        // Each case checks for null first, so a click before setHandler or after setHandler(null)
        // does nothing, and an id outside 1 to 3 falls through the switch. For example, the close
        // button's listener carries id 2 and ends in onClose.
        boolean hasHandler;
        switch (sourceId) {
            case 1: {
                hasHandler = this.handler != null;
                if (hasHandler) {
                    this.handler.onShowAddressList();
                }
                break;
            }
            case 2: {
                hasHandler = this.handler != null;
                if (hasHandler) {
                    this.handler.onClose();
                }
                break;
            }
            case 3: {
                hasHandler = this.handler != null;
                if (hasHandler) {
                    this.handler.onConfirm();
                }
                break;
            }
        }
    }

    /**
     * Stores the handler, marks bit 1, notifies property 6 (the same id setVariable accepts) and
     * then schedules a rebind. executeBindings does not act on bit 1; the new handler still takes
     * effect because handleClick reads the field on every click.
     */
    @Override
    public void setHandler(@Nullable AddressSelectDialog.CLickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // Copies and clears the flags under the lock, so a change made while bindings run sets
        // fresh bits that the next pass picks up instead of losing them.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // listeners are only bound after a full invalidation
        if ((localDirtyFlags & 2L) != 0L) {
            this.addressListView.setOnClickListener(this.addressListListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.confirmButton.setOnClickListener(this.confirmListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and true again after any
        // setHandler or invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; executeBindings never acts
            // on that bit.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted, and a value of another type under that id fails the cast with
        // ClassCastException. Any other id returns false.
        if (6 == variableId) {
            this.setHandler((AddressSelectDialog.CLickHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private AddressSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 4, 1, 6, 5, 8, 9 and 7 in this order, so reordering them
        // hands views to the wrong base fields.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayoutCompat) bindings[1], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]);
        this.addressListView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ScaleButton) bindings[2];
        this.closeButton.setTag(null);
        this.confirmButton = (ScaleButton) bindings[3];
        this.confirmButton.setTag(null);
        this.setRootTag(root);
        // The source ids tie each listener to a case in handleClick: 3 is confirm, 1 is the
        // address list and 2 is close.
        this.confirmListener = new ClickListener(this, 3);
        this.addressListListener = new ClickListener(this, 1);
        this.closeListener = new ClickListener(this, 2);
        // Runs last, after every listener exists, so the full invalidation it leaves pending
        // attaches non-null listeners.
        this.invalidateAll();
    }

    /**
     * No observable fields are tracked, since the super call passes 0 local fields, so there is
     * never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        // Maps layout ids to slots 4 to 9 of the bindings array. Changing a slot here means
        // changing the matching cast in the constructor too.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.address_anchor, 4);
        viewIdMap.put(R.id.brief, 5);
        viewIdMap.put(R.id.arrow_address, 6);
        viewIdMap.put(R.id.receiver, 7);
        viewIdMap.put(R.id.mobile, 8);
        viewIdMap.put(R.id.person, 9);
    }
}
