/*
 * Wires the achievement task layout to an AchievementTaskDialog.ClickHandler. The constructor
 * resolves 27 view slots with mapBindings, creates five ClickListener objects with ids 1 to 5 that
 * call back into onClick, and schedules a full rebind. executeBindings then attaches those
 * listeners to the close button, the question button and the three tabs. Two dirty bits share the
 * instance lock: 0x2 means a full rebind and 0x1 means the handler changed. Each tap reaches
 * onClick, which reads the current handler and calls the method chosen by the listener id.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.AchievementTaskDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class AchievementTaskBindingImpl extends AchievementTaskBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 26 of the bindings array. Slots 0 to 5 (root, question, close
     * and the three tabs) are not listed; mapBindings finds them through their view tags, which
     * the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_image, 6);
        sViewsWithIds.put(R.id.list_scroll, 7);
        sViewsWithIds.put(R.id.red_point_monster, 8);
        sViewsWithIds.put(R.id.tab_monster_title, 9);
        sViewsWithIds.put(R.id.arrow_monster, 10);
        sViewsWithIds.put(R.id.container_monster, 11);
        sViewsWithIds.put(R.id.red_point_weapon, 12);
        sViewsWithIds.put(R.id.tab_weapon_title, 13);
        sViewsWithIds.put(R.id.arrow_weapon, 14);
        sViewsWithIds.put(R.id.container_weapon, 15);
        sViewsWithIds.put(R.id.red_point_baoji, 16);
        sViewsWithIds.put(R.id.tab_baoji_title, 17);
        sViewsWithIds.put(R.id.arrow_baoji, 18);
        sViewsWithIds.put(R.id.container_baoji, 19);
        sViewsWithIds.put(R.id.chest_image, 20);
        sViewsWithIds.put(R.id.layout_career, 21);
        sViewsWithIds.put(R.id.status, 22);
        sViewsWithIds.put(R.id.points, 23);
        sViewsWithIds.put(R.id.progress, 24);
        sViewsWithIds.put(R.id.progress_text, 25);
        sViewsWithIds.put(R.id.container, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener weaponListener;
    @Nullable
    private final android.view.View.OnClickListener monsterListener;
    @Nullable
    private final android.view.View.OnClickListener questionListener;
    @Nullable
    private final android.view.View.OnClickListener baojiListener;
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    /**
     * Starts at -1 so every bit reads as set until invalidateAll narrows it to 0x2 at the end of
     * the constructor.
     */
    private long dirtyFlags = -1;

    public AchievementTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover index 0 for the root up to 26, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private AchievementTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects. Arguments follow the
        // parent's parameter order, not slot order, so chestImage takes slot 6 (R.id.header_image)
        // and actionButton takes slot 20 (R.id.chest_image). A view of the wrong type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[6],
                (com.drabenix.ihunter.widget.ScaleImageView) bindings[20],
                (com.drabenix.ihunter.widget.ScaleImageView) bindings[2],
                (android.widget.FrameLayout) bindings[26],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[19],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[11],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.ScrollView) bindings[7],
                (android.widget.ImageView) bindings[23],
                (android.widget.ProgressBar) bindings[24],
                (com.drabenix.ihunter.widget.StrokeGradientText) bindings[25],
                (com.drabenix.ihunter.widget.ScaleImageView) bindings[1],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[12],
                (android.widget.TextView) bindings[22],
                (com.drabenix.ihunter.widget.StrokeGradientText) bindings[17],
                (com.drabenix.ihunter.widget.StrokeGradientText) bindings[9],
                (com.drabenix.ihunter.widget.StrokeGradientText) bindings[13]);
        // Clears the lookup tags on every view found by tag: the close button, the three tabs, the
        // root and the question button.
        this.closeButton.setTag(null);
        this.baojiTab.setTag(null);
        this.monsterTab.setTag(null);
        this.weaponTab.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionButton.setTag(null);
        setRootTag(root);
        // listeners
        weaponListener = new ClickListener(this, 4);
        // onClick switches on these ids, so each must stay paired with its view: 4 with weaponTab,
        // 3 with monsterTab, 1 with questionButton, 5 with baojiTab and 2 with closeButton.
        monsterListener = new ClickListener(this, 3);
        questionListener = new ClickListener(this, 1);
        baojiListener = new ClickListener(this, 5);
        closeListener = new ClickListener(this, 2);
        // Runs only after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and replaces any pending 0x1; this loses nothing
            // because executeBindings acts on 0x2 alone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x1 left by setClickHandler.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding variable id of clickHandler
        if (6 == variableId) {
            // Null passes through; an object of any other type makes this cast throw
            // ClassCastException.
            setClickHandler((AchievementTaskDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AchievementTaskDialog.ClickHandler clickHandler) {
        // Stores the handler before setting bit 0x1 and requesting a rebind. executeBindings
        // ignores 0x1, so the change updates no view. A new handler still takes effect because
        // onClick reads the field at tap time.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then applies them outside it. A setter that
        // runs meanwhile sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a flag value of 0x1 alone changes nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeListener);
            this.baojiTab.setOnClickListener(baojiListener);
            this.monsterTab.setOnClickListener(monsterListener);
            this.weaponTab.setOnClickListener(weaponListener);
            this.questionButton.setOnClickListener(questionListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickListener was created with in the constructor
        AchievementTaskDialog.ClickHandler clickHandler = this.clickHandler;
        // Example: a tap on weaponTab arrives with sourceId 4 and calls onWeapon. With a null
        // handler every tap is ignored, and an id outside 1 to 5 matches no case.
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);

        switch (sourceId) {
            case 1: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onQuestion();
                }
                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClose();
                }
                break;
            }
            case 3: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onMonster();
                }
                break;
            }
            case 4: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onWeapon();
                }
                break;
            }
            case 5: {
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onBaoji();
                }
                break;
            }
        }
    }
}
