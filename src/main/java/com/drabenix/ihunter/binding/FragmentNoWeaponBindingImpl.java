/*
 * Binds a scrollable layout holding six weapon image views, so that tapping one reports a fixed
 * code to a NoWeaponFragment.ClickHandler. The constructor finds every view through mapBindings
 * and creates one listener per weapon, each with a source id from 1 to 6. It then calls
 * invalidateAll, which marks the listener bit and schedules executeBindings, and that pass
 * attaches each listener to its view. A tap reaches onClick, which reads the handler current at
 * that moment and calls onWeapon with 199 plus the source id, so replacing the handler never
 * requires reattaching listeners.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

public class FragmentNoWeaponBindingImpl extends FragmentNoWeaponBinding implements com.drabenix.ihunter.generated.callback.ClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding get their slot from this table. Slots 7 to 14 are
     * assigned here, while slots 0 to 6 are not listed and are found by mapBindings from tags on
     * those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.no_weapon_title, 9);
        sViewsWithIds.put(R.id.no_weapon_line1, 10);
        sViewsWithIds.put(R.id.no_weapon_text, 11);
        sViewsWithIds.put(R.id.no_weapon_line2, 12);
        sViewsWithIds.put(R.id.no_weapon_left, 13);
        sViewsWithIds.put(R.id.no_weapon_right, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener weapon2Listener;
    @Nullable
    private final android.view.View.OnClickListener weapon1Listener;
    @Nullable
    private final android.view.View.OnClickListener weapon5Listener;
    @Nullable
    private final android.view.View.OnClickListener weapon6Listener;
    @Nullable
    private final android.view.View.OnClickListener weapon3Listener;
    @Nullable
    private final android.view.View.OnClickListener weapon4Listener;

    /**
     * The count 15 must exceed the highest slot index in use, which is 14 in the table above.
     */
    public FragmentNoWeaponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNoWeaponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked. Each slot must hold
        // a view of the type it is cast to, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the root and the six weapon views were located by tag, so only those seven tags are
        // cleared.
        this.weapon2View.setTag(null);
        this.weapon3View.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.weapon6View.setTag(null);
        this.weapon1View.setTag(null);
        this.weapon5View.setTag(null);
        this.weapon4View.setTag(null);
        // Links this binding to the root view so the framework can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        weapon2Listener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 2);
        weapon1Listener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 1);
        weapon5Listener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 5);
        weapon6Listener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 6);
        weapon3Listener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 3);
        weapon4Listener = new com.drabenix.ihunter.generated.callback.ClickListener(this, 4);
        // This must come after every listener field is assigned, because the scheduled
        // executeBindings pass reads them and would otherwise attach null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the value 0x2, the bit that gates listener attachment. This replaces
     * the all-ones starting value and drops any pending 0x1 bit, which executeBindings never
     * reads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, from invalidateAll or setClickHandler
     * until the next executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For id 6, a non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the variable id of clickHandler
            if (6 == variableId) {
                setClickHandler((com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 only schedules a pass, and that pass acts on 0x2 alone, so a handler change
            // never reattaches listeners; onClick picks up the new handler on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 is the same id that setVariable maps to clickHandler, so observers of this
        // binding are told of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable is ever registered and there is no change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction and one setClickHandler call the word is 0x3, the snapshot keeps
     * 0x3, and 0x3 & 0x2 is non-zero, so all six listeners are attached. A later setClickHandler
     * alone leaves 0x1, and the block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets a fresh
        // bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.weapon2View.setOnClickListener(weapon2Listener);
            this.weapon3View.setOnClickListener(weapon3Listener);
            this.weapon6View.setOnClickListener(weapon6Listener);
            this.weapon1View.setOnClickListener(weapon1Listener);
            this.weapon5View.setOnClickListener(weapon5Listener);
            this.weapon4View.setOnClickListener(weapon4Listener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case number is the id its listener was created with, so id 1 sends 200 and id 6
        // sends 205. An id outside 1 to 6 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                // A tap before any handler is set, or after it is set to null, is ignored.
                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onWeapon(200);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onWeapon(201);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onWeapon(202);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onWeapon(203);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onWeapon(204);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickHandler
                com.drabenix.ihunter.fragment.NoWeaponFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);



                if (clickHandlerJavaLangObjectNull) {






                    clickHandler.onWeapon(205);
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
