/*
 * Wires the nickname dialog. The left and right ScaleButtons get click listeners with source ids 1
 * and 2, and the hint text gets a formatted string. Both happen in executeBindings on a full
 * rebind, which the constructor requests through invalidateAll. onViewClick maps id 1 to onCancel
 * and id 2 to onConfirm on whatever handler is set at click time, and ignores clicks while the
 * handler is null.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.ModifyNicknameDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleButton;

public class NicknameDialogBindingImpl extends NicknameDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the input at slot 4 is found by id; slots 0 to 3 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nickname, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    /**
     * The buttons are private to this class, so callers reach the dialog actions only through the
     * click handler.
     */
    @NonNull
    private final ScaleButton buttonLeft;
    @NonNull
    private final ScaleButton buttonRight;
    // listeners
    @Nullable
    private final View.OnClickListener mListenerCancel;
    @Nullable
    private final View.OnClickListener mListenerConfirm;
    /**
     * 0x1 marks a new handler and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public NicknameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NicknameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root, 1 the hint, 2 the left button and 3 the right button. Each view's
        // tag is cleared once it is mapped.
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.buttonLeft = (ScaleButton) bindings[2];
        this.buttonLeft.setTag(null);
        this.buttonRight = (ScaleButton) bindings[3];
        this.buttonRight.setTag(null);
        this.textHint.setTag(null);
        setRootTag(root);
        // listeners
        mListenerCancel = new ClickListener(this, 1);
        mListenerConfirm = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 6 is the only id accepted.
        switch(variableId) {
            case 6 :
                setClickHandler((ModifyNicknameDialog.ClickHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ModifyNicknameDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Recorded so hasPendingBindings reports work. executeBindings acts only on 0x2, and
            // clicks read mClickHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Runs on a full rebind. For example, right after construction the flags are 0x2, so both
        // listeners are attached and the hint text is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonLeft.setOnClickListener(mListenerCancel);
            this.buttonRight.setOnClickListener(mListenerConfirm);
            // The remaining-count string is formatted with the literal 0; no bound variable feeds
            // it.
            TextViewBindingAdapter.setText(this.textHint, this.textHint.getResources().getString(R.string.modify_nickname_remain_count, 0));
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Local copy, so the null check and the call use the same handler.
        ModifyNicknameDialog.ClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        switch(sourceId) {
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCancel();
                }
                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onConfirm();
                }
                break;
            }
        }
    }
}
