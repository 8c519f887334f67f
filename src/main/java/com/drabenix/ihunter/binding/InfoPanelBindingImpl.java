/*
 * Builds an InfoPanelBinding over an inflated view tree: mapBindings walks the tree into a 45-slot
 * array, with viewIdMap telling it which slot each view id fills, and the private constructor
 * casts the slots into the base class fields. The binding has no variables and registers no
 * observed fields, so its dirty-flag cycle is minimal: invalidateAll marks one flag and requests a
 * rebind, and executeBindings only clears the flags. Every read and write of the flags happens
 * while synchronized on the binding.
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

public class InfoPanelBindingImpl extends InfoPanelBinding  {

    /**
     * Null means mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Keyed by view id and valued by slot in the bindings array: for example the view with id
     * panel_footer lands in slot 4, and footerLabel is then cast from slot 4.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 44 each appear exactly once here; slot 0 is not listed and holds the root
        // layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.icon, 3);
        viewIdMap.put(R.id.panel_footer, 4);
        viewIdMap.put(R.id.layout_dist_kn, 5);
        viewIdMap.put(R.id.layout_last_o, 6);
        viewIdMap.put(R.id.panel_header, 7);
        viewIdMap.put(R.id.label_dist_kn, 8);
        viewIdMap.put(R.id.icon_kn, 9);
        viewIdMap.put(R.id.label_last_n, 10);
        viewIdMap.put(R.id.icon_last_o, 11);
        viewIdMap.put(R.id.panel_content, 12);
        viewIdMap.put(R.id.layout_dist_h, 13);
        viewIdMap.put(R.id.label_dist_h, 14);
        viewIdMap.put(R.id.icon_h, 15);
        viewIdMap.put(R.id.panel_dist_this, 16);
        viewIdMap.put(R.id.label_dist_o, 17);
        viewIdMap.put(R.id.panel_icon_o, 18);
        viewIdMap.put(R.id.panel_dist_that, 19);
        viewIdMap.put(R.id.label_dist_n, 20);
        viewIdMap.put(R.id.panel_icon_n, 21);
        viewIdMap.put(R.id.layout_this_bright, 22);
        viewIdMap.put(R.id.label_this_bright, 23);
        viewIdMap.put(R.id.icon_this_bright, 24);
        viewIdMap.put(R.id.layout_this_strength, 25);
        viewIdMap.put(R.id.panel_bright_this, 26);
        viewIdMap.put(R.id.label_bright_o, 27);
        viewIdMap.put(R.id.panel_icon_bright_o, 28);
        viewIdMap.put(R.id.panel_strength_this, 29);
        viewIdMap.put(R.id.label_strength_o, 30);
        viewIdMap.put(R.id.panel_icon_strength_o, 31);
        viewIdMap.put(R.id.panel_bright_that, 32);
        viewIdMap.put(R.id.label_bright_n, 33);
        viewIdMap.put(R.id.panel_icon_bright_n, 34);
        viewIdMap.put(R.id.panel_strength_that, 35);
        viewIdMap.put(R.id.label_strength_n, 36);
        viewIdMap.put(R.id.panel_icon_strength_n, 37);
        viewIdMap.put(R.id.panel_tensity_this, 38);
        viewIdMap.put(R.id.label_tensity_o, 39);
        viewIdMap.put(R.id.panel_icon_tensity_o, 40);
        viewIdMap.put(R.id.panel_tensity_that, 41);
        viewIdMap.put(R.id.label_tensity_n, 42);
        viewIdMap.put(R.id.panel_icon_tensity_n, 43);
        viewIdMap.put(R.id.label_last_d, 44);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * 45 is the array size, one past the highest slot 44 in viewIdMap, so every listed slot fits.
     */
    public InfoPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, includedLayouts, viewIdMap));
    }
    /**
     * Slots are passed in base parameter order, not slot order, and the 0 given as local field
     * count means no observable fields are registered, which is why onFieldChange never has to
     * act.
     */
    private InfoPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root of the mapped tree, kept here as a RelativeLayout; its tag is cleared
        // now that mapping has read the tree.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so the binding library can look it up from
        // the view later.
        setRootTag(root);
        // Runs last, after the mDirtyFlags field initializer has set all ones, replacing that
        // value with the single flag 0x1 and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 0 exists, so a full invalidation sets exactly 0x1; requestRebind is called
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the flags, e.g. while the flags are
        // 0x1 right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; returns true whatever id and value are passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false: with zero local fields registered there is nothing observed, so no field
     * change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, executing just clears the pending flags, which turns
        // hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
