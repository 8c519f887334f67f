/*
 * Binds a relative-layout dialog root with two scaling buttons and routes a click on the root to a
 * close call on a handler supplied as variable 6. The constructor maps three slots, creates one
 * ClickListener with source id 1, and calls invalidateAll. That sets bit 0x2, so the next
 * executeBindings attaches the listener. setClickHandler only stores the handler and sets bit 0x1,
 * and the click callback reads the handler when the click happens.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.RealNameDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleButton;

public class RealNameBaseBindingImpl extends RealNameBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full invalidation. The initial all-ones
     * value is replaced by 0x2 in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.not_now, 1);
        viewIds.put(R.id.first_button, 2);
    }
    public RealNameBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private RealNameBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScaleButton) bindings[2]
            , (ScaleButton) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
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
        // Id 6 is the click-handler variable. Any other id returns false, so the caller knows it
        // was not taken.
        if (6 == variableId) {
            setClickHandler((RealNameDialog.ClickHandler) variable);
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
        // Copied to a local so that one read serves both the null check and the call. The source
        // id is ignored because only listener 1 exists, and with no handler set the click does
        // nothing.
        RealNameDialog.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.close();
        }
    }

    public void setClickHandler(@Nullable RealNameDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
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
        // the listener is attached only after invalidateAll()
        if ((dirtyFlags & 0x2l) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
