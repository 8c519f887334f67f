/*
 * Connects the introduction layout's two buttons to an IntroductionFragment.ClickHandler. The
 * constructor maps five view slots, clears the tags on the root and both buttons, builds
 * ClickListener objects with ids 1 and 2, and schedules a full rebind that attaches them. Dirty
 * bit 0x2 means a full rebind and 0x1 means the handler changed. onClick reads the current handler
 * on every tap and calls onLast for id 1 or onNext for id 2.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.fragment.IntroductionFragment;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class IntroductionBindingImpl extends IntroductionBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the pager and the indicator text are found by id. Slot 0 (root) and slots 1 and 2
        // (the buttons) are found through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener lastListener;
    @Nullable
    private final android.view.View.OnClickListener nextListener;
    /**
     * Starts at -1 so every bit reads as set until invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public IntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the indicator text comes from slot 4
        // (R.id.desc) and the pager from slot 3 (R.id.view_pager), even though they are first and
        // last in the list.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[4],
                (com.drabenix.ihunter.widget.ScaleImageView) bindings[1],
                (com.drabenix.ihunter.widget.ScaleImageView) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.lastButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        lastListener = new ClickListener(this, 1);
        // These ids must match the switch in onClick, where 1 calls onLast and 2 calls onNext.
        nextListener = new ClickListener(this, 2);
        // Runs only after both listeners are built, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; any pending 0x1 is dropped, which is harmless since
            // executeBindings checks only 0x2.
            dirtyFlags = 0x2L;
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
        // 6 is the binding variable id of clickHandler
        if (6 == variableId) {
            // Null passes through; any object that is not an IntroductionFragment.ClickHandler
            // makes this cast throw ClassCastException.
            setClickHandler((IntroductionFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable IntroductionFragment.ClickHandler clickHandler) {
        // Stores the handler, then sets bit 0x1 and requests a rebind. That bit changes no view,
        // and taps see the new handler because onClick reads the field each time.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // Copies and clears the flags under the lock, then works on the copy, so a setter that
        // runs meanwhile sets its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a handler change alone needs no
        // reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lastButton.setOnClickListener(lastListener);
            this.nextButton.setOnClickListener(nextListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickListener was created with in the constructor
        IntroductionFragment.ClickHandler clickHandler = this.clickHandler;
        // Example: tapping nextButton delivers sourceId 2 and calls onNext. With a null handler
        // both taps are ignored, and any other id matches no case.
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);

        switch (sourceId) {
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onLast();
                }
                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onNext();
                }
                break;
            }
        }
    }
}
