/*
 * Binds the game screen layout: it maps the layout's views into a 19-slot array, hands them to the
 * GameActivityBinding base, and wires seven tap targets to one GameControls handler. Each of those
 * views gets a ClickListener carrying a number from 1 to 7, and a tap comes back through onClick,
 * which turns that number into one handler method. setClickHandler only stores the handler and
 * raises a flag. The listeners are attached by executeBindings whenever the 0x2L flag is set,
 * which the constructor does through invalidateAll.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.generated.callback.ClickListener;

public class GameActivityBindingImpl extends GameActivityBinding implements ClickListener.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots. Slots 8–18 are views reached by id, while slots 0–7
     * are the root and the seven views that carry click bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener fourthClickListener;
    @Nullable
    private final android.view.View.OnClickListener fifthClickListener;
    @Nullable
    private final android.view.View.OnClickListener sixthClickListener;
    @Nullable
    private final android.view.View.OnClickListener seventhClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rules_gift, 8);
        sViewsWithIds.put(R.id.operate_smallest, 9);
        sViewsWithIds.put(R.id.operate_largest, 10);
        sViewsWithIds.put(R.id.avatar_text, 11);
        sViewsWithIds.put(R.id.player_name, 12);
        sViewsWithIds.put(R.id.wawa_name, 13);
        sViewsWithIds.put(R.id.wawa_price, 14);
        sViewsWithIds.put(R.id.open_center, 15);
        sViewsWithIds.put(R.id.left_text_container, 16);
        sViewsWithIds.put(R.id.left_time, 17);
        sViewsWithIds.put(R.id.left_time_text, 18);
    }

    public GameActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 19 slots, one more than the highest
        // index in sViewsWithIds (18); a smaller count would leave no room for left_time_text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private GameActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, and each slot index must
        // match the one the view was mapped to; the 0 is the number of observed fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[5]
                , (com.drabenix.ihunter.widget.CoinsView) bindings[6]
                , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[4]
                , (com.drabenix.ihunter.widget.CoinsView) bindings[7]
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[13]
                , (com.drabenix.ihunter.widget.CoinsView) bindings[15]
        );
        // Drops the tags used to locate these views during mapping, now that each view sits in a
        // base-class field.
        this.avatarImage.setTag(null);
        this.coinsView.setTag(null);
        this.vipImage.setTag(null);
        // The root (slot 0) is not passed to the base class and is kept only here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImage.setTag(null);
        this.shopImage.setTag(null);
        this.scoreView.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be found from the root
        // view.
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickListener(this, 1);
        this.seventhClickListener = new ClickListener(this, 7);
        this.fifthClickListener = new ClickListener(this, 5);
        this.thirdClickListener = new ClickListener(this, 3);
        this.fourthClickListener = new ClickListener(this, 4);
        this.sixthClickListener = new ClickListener(this, 6);
        this.secondClickListener = new ClickListener(this, 2);
        // Marks the listener flag dirty so the first executeBindings pass attaches all seven
        // listeners; without it no view would respond to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1L bit is dropped; executeBindings only
            // tests 0x2L, so nothing depends on that bit.
            mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a freshly built binding reports pending work until its first
            // pass clears the 0x2L left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 6: click handler
        if (6 == variableId) {
            setClickHandler((com.drabenix.ihunter.activity.GameActivity.GameControls) variable);
        } else {
            // Any id other than 6 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor declared zero observed fields.
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.activity.GameActivity.GameControls ClickHandler) {
        // Stored outside the lock; onClick reads this field on every tap, so a new handler takes
        // effect without re-attaching any listener.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x1L makes hasPendingBindings return true, though executeBindings acts only on
            // 0x2L.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 6 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a flag raised by another thread during
            // a pass is either in this snapshot or kept for the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener number per view, for example: coinsView uses 6, so a tap calls
        // onExchangeClicked(1001); scoreView uses 7, giving 1000.
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll; a setClickHandler call alone sets just 0x1L and skips
            // this block, since the listeners themselves never change.
            this.avatarImage.setOnClickListener(fifthClickListener);
            this.coinsView.setOnClickListener(sixthClickListener);
            this.vipImage.setOnClickListener(thirdClickListener);
            this.giftImage.setOnClickListener(firstClickListener);
            this.shopImage.setOnClickListener(fourthClickListener);
            this.scoreView.setOnClickListener(seventhClickListener);
            this.actionButton.setOnClickListener(secondClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int _internalCallbackNumber, android.view.View view) {
        // localize variables for thread safety
        // clickHandler
        com.drabenix.ihunter.activity.GameActivity.GameControls clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerNotNull = false;


        // Every case tests the local copy taken above, so replacing or clearing the handler
        // between the test and the call cannot cause a NullPointerException. With no handler a tap
        // does nothing, and a number outside 1–7 matches no case.
        switch (_internalCallbackNumber) {
            case 1:
                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.onQuickCharge();
                }
                break;
            case 2:
                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.onGiveUpClicked();
                }
                break;
            case 3:
                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.onQuitClicked();
                }
                break;
            case 4:
                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.onDoubleTapToggle();
                }
                break;
            case 5:
                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.onRulesClicked();
                }
                break;
            case 6:
                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.onExchangeClicked(1001);
                }
                break;
            case 7:
                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {


                    clickHandler.onExchangeClicked(1000);
                }
                break;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
