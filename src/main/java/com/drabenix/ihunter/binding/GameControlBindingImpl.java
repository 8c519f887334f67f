/*
 * Connects the game control layout to a GameActivity.GameControls handler. The constructor hands
 * eight views to the superclass, keeps four more in private fields, and builds four click
 * listeners with source ids 1 to 4. The first executeBindings attaches them to holdHint and to the
 * left, right and bottom images. Clicks arrive at onViewClick, which reads the current handler and
 * either dismisses the hint or places a bet of 5, 10 or 20. Setters and the binding pass share the
 * mDirtyFlags word, which is accessed under synchronized(this).
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.GameActivity;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.DirectionController;

public class GameControlBindingImpl extends GameControlBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.steer, 5);
        sViewsWithIds.put(R.id.drop_btn, 6);
        sViewsWithIds.put(R.id.fire_btn, 7);
        sViewsWithIds.put(R.id.score, 8);
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(R.id.multiple_label, 10);
        sViewsWithIds.put(R.id.multiple_drop, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mButtonLeft;
    @NonNull
    private final ImageView mButtonRight;
    @NonNull
    private final ImageView mButtonBottom;
    // listeners
    @Nullable
    private final View.OnClickListener mListenerLeft;
    @Nullable
    private final View.OnClickListener mListenerRight;
    @Nullable
    private final View.OnClickListener mListenerTop;
    @Nullable
    private final View.OnClickListener mListenerBottom;
    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public GameControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GameControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (DirectionController) bindings[5]
            );
        // holdHint is a superclass field. Its tag is cleared like the private views below, and
        // executeBindings gives it the listener with source id 1.
        this.holdHint.setTag(null);
        // The root and the three bet images are held only here, not in the superclass.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mButtonLeft = (ImageView) bindings[2];
        this.mButtonLeft.setTag(null);
        this.mButtonRight = (ImageView) bindings[3];
        this.mButtonRight.setTag(null);
        this.mButtonBottom = (ImageView) bindings[4];
        this.mButtonBottom.setTag(null);
        setRootTag(root);
        // listeners
        mListenerLeft = new ClickListener(this, 2);
        mListenerRight = new ClickListener(this, 3);
        mListenerTop = new ClickListener(this, 1);
        mListenerBottom = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, since the listeners are all that this pass binds.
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
        // Only variable id 6, the handler, is accepted; any other id returns false.
        switch(variableId) {
            case 6 :
                setHandler((GameActivity.GameControls) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable GameActivity.GameControls Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No view needs rebinding when the handler changes, because onViewClick reads
            // this.handler on each click. The bit only marks pending work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a bit set during this pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only during a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.holdHint.setOnClickListener(mListenerTop);
            this.mButtonLeft.setOnClickListener(mListenerLeft);
            this.mButtonRight.setOnClickListener(mListenerRight);
            this.mButtonBottom.setOnClickListener(mListenerBottom);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Local copy, so the null check and the call use the same handler.
        GameActivity.GameControls handler = this.handler;
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    // Source 1 is the holdHint view.
                    handler.onHintDismissed();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    // The left image bets 5.
                    handler.onBetClicked(5);
                }
                break;
            }
            case 3: {
                if (handlerJavaLangObjectNull) {
                    // The stake is fixed per button. For example, a tap on the right image arrives
                    // as source 3 and calls onBetClicked(10).
                    handler.onBetClicked(10);
                }
                break;
            }
            case 4: {
                if (handlerJavaLangObjectNull) {
                    // The bottom image bets 20.
                    handler.onBetClicked(20);
                }
                break;
            }
        }
    }
}
