/*
 * Binds the task dialog layout to a TaskDialog.ClickHandler. mapBindings fills six slots; the base
 * class gets the container and the top image, and each of the three icons here receives a
 * ClickListener with its own source id. invalidateAll sets bit 2 so executeBindings attaches the
 * listeners, and handleClick maps the ids to onRule, onTaskHistory and onClose, reading the
 * handler on every click. setHandler and setVariable both store the handler under property id 6
 * and request a rebind.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drabenix.ihunter.R;

import com.drabenix.ihunter.dialog.TaskDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleImageView;

public class TaskDialogContentBinding extends TaskDialogBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView ruleIcon;
    @NonNull
    private final ImageView historyIcon;
    @NonNull
    private final ScaleImageView closeIcon;
    @Nullable
    private final View.OnClickListener historyListener;
    @Nullable
    private final View.OnClickListener closeListener;
    @Nullable
    private final View.OnClickListener ruleListener;
    /**
     * Bit 1 marks a handler change and bit 2 a full invalidation. The value is -1 until
     * invalidateAll sets 2.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray viewIdMap;

    public TaskDialogContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three icons at 1 to 3, and slots 4 and 5 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    // Dispatches a click by the source id given to its ClickListener
    @Override
    public final void handleClick(int sourceId, View view) {
        // Each case does nothing while handler is null. For example, the close icon's listener
        // carries id 3 and ends in onClose.
        boolean hasHandler;
        switch (sourceId) {
            case 1: {
                hasHandler = this.handler != null;
                if (hasHandler) {
                    this.handler.onRule();
                }
                break;
            }
            case 2: {
                hasHandler = this.handler != null;
                if (hasHandler) {
                    this.handler.onTaskHistory();
                }
                break;
            }
            case 3: {
                hasHandler = this.handler != null;
                if (hasHandler) {
                    this.handler.onClose();
                }
                break;
            }
        }
    }

    /**
     * Marks bit 1 and notifies property 6. Because the listeners read the handler on each click,
     * the change takes effect even though executeBindings only looks at bit 2.
     */
    @Override
    public void setHandler(@Nullable TaskDialog.ClickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Reads and clears in one locked step, so a flag set during binding survives for the
            // next pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // listeners are only bound after a full invalidation
        if ((localDirtyFlags & 2L) != 0L) {
            // The ids tie each icon to its case: the rule icon is 1, the history icon 2 and the
            // close icon 3.
            this.ruleIcon.setOnClickListener(this.ruleListener);
            this.historyIcon.setOnClickListener(this.historyListener);
            this.closeIcon.setOnClickListener(this.closeListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, so a single pass attaches every listener.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is recognised; other ids return false and the value is ignored.
        if (6 == variableId) {
            this.setHandler((TaskDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private TaskDialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, registered for R.id.container, fills container, and slot 4, registered for
        // R.id.top, fills imageView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ruleIcon = (ImageView) bindings[1];
        this.ruleIcon.setTag(null);
        this.historyIcon = (ImageView) bindings[2];
        this.historyIcon.setTag(null);
        this.closeIcon = (ScaleImageView) bindings[3];
        this.closeIcon.setTag(null);
        this.setRootTag(root);
        this.historyListener = new ClickListener(this, 2);
        this.closeListener = new ClickListener(this, 3);
        this.ruleListener = new ClickListener(this, 1);
        // Called last, so the listeners it causes to be attached already exist.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super call declares 0 local fields.
        return false;
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top, 4);
        viewIdMap.put(R.id.container, 5);
    }
}
