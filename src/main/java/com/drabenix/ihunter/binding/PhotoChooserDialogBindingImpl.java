/*
 * Connects the photo chooser dialog's views to a PhotoChooserDialog.ClickHandler. The constructor
 * takes four views from mapBindings, creates four listeners with source ids 1 to 4, and calls
 * invalidateAll, whose scheduled executeBindings pass attaches each listener. A tap then reaches
 * onClick, which reads the handler current at that moment and calls onCancel, onAlbum or
 * onTakePicture. Both the outer button layout and the cancel text lead to onCancel.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoChooserDialogBindingImpl extends PhotoChooserDialogBinding implements com.drabenix.ihunter.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No table is needed, because every view used here is located from its tag rather than by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener albumClickListener;
    @Nullable
    private final android.view.View.OnClickListener takePictureClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelLayoutClickListener;

    public PhotoChooserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3: the button layout at 0, album at 1, take-picture at 2 and
        // cancel at 3, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoChooserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // All four views were located by tag, so all four tags are cleared.
        this.albumText.setTag(null);
        this.cancelText.setTag(null);
        this.buttonLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.buttonLayout.setTag(null);
        this.takePictureText.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 4);
        albumClickListener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 2);
        takePictureClickListener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 3);
        cancelLayoutClickListener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit that gates listener attachment, and drops any earlier bits,
                // including the all-ones starting value.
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
            // 6 is the variable id of clickHandler
            if (6 == variableId) {
                setClickHandler((com.drabenix.ihunter.dialog.PhotoChooserDialog.ClickHandler) variable);
        }
        else {
            // Any other id is reported as not part of this layout; for id 6, a value of the wrong
            // type fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.dialog.PhotoChooserDialog.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 schedules a pass, but executeBindings acts only on 0x2, so swapping handlers
            // never reattaches listeners; onClick uses the new handler on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches the clickHandler id used in setVariable, so observers of this binding hear
        // of the change.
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
        // Snapshot and clear under the lock, so a change made during the pass sets a new bit and
        // is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the word is 0x2, so all four listeners are attached. A
        // later setClickHandler alone leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.albumText.setOnClickListener(albumClickListener);
            this.cancelText.setOnClickListener(cancelClickListener);
            this.buttonLayout.setOnClickListener(cancelLayoutClickListener);
            this.takePictureText.setOnClickListener(takePictureClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 4 match no case, and the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.dialog.PhotoChooserDialog.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                // With no handler set, the tap has no effect.
                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.dialog.PhotoChooserDialog.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onAlbum();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.dialog.PhotoChooserDialog.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onTakePicture();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.dialog.PhotoChooserDialog.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
