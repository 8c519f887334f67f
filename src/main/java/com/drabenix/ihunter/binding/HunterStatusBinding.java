/*
 * Connects the reward dialog's inflated views to the base class's fields. mapBindings fills nine
 * slots. The private constructor casts slots 1 to 8 into the base class, and slot 0 stays here as
 * the root RelativeLayout. The only state is mDirtyFlags: invalidateAll sets it to 0x1,
 * hasPendingBindings tests it against zero, and executeBindings resets it.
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
import com.drabenix.ihunter.widget.StrokeGradientText;

/**
 * Binds the achievement reward dialog. Nothing is bound, so executeBindings only clears the dirty
 * flag.
 */
public class HunterStatusBinding extends AbstractHunterStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root RelativeLayout; slots 1 to 8 are the views mapped by id.
        sViewsWithIds.put(R.id.badge_image, 1);
        sViewsWithIds.put(R.id.status_container, 2);
        sViewsWithIds.put(R.id.top_row, 3);
        sViewsWithIds.put(R.id.bottom_row, 4);
        sViewsWithIds.put(R.id.status_title, 5);
        sViewsWithIds.put(R.id.status_subtitle, 6);
        sViewsWithIds.put(R.id.status_value, 7);
        sViewsWithIds.put(R.id.status_stroke, 8);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll lowers it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public HunterStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one more than the highest mapped index; status_stroke at 8 needs a size of
        // at least 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HunterStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (StrokeGradientText) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the base class was given 0, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
