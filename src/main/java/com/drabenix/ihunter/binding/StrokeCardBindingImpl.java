/*
 * Binds the stroke card layout, which has no variables or expressions. mapBindings collects
 * sixteen views; fifteen go to the fields of StrokeCardBinding and the root stays here. The dirty
 * flag only records that the first rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.widget.StrokeGradientText;

public class StrokeCardBindingImpl extends StrokeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is found by id, so ids take slots 1 to 15 and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.bonusPoint, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.need, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.own, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.tip, 8);
        sViewsWithIds.put(R.id.layout_task, 9);
        sViewsWithIds.put(R.id.finish, 10);
        sViewsWithIds.put(R.id.disable, 11);
        sViewsWithIds.put(R.id.redPoint, 12);
        sViewsWithIds.put(R.id.bonusIvCoins, 13);
        sViewsWithIds.put(R.id.bonusCoins, 14);
        sViewsWithIds.put(R.id.bonusIvMedal, 15);
    }

    /**
     * The value -1 marks a rebind as pending from the start, and invalidateAll then narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRoot;

    public StrokeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StrokeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by number, not by name: 14 bonusCoins to primaryStroke, 13
        // bonusIvCoins to badgeIcon, 15 bonusIvMedal to cornerIcon, 2 bonusPoint to
        // secondaryStroke, 11 disable to tertiaryStroke, 5 guideline to countLabel, 10 finish to
        // nameStroke, 1 icon to avatarIcon, 9 layout_task to container, 4 need to subtitleLabel, 6
        // own to valueLabel, 7 progress to progressBar, 12 redPoint to infoIcon, 8 tip to
        // rankLabel, and 3 title to levelLabel.
        super(bindingComponent, root, 0
                , (StrokeGradientText) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (StrokeGradientText) bindings[2]
                , (StrokeGradientText) bindings[11]
                , (TextView) bindings[5]
                , (StrokeGradientText) bindings[10]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings becomes false. There are no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
