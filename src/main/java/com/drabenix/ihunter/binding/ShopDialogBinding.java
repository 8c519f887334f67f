/*
 * Declares the shop dialog's view holder: a close button, the shop panel, the purchase list and a
 * title, plus a bindable click handler. A subclass passes the views in constructor order and
 * implements setClickHandler to store the handler that its click callback invokes.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.dialog.ShopPurchaseDialog;
import com.drabenix.ihunter.widget.ScaleButton;

public abstract class ShopDialogBinding extends ViewDataBinding {

    @NonNull
    public final ScaleButton buttonClose;

    @NonNull
    public final RelativeLayout layoutShop;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView textTitle;

    /**
     * Protected and bindable, so the subclass can read it when the close button is clicked.
     */
    @Bindable
    protected ShopPurchaseDialog.ClickHandler mClickHandler;

    /**
     * The call must pass views in this order: close button, shop panel, list, title. layoutShop is
     * the panel inside the root, not the root itself.
     */
    protected ShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScaleButton buttonClose, RelativeLayout layoutShop,
        RecyclerView listRecycler, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.layoutShop = layoutShop;
        this.listRecycler = listRecycler;
        this.textTitle = textTitle;
    }

    public abstract void setClickHandler(@Nullable ShopPurchaseDialog.ClickHandler clickHandler);
}
