/*
 * Wires the coins view and avatar of a main screen header to a MainActivity.MenuClickHandler. The
 * constructor creates two ClickListener objects with source ids 1 and 2, and the first full rebind
 * attaches them. A click is routed through _internalCallbackOnClick, which reads the handler field
 * declared in the base class at click time. The nickname, VIP and score views are only located,
 * never bound.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

public class MainActivityCoinsBinding extends AbstractMainActivityCoinsBinding implements com.drabenix.ihunter.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are found by id; the avatar (slot 1) and coins view (slot 2) come from
        // binding tags, and the root container is slot 0.
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.vipMark, 4);
        sViewsWithIds.put(R.id.score_view, 5);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1;

    public MainActivityCoinsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Any id other than 1 or 2 falls through without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = this.handler;



                // The field is copied into a local before the check, so a concurrent setHandler
                // cannot make the call target differ from what was tested; a null handler ignores
                // the tap.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openQuickChargeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openUserInfoDialog();
                }
                break;
            }
        }
    }
    @Override
    public void setHandler(@Nullable com.drabenix.ihunter.activity.MainActivity.MenuClickHandler Handler) {
        // Writes the protected field declared in the base class, which the click path above reads.
        this.handler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set; executeBindings ignores it, so the listeners stay as they were
            // attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a handler change that arrives during the
        // rebind is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // coinsView opens quick charge (source id 1) and avatarImage opens user info (source id
            // 2).
            this.coinsView.setOnClickListener(mCallback1);
            this.avatarImage.setOnClickListener(mCallback2);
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
                // Replaces any pending bits with the full-rebind bit, the only bit that attaches
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 matches the id notified in setHandler; other ids return false, so the
        // caller knows they were not handled.
        if (6 == variableId) {
            setHandler((com.drabenix.ihunter.activity.MainActivity.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private MainActivityCoinsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is coinsView (slot 2), nicknameText (3), container (0, the root), avatarImage
        // (1), scoreView (5), vipIcon (4).
        super(bindingComponent, root, 0
            , (com.drabenix.ihunter.widget.CoinsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.drabenix.ihunter.widget.CoinsView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.coinsView.setTag(null);
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 2);
        // Runs after both listeners exist, so the scheduled rebind attaches them.
        invalidateAll();
    }

}
