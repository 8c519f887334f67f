/*
 * Wires six image views to a NoMonsterFragment.ClickHandler: each view gets its own ClickListener
 * carrying a source id from 1 to 6, and a click arrives in _internalCallbackOnClick, which calls
 * onMonster with that id minus one. The handler is read at click time from mClickHandler, so
 * setting or replacing it through setClickHandler or setVariable takes effect without reattaching
 * listeners. Two dirty flags are kept: 0x1 for the handler and 0x2 for a full invalidation, and
 * only 0x2 makes executeBindings attach the listeners.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class NoMonsterBindingImpl extends NoMonsterBinding implements ClickListener.ClickCallback {

    /**
     * Null means mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Only slots 7 to 14 are assigned by view id; slot 0 is the root, and slots 1 to 6 have no
        // entry here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shape_1_2, 7);
        viewIdMap.put(R.id.shape_2_3, 8);
        viewIdMap.put(R.id.dialog_title, 9);
        viewIdMap.put(R.id.line_1, 10);
        viewIdMap.put(R.id.dialog_text_inside, 11);
        viewIdMap.put(R.id.line_2, 12);
        viewIdMap.put(R.id.dialog_leftButton, 13);
        viewIdMap.put(R.id.dialog_rightButton, 14);
    }
    // views
    @NonNull
    private final ScrollView rootScroll;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is built once in the constructor and reused on every rebind; the digit in its
     * name is the source id it carries.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 15 slots cover slot 0 for the root up to slot 14, the highest slot in viewIdMap.
     */
    public NoMonsterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    /**
     * The 0 passed as local field count means no observable fields are watched, matching
     * onFieldChange returning false.
     */
    private NoMonsterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared on the six views that later get listeners and on the root, after
        // mapBindings has already read the tree.
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.shapeIcon2.setTag(null);
        this.shapeIcon3.setTag(null);
        this.shapeIcon4.setTag(null);
        this.shapeIcon5.setTag(null);
        // Stores this binding as the root view's tag so the binding library can look it up from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        // Listeners are built before invalidateAll so they already exist when the first full
        // rebind attaches them; each gets this binding as its callback plus its own source id.
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Sets flag 0x2, overwriting the all-ones field initializer, so the first executeBindings
        // attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, not the handler flag 0x1; executeBindings
                // tests just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the click handler variable, the same id later passed to notifyPropertyChanged; a
        // value of another type fails the cast with ClassCastException, and any other id returns
        // false without storing anything.
        if (6 == variableId) {
            setClickHandler((com.drabenix.ihunter.fragment.NoMonsterFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.fragment.NoMonsterFragment.ClickHandler ClickHandler) {
        // Stored before the flag is raised, so any rebind the flag triggers sees the new handler;
        // null is allowed and makes clicks do nothing.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x1 alone does not reattach listeners in executeBindings; none is needed
            // because clicks read mClickHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told first, then a rebind is requested through the base
        // class.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets them again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon3.setOnClickListener(mCallback1);
            this.icon4.setOnClickListener(mCallback3);
            this.shapeIcon2.setOnClickListener(mCallback2);
            this.shapeIcon3.setOnClickListener(mCallback6);
            this.shapeIcon4.setOnClickListener(mCallback5);
            this.shapeIcon5.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so a concurrent setClickHandler cannot swap it between the null
        // check and the call.
        com.drabenix.ihunter.fragment.NoMonsterFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // Source id n calls onMonster(n - 1): icon3 holds mCallback1, id 1, so a tap on it calls
        // onMonster(0), while shapeIcon3 holds mCallback6 and calls onMonster(5); an id outside 1
        // to 6 matches no case and calls nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onMonster(0);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onMonster(1);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onMonster(2);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onMonster(3);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onMonster(4);
                }
                break;
            }
            case 6: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onMonster(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
        flag mapping end*/
}
