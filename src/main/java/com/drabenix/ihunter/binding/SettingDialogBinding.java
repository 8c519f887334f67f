/*
 * Connects the setting dialog's layout to a SettingDialog.ClickHandler. The constructor takes six
 * views from their slots, creates five ClickListeners numbered 1 to 5, and calls invalidateAll to
 * schedule the first pass. executeBindings attaches the listeners to their views only when the
 * full-rebind bit is set. Each click then reaches _internalCallbackOnClick, which reads the
 * current handler and dispatches on the listener number. The handler is swapped through
 * setClickHandler or through setVariable with id 6, and the listeners never need reattaching
 * because the handler is read on each click.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.dialog.SettingDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * Binds the setting dialog. Clicks on its five tagged views go through ClickListener to the
 * current ClickHandler: 1 close, 2 music on, 3 music off, 4 privacy, 5 about.
 */
public class SettingDialogBinding extends AbstractSettingDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings maps no view by id, and every slot is filled from the layout's binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ScaleImageView closeImage;
    @NonNull
    private final TextView privacyView;
    @NonNull
    private final TextView aboutView;
    /**
     * Each listener carries its source id, 1 to 5, which _internalCallbackOnClick uses to pick the
     * handler method.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Bit 0x1 marks a changed click handler, and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public SettingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root and 1 to 5 are the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 3 and 2 and exposes them as the two music views used below,
        // which is why they are not assigned here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were needed only for mapping, so each one is cleared once its view is held.
        this.mboundView0.setTag(null);
        this.closeImage = (ScaleImageView) bindings[1];
        this.closeImage.setTag(null);
        this.musicOpenView.setTag(null);
        this.musicCloseView.setTag(null);
        this.privacyView = (TextView) bindings[4];
        this.privacyView.setTag(null);
        this.aboutView = (TextView) bindings[5];
        this.aboutView.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Must run after the five listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the click handler; any other id returns false.
        if (6 == variableId) {
            setClickHandler((SettingDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable SettingDialog.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Setting 0x1 alone changes no view. executeBindings ignores it, and clicks read
            // clickHandler directly.
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during the pass sets its bit
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; each click reads the handler at that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImage.setOnClickListener(mCallback1);
            this.musicOpenView.setOnClickListener(mCallback2);
            this.musicCloseView.setOnClickListener(mCallback3);
            this.privacyView.setOnClickListener(mCallback4);
            this.aboutView.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same handler even if
        // setClickHandler runs meanwhile.
        SettingDialog.ClickHandler clickHandler = this.clickHandler;
        // With no handler set, clicks do nothing.
        if (clickHandler == null) {
            return;
        }
        // Example: a tap on privacyView arrives from mCallback4 with sourceId 4 and calls
        // onPrivacy. An id outside 1 to 5 matches no case and calls nothing.
        switch (sourceId) {
            case 1:
                clickHandler.onClose();
                break;
            case 2:
                clickHandler.onMusicOpen();
                break;
            case 3:
                clickHandler.onMusicClose();
                break;
            case 4:
                clickHandler.onPrivacy();
                break;
            case 5:
                clickHandler.onAbout();
                break;
        }
    }
}
