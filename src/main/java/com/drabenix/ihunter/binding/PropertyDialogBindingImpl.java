/*
 * Binds the property dialog layout. mapBindings finds thirteen views; the constructor passes
 * eleven of them to PropertyDialogBinding, keeps the root and the ScaleImageView, and creates four
 * ClickListeners keyed 1 to 4. On the first full rebind, executeBindings attaches those listeners
 * to four views. handleClick then routes each source id to the current
 * PropertyDialog.ClickHandler, so the close, monster, weapon and baoji actions all go through one
 * callback. Bit 0x2 marks a full invalidation and bit 0x1 a handler change.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.PropertyDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleImageView;

public class PropertyDialogBindingImpl extends PropertyDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 5 to 12. Slot 0 is the root, and slots 1 to 4 are the views found by
        // their binding tags, whose tags the constructor clears.
        sViewsWithIds.put(R.id.property_arrow, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tab_monster_indicator, 7);
        sViewsWithIds.put(R.id.tab_weapon_indicator, 8);
        sViewsWithIds.put(R.id.tab_baoji_indicator, 9);
        sViewsWithIds.put(R.id.monster_tab, 10);
        sViewsWithIds.put(R.id.weapon_tab, 11);
        sViewsWithIds.put(R.id.baoji_tab, 12);
    }

    /**
     * The value -1 marks every bit until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mRoot;

    @NonNull
    private final ScaleImageView mScaleImage;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback1;

    public PropertyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root, four tagged views and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PropertyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[12]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[11]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mScaleImage = (ScaleImageView) bindings[1];
        this.mScaleImage.setTag(null);
        this.monsterIndicator.setTag(null);
        this.baojiContent.setTag(null);
        this.weaponIndicator.setTag(null);
        setRootTag(root);
        // The creation order does not matter. Only the id each listener carries decides which
        // handler method runs.
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // This is called last, so the rebind it schedules finds all four callbacks already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable, and it matches the id that setClickHandler passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setClickHandler((PropertyDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable PropertyDialog.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Only ORs in 0x1, which executeBindings ignores, because handlers are looked up at
            // click time and no listener needs re-attaching. For example, 0x2 after construction
            // becomes 0x3, so the first rebind still wires the listeners; later handler changes
            // give 0x1 and cause no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change arriving during the
            // wiring below sets a new bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Source ids map to views as follows: 1 is the scale image, 2 is the monster tab's button
        // (baojiContent), 3 the weapon tab's (weaponIndicator) and 4 the baoji tab's
        // (monsterIndicator). handleClick then maps each id to a handler method.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mScaleImage.setOnClickListener(mCallback1);
            this.monsterIndicator.setOnClickListener(mCallback4);
            this.baojiContent.setOnClickListener(mCallback2);
            this.weaponIndicator.setOnClickListener(mCallback3);
        }
    }

    // Dispatches clicks from the generated listeners by their source id
    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The field is copied once, so the null test and the call use the same handler.
                // With no handler set, the click is ignored.
                PropertyDialog.ClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onClose();
                }
                break;
            }
            case 2: {
                PropertyDialog.ClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onMonster();
                }
                break;
            }
            case 3: {
                PropertyDialog.ClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onWeapon();
                }
                break;
            }
            case 4: {
                PropertyDialog.ClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onBaoji();
                }
                break;
            }
        }
    }
}
