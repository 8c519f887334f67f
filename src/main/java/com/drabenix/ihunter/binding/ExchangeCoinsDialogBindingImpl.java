/*
 * Binds the coin exchange dialog: the amount string is written into labelView, and five click
 * listeners forward taps to the current click handler. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings then reads and clears the bits under the lock and updates only
 * the views whose bits are set. Bit 1 is the amount, bit 2 the click handler and bit 4 a full
 * invalidation. Only a full invalidation attaches listeners, because handleClick reads the handler
 * afresh on every tap.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.generated.callback.ClickListener;

public class ExchangeCoinsDialogBindingImpl extends ExchangeCoinsDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Only four views are looked up by id, into slots 7 to 10; slots 0 to 6 have no entry here and
     * come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 7);
        VIEW_IDS.put(R.id.tip, 8);
        VIEW_IDS.put(R.id.rate, 9);
        VIEW_IDS.put(R.id.tip_arrow, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits set at first; invalidateAll narrows it to 4, and the setters OR in 1 or 2.
     */
    private long dirtyFlags = -1L;

    public ExchangeCoinsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, six tagged views and the four ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ExchangeCoinsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.drabenix.ihunter.widget.ScaleButton) bindings[5]
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[6]
                , (com.drabenix.ihunter.widget.ScaleButton) bindings[4]
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[1]
                , (com.drabenix.ihunter.widget.ScaleImageView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (com.drabenix.ihunter.widget.StrokeGradientText) bindings[7]
        );
        this.labelView.setTag(null);
        this.cancelButton.setTag(null);
        this.closeImage.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinIcon.setTag(null);
        this.arrowLeft.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new ClickListener(this, 5);
        // Each listener's number is the sourceId that handleClick switches on: 1 reduce, 2 plus, 3
        // exchange, 4 charge, 5 close.
        exchangeListener = new ClickListener(this, 3);
        chargeListener = new ClickListener(this, 4);
        reduceListener = new ClickListener(this, 1);
        plusListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit; it makes the next executeBindings set the label and
            // attach all five listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the amount and 6 the click handler. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setAmount((String) variable);
        } else if (6 == variableId) {
            setClickHandler((com.drabenix.ihunter.dialog.ExchangeCoinsDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmount(@Nullable String Amount) {

        this.amount = Amount;
        synchronized (this) {
            // OR keeps bits already pending, so an earlier full invalidation is not lost.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.drabenix.ihunter.dialog.ExchangeCoinsDialog.ClickHandler ClickHandler) {

        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings: listeners fetch the handler at click time,
            // so a new handler takes effect without rebinding them.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setter that runs during binding
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String amount = this.amount;

        // Mask 5 covers the amount bit 1 and the full bit 4. For example, flags of 1 after
        // setAmount update only the text, while flags of 2 after setClickHandler touch nothing.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.labelView, amount);
        }
        if ((dirtyFlags & 4) != 0) {
            // The cancel button gets the charge listener, so its taps call onCharge; coinIcon
            // calls plus and arrowLeft calls reduce.
            this.cancelButton.setOnClickListener(chargeListener);
            this.closeImage.setOnClickListener(closeListener);
            this.confirmButton.setOnClickListener(exchangeListener);
            this.coinIcon.setOnClickListener(plusListener);
            this.arrowLeft.setOnClickListener(reduceListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.drabenix.ihunter.dialog.ExchangeCoinsDialog.ClickHandler ClickHandler = this.clickHandler;


        // A null handler makes every case a no-op, and a sourceId outside 1 to 5 matches no case
        // and is ignored.
        switch (sourceId) {
            case 1: {
                // clickHandler != null
                boolean ClickHandlerJavaLangObjectNull = false;


                ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (ClickHandlerJavaLangObjectNull) {



                    ClickHandler.reduce();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean ClickHandlerJavaLangObjectNull = false;


                ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (ClickHandlerJavaLangObjectNull) {



                    ClickHandler.plus();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                boolean ClickHandlerJavaLangObjectNull = false;


                ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (ClickHandlerJavaLangObjectNull) {



                    ClickHandler.onExchange();
                }
                break;
            }
            case 4: {
                // clickHandler != null
                boolean ClickHandlerJavaLangObjectNull = false;


                ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (ClickHandlerJavaLangObjectNull) {



                    ClickHandler.onCharge();
                }
                break;
            }
            case 5: {
                // clickHandler != null
                boolean ClickHandlerJavaLangObjectNull = false;


                ClickHandlerJavaLangObjectNull = (ClickHandler) != (null);
                if (ClickHandlerJavaLangObjectNull) {



                    ClickHandler.close();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener closeListener;
    /**
     * Created once in the constructor and attached only on full invalidation; each holds this
     * binding and its own sourceId.
     */
    @Nullable
    private final View.OnClickListener exchangeListener;
    @Nullable
    private final View.OnClickListener chargeListener;
    @Nullable
    private final View.OnClickListener reduceListener;
    @Nullable
    private final View.OnClickListener plusListener;
}
