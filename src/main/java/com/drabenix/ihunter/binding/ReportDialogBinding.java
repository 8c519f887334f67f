/*
 * Binds a report dialog: a relative-layout root with a title, a portrait, nickname texts, level
 * and medal texts, a guideline and three clickable views. Eleven slots are mapped. Slots 4 to 10
 * come from the id table, and slots 1 to 3 hold the three clickable views next to the root in slot
 * 0. The constructor makes three ClickListeners with source ids 1 to 3, and the first
 * executeBindings after invalidateAll attaches them. Each click then calls the matching method of
 * the handler set as variable 6.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.dialog.ReportDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.StrokeGradientText;

public class ReportDialogBinding extends BaseReportDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Slot 1, which receives the listener with source id 1 that calls onReport.
     */
    @NonNull
    private final ScaleButton actionButton;

    /**
     * Slot 3, whose listener uses source id 3 and calls close.
     */
    @NonNull
    private final ScaleImageView imageView;

    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final View.OnClickListener closeClickListener;

    @Nullable
    private final View.OnClickListener reportClickListener;

    @Nullable
    private final View.OnClickListener honorClickListener;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full invalidation. The constructor replaces the
     * initial all-ones value with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.portrait, 5);
        viewIds.put(R.id.nickname_report, 6);
        viewIds.put(R.id.nickname, 7);
        viewIds.put(R.id.vip_level, 8);
        viewIds.put(R.id.medal_text, 9);
        viewIds.put(R.id.guideline, 10);
    }
    public ReportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10, where 10 is the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: guideline (10), slot 2, medal_text (9),
        // nickname (7), nickname_report (6), portrait (5), title (4), vip_level (8).
        super(bindingComponent, root, 0
            , (Guideline) bindings[10]
            , (ScaleButton) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (StrokeGradientText) bindings[4]
            , (TextView) bindings[8]
            );
        // Slots 0 to 3 have their tags cleared after mapping. This one is reached through the base
        // field set by the call above.
        this.honorButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ScaleButton) bindings[1];
        this.actionButton.setTag(null);
        this.imageView = (ScaleImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new ClickListener(this, 3);
        reportClickListener = new ClickListener(this, 1);
        honorClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2l;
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
        boolean variableSet = true;
        // Only id 6 is accepted, and it is cast to ReportDialog.ClickHandler, so a value of
        // another type fails with ClassCastException.
        if (6 == variableId) {
            setClickHandler((ReportDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case reads mClickHandler at click time, so a handler set after binding is used
        // without a rebind. An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                ReportDialog.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onReport();
                }
                break;
            }
            case 2: {
                ReportDialog.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onHonor();
                }
                break;
            }
            case 3: {
                ReportDialog.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.close();
                }
                break;
            }
        }
    }

    @Override
    public void setClickHandler(@Nullable ReportDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests this bit, because clicks read the handler directly. It
            // still makes hasPendingBindings return true until the next pass.
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the listeners are attached only after invalidateAll()
        if ((dirtyFlags & 0x2l) != 0) {
            this.honorButton.setOnClickListener(honorClickListener);
            this.actionButton.setOnClickListener(reportClickListener);
            this.imageView.setOnClickListener(closeClickListener);
        }
    }
}
