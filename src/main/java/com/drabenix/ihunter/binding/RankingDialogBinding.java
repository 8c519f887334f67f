/*
 * Binds the ranking dialog. mapBindings fills eight slots, and the constructor passes the close
 * button, two text tabs, two layouts, a list container and an included ranking-info binding to the
 * superclass. Three ClickListener objects send clicks back into handleClick with source ids 1 to
 * 3. executeBindings attaches those listeners only on a full rebind (bit 0x4). setClickHandler
 * only swaps the handler those listeners read, so a new handler applies from the next click.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included header
 * binding.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankingDialogBinding extends AbstractRankingDialogBinding implements com.drabenix.ihunter.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 1 (rootLayout), not under the root, and its binding takes
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ranking_info"},
            new int[] {5},
            new int[] {com.drabenix.ihunter.R.layout.layout_ranking_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 (ranking_list) is passed on as a LinearLayoutCompat and slot 7 (user_info_layout)
        // as a FrameLayout.
        sViewsWithIds.put(com.drabenix.ihunter.R.id.ranking_list, 6);
        sViewsWithIds.put(com.drabenix.ihunter.R.id.user_info_layout, 7);
    }

    // 0x1: ranking info, 0x2: click handler, 0x4: full rebind
    private long mDirtyFlags = -1L;
    
    public RankingDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RankingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.drabenix.ihunter.widget.ScaleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.drabenix.ihunter.binding.LinearItemLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[2]
            , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[3]
            );
        // Views located through their layout tags have those tags cleared once they are mapped.
        this.closeButton.setTag(null);
        setContainedBinding(this.headerBinding);
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 2);
        mCallback11 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 3);
        mCallback9 = new com.drabenix.ihunter.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }
    
    /**
     * Sets bit 0x4 so the next pass attaches the click listeners again, and invalidates the header
     * binding as well.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: binding variable id of the click handler
        if (6 == variableId) {
            setClickHandler((com.drabenix.ihunter.dialog.RankingDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.dialog.RankingDialog.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so this schedules a pass that attaches
            // nothing. The listeners already read clickHandler when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankingInfo((com.drabenix.ihunter.binding.LinearItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankingInfo(com.drabenix.ihunter.binding.LinearItemLayoutBinding RankingInfo, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. The same listener objects then stay on the
        // views, so passes caused by 0x1 or 0x2 alone leave them untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback11);
            this.firstText.setOnClickListener(mCallback9);
            this.secondText.setOnClickListener(mCallback10);
        }
        // The header binding's pending changes run on every pass, whichever bit triggered it.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the handler at click time. Replacing it through setClickHandler
        // therefore redirects later clicks without reattaching listeners.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.drabenix.ihunter.dialog.RankingDialog.ClickHandler clickHandler = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A null handler, for example before setClickHandler has run, turns the click into
                // a no-op instead of throwing.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onSoulRanking();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drabenix.ihunter.dialog.RankingDialog.ClickHandler clickHandler = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClose();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.drabenix.ihunter.dialog.RankingDialog.ClickHandler clickHandler = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onChargeRanking();
                }
                break;
            }
        }
    }
}
