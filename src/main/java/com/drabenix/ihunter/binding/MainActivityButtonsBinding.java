/*
 * Binds six toolbar icons to a MainActivity.MenuClickHandler, each icon triggering a different
 * handler method. The constructor creates six ClickListener objects with source ids 1 to 6, and
 * the first full rebind attaches them to the icons. Each click lands in _internalCallbackOnClick,
 * which picks the handler method by source id. Because the handler is read when the click happens,
 * a later setHandler takes effect without reattaching anything. Dirty bit 0x2 means a full rebind
 * and 0x1 a handler change.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.Nullable;

public class MainActivityButtonsBinding extends ToolbarIconsBinding implements com.drabenix.ihunter.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds every icon through the layout's binding tags; the seven
     * slots are the root in slot 0 and the icons in slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1;

    public MainActivityButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source ids map to sign (1), property (2), task (3), achievement (4), backpack (5) and
        // quick battle (6). Traced through executeBindings, tapping iconOne fires mCallback4,
        // source id 4, and calls openAchievementDialog; iconFive fires mCallback1 and calls
        // openSignDialog.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = mhandler;



                // The local copy keeps the null check and the call on the same reference if
                // setHandler runs concurrently; with a null handler, the tap is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openSignDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = mhandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openPropertyDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = mhandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openTaskDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = mhandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openAchievementDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = mhandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openBackpackDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler = mhandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.quickStartBattle();
                }
                break;
            }
        }
    }
    @Override
    public void setHandler(@Nullable com.drabenix.ihunter.activity.MainActivity.MenuClickHandler Handler) {
        // The handler is stored first, so any click after this line sees it; no listener is
        // rebound, because each click reads the handler field.
        this.mhandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for variable id 6, the same id that setVariable routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means that a setHandler racing this rebind leaves
        // its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit attaches listeners; a rebind caused only by setHandler clears
        // 0x1 and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconOne.setOnClickListener(mCallback4);
            this.iconTwo.setOnClickListener(mCallback5);
            this.iconThree.setOnClickListener(mCallback2);
            this.iconFour.setOnClickListener(mCallback6);
            this.iconFive.setOnClickListener(mCallback1);
            this.iconSix.setOnClickListener(mCallback3);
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
                // Assigns instead of ORing, so a pending 0x1 or the initial -1 is replaced by the
                // full-rebind bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. A null clears the handler, and a non-null object of another type
        // makes the cast throw ClassCastException.
        if (6 == variableId) {
            setHandler((com.drabenix.ihunter.activity.MainActivity.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private MainActivityButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon views are passed in the base constructor's order, taken from slots 4, 5, 2, 6,
        // 1 and 3 in turn.
        super(bindingComponent, root, 0
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[4]
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[5]
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[2]
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[6]
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[1]
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[3]
            );
        // Clearing each tag after lookup leaves the views' tags free for other code.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 5);
        mCallback6 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 6);
        mCallback3 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 3);
        mCallback4 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 4);
        mCallback1 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 2);
        // Called last, so the rebind it schedules finds all six listeners already created.
        invalidateAll();
    }

}
