/*
 * Binds a linear root with a close button, two gradient-stroke texts, a tip label and a list, with
 * no data variables. mapBindings collects six slots. The private constructor passes slots 1 to 5
 * to the base holder in its parameter order and keeps slot 0 as the root. The binding passes only
 * set and clear a dirty flag.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;

public class RecyclerLinearBinding extends BaseRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1;

    static {
        // Slots 1 to 5 follow this table and slot 0 is the root, so mapBindings needs 6 slots.
        viewIds.put(R.id.close_image, 1);
        viewIds.put(R.id.title_score, 2);
        viewIds.put(R.id.remain, 3);
        viewIds.put(R.id.tip, 4);
        viewIds.put(R.id.charge_list, 5);
    }
    public RecyclerLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private RecyclerLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps to the base fields as follows: charge_list (5) to recyclerView, close_image (1) to
        // actionButton, remain (3) to titleText, tip (4) to labelText, and title_score (2) to
        // scoreText.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ScaleButton) bindings[1]
            , (StrokeGradientText) bindings[3]
            , (TextView) bindings[4]
            , (StrokeGradientText) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
