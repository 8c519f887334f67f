/*
 * Connects the address dialog layout to its click handler. The constructor hands the views to the
 * superclass fields, creates three click listeners with source ids 1 to 3, and marks everything
 * dirty. The first executeBindings then attaches those listeners to the title text and the two
 * buttons. A click reaches onViewClick, which reads mClickHandler at that moment and calls the
 * matching method, so replacing the handler later needs no re-attaching. Pending work is kept in
 * mDirtyFlags, which is guarded by synchronizing on this.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.bean.Address;
import com.drabenix.ihunter.dialog.AddressDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

public class AddressDialogBindingImpl extends AddressDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag. Each id's number is its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.brief, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.mobile, 7);
        sViewsWithIds.put(R.id.person, 8);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mListenerConfirm;
    @Nullable
    private final View.OnClickListener mListenerPickAddress;
    @Nullable
    private final View.OnClickListener mListenerCancel;
    /**
     * Bit 0x2 marks a new click handler and 0x4 a full rebind. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;

    public AddressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. Slots 4 to 8 come from the ids above; slots 0 to 3
        // come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ScaleButton) bindings[2]
            , (ScaleButton) bindings[3]
            , (TextView) bindings[1]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (RelativeLayout) bindings[0]
            , (EditText) bindings[8]
            , (StrokeGradientText) bindings[4]
            );
        // Clears the tags that mapBindings used to find slots 0 to 3, once those views are held in
        // fields.
        this.buttonCancel.setTag(null);
        this.buttonConfirm.setTag(null);
        this.textTitle.setTag(null);
        this.layoutRoot.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mListenerConfirm = new ClickListener(this, 3);
        mListenerPickAddress = new ClickListener(this, 1);
        mListenerCancel = new ClickListener(this, 2);
        // Until the first pass runs, no listener is attached, so clicks before then do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than ORing them in. 0x4 is the only bit
            // executeBindings acts on.
            mDirtyFlags = 0x4L;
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
        // Accepts variable ids 2 (Address) and 6 (click handler). Any other id returns false,
        // meaning this layout does not take that variable.
        switch(variableId) {
            case 2 :
                setAddress((Address) variable);
                break;
            case 6 :
                setClickHandler((AddressDialog.ClickHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
    }
    @Override
    public void setClickHandler(@Nullable AddressDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings has no work for this bit, because the listeners fetch the handler on
            // every click. The bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property 6 is the same id that setVariable maps to the click handler.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setter that runs during this
        // pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, after setClickHandler alone
        // the flags are 0x2 and nothing here runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonCancel.setOnClickListener(mListenerCancel);
            this.buttonConfirm.setOnClickListener(mListenerConfirm);
            this.textTitle.setOnClickListener(mListenerPickAddress);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Copied to a local so the null check and the call see the same handler even if
        // setClickHandler runs in between.
        AddressDialog.ClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        switch(sourceId) {
            case 1: {
                // A click with no handler set is dropped instead of throwing.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onShowAddressPicker();
                }
                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCancel();
                }
                break;
            }
            case 3: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onConfirm();
                }
                break;
            }
        }
    }
}
