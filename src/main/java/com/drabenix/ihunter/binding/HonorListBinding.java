/*
 * Binds a dialog whose root holds an included header layout plus a close image, a title and a
 * RecyclerView. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * forwards the call to honorInfo as well as handling this binding's own flags. When the include
 * reports a change through onFieldChange, bit 0x1 is marked. executeBindings clears every bit and
 * then runs the include's pending bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * Binds the honor dialog. Dirty bits: 0x1 is the included user header, 0x2 is a full rebind. The
 * include is rebound together with this binding.
 */
public class HonorListBinding extends AbstractHonorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the included layout_honor_info (a direct child of the
        // root), and 2 to 4 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays run in parallel: one tag name, slot index and layout resource for each
        // include under root slot 0.
        sIncludes.setIncludes(0,
                new String[]{"layout_honor_info"},
                new int[]{1},
                new int[]{R.layout.layout_honor_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.honor_title, 3);
        sViewsWithIds.put(R.id.honor_list, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public HonorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed out of index order: the include from 1, the RecyclerView from 4, the close
     * image from 2 and the title from 3, matching the base class's parameter order.
     */
    private HonorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included binding.
        super(bindingComponent, root, 1
                , (AbstractProfileHeaderBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (ScaleImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Registers this binding as the include's containing binding, so the include's rebind
        // requests are handed up to this binding.
        setContainedBinding(this.honorInfo);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so a full rebind of this binding also refreshes the header.
        honorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (honorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        honorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, the only field this binding observes.
                return onChangeHonorInfo((AbstractProfileHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHonorInfo(AbstractProfileHeaderBinding HonorInfo, int fieldId) {
        // Field id 0 is the library's all-properties id, meaning the include changed as a whole;
        // only that case sets bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The bits cleared above are not read; the only work is running the include's pending
        // bindings.
        executeBindingsOn(honorInfo);
    }
}
