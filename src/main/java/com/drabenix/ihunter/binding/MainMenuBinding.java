/*
 * Binds a main-menu layout of five clickable ImageViews to a MainActivity.MenuClickHandler kept in
 * the inherited navigator field. The constructor gets six slots from mapBindings, with viewIdMap
 * null so no slot is assigned by view id, and builds one ClickListener per image with source ids 1
 * to 5. invalidateAll sets bit 2, which makes executeBindings attach all five listeners.
 * handleClick then turns each source id into a navigator call, reading navigator at click time.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class MainMenuBinding extends NavIconsBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    private final PercentRelativeLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final View.OnClickListener exitListener;
    @Nullable
    private final View.OnClickListener confirmListener;
    @Nullable
    private final View.OnClickListener dismissListener;
    @Nullable
    private final View.OnClickListener startListener;
    @Nullable
    private final View.OnClickListener resumeListener;
    /**
     * Bit 1 records a handler change and bit 2 a full invalidation; only bit 2 drives
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray viewIdMap;

    public MainMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root layout and 1 to 5 for the clickable images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    // Dispatches a click by the source id given to its ClickListener
    @Override
    public final void handleClick(int sourceId, View view) {
        // The null checks ignore clicks that arrive before a handler is set. Ids 4 and 5 lead to
        // the same call, openActivitiesDialog. For example, a click on mineIcon carries id 5 and
        // ends there.
        boolean hasNavigator;
        switch (sourceId) {
            case 1: {
                hasNavigator = this.navigator != null;
                if (hasNavigator) {
                    this.navigator.openRankingDialog();
                }
                break;
            }
            case 2: {
                hasNavigator = this.navigator != null;
                if (hasNavigator) {
                    this.navigator.openShopDialog();
                }
                break;
            }
            case 3: {
                hasNavigator = this.navigator != null;
                if (hasNavigator) {
                    this.navigator.openBattle();
                }
                break;
            }
            case 4: {
                hasNavigator = this.navigator != null;
                if (hasNavigator) {
                    this.navigator.openActivitiesDialog();
                }
                break;
            }
            case 5: {
                hasNavigator = this.navigator != null;
                if (hasNavigator) {
                    this.navigator.openActivitiesDialog();
                }
                break;
            }
        }
    }

    /**
     * setVariable routes id 6 here. The new handler applies on the next click because handleClick
     * reads navigator each time, even though executeBindings does not act on bit 1.
     */
    public void setHandler(@Nullable MainActivity.MenuClickHandler Handler) {
        this.navigator = Handler;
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
            // Snapshots and clears the flags under the lock, so a setHandler call between reading
            // and clearing is not lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // listeners are only bound after a full invalidation
        if ((localDirtyFlags & 2L) != 0L) {
            // handleClick goes by the listener ids, not the field names: homeIcon gets id 4,
            // mineIcon 5, shopIcon 3, imageView 1 and rankIcon 2.
            this.homeIcon.setOnClickListener(this.dismissListener);
            this.mineIcon.setOnClickListener(this.exitListener);
            this.shopIcon.setOnClickListener(this.confirmListener);
            this.imageView.setOnClickListener(this.startListener);
            this.rankIcon.setOnClickListener(this.resumeListener);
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
            // Assigning 2 rather than OR-ing replaces any pending handler bit.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable; a value of the wrong type under it throws ClassCastException
        // from the cast. Other ids return false.
        if (6 == variableId) {
            this.setHandler((MainActivity.MenuClickHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 go to the base class, while slots 0 and 1 stay here as rootLayout and
        // imageView.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[2]);
        this.homeIcon.setTag(null);
        this.mineIcon.setTag(null);
        this.shopIcon.setTag(null);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.rankIcon.setTag(null);
        this.setRootTag(root);
        // Each listener's id selects its case in handleClick, so changing an id here changes which
        // navigator method runs.
        this.exitListener = new ClickListener(this, 5);
        this.confirmListener = new ClickListener(this, 3);
        this.dismissListener = new ClickListener(this, 4);
        this.startListener = new ClickListener(this, 1);
        this.resumeListener = new ClickListener(this, 2);
        // Runs after all five listeners exist, so the first executeBindings attaches non-null
        // listeners.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        // No view is mapped by id, so mapBindings must find all six slots without an id table.
        viewIdMap = null;
    }
}
