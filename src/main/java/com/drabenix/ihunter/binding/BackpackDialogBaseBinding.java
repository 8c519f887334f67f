/*
 * Holds the backpack item dialog's twenty-five views as final fields, each assigned once by the
 * protected constructor. It declares two setters a concrete subclass must implement, one for the
 * item shown and one for the click handler. The item and handler live in protected @Bindable
 * fields, so data binding gives each a property id. The views fall into the five list tabs, the
 * detail area with its cover, name, coins, times, status and logistics texts, and the action
 * buttons.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.bean.BackpackItem;
import com.drabenix.ihunter.dialog.BackpackNewDialog;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.ScaleImageButton;
import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * Base class for the backpack item dialog binding: the five list tabs, the item's detail views and
 * action buttons, and the item and click handler variables.
 */
public abstract class BackpackDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ScaleImageButton addressManageButton;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final LinearLayoutCompat coinsLayout;
    /**
     * closeButton is a ScaleImageView, unlike copyButton, deliveryButton and exchangeButton, which
     * are ScaleButtons.
     */
    @NonNull
    public final ScaleImageView closeButton;
    @NonNull
    public final ScaleButton copyButton;
    @NonNull
    public final TextView depositTimeText;
    @NonNull
    public final TextView dollInfoText;
    @NonNull
    public final TextView expireTimeText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final LinearLayoutCompat depositLayout;
    @NonNull
    public final LinearLayoutCompat logisticsLayout;
    @NonNull
    public final TextView logisticsCompanyText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView dollNameText;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final ScaleButton deliveryButton;
    @NonNull
    public final ScaleImageButton sendHistoryButton;
    @NonNull
    public final ScaleButton exchangeButton;
    @NonNull
    public final TextView statusText;
    /**
     * The five tabs are all TextViews and come last in the constructor, after statusText. Their
     * order is expired, sent, sold, unordered, unsent.
     */
    @NonNull
    public final TextView expiredTab;
    @NonNull
    public final TextView sentTab;
    @NonNull
    public final TextView soldTab;
    @NonNull
    public final TextView unorderedTab;
    @NonNull
    public final TextView unsentTab;
    /**
     * setItem accepts null, so this field can be null.
     */
    @Bindable
    protected BackpackItem item;
    /**
     * The field is named clickHandler while its setter is setHandler. Both use
     * BackpackNewDialog.ClickHandler.
     */
    @Bindable
    protected BackpackNewDialog.ClickHandler clickHandler;

    /**
     * Thirteen parameters are TextViews, four are LinearLayoutCompat, three are ScaleButton and
     * two are ScaleImageButton. Argument order alone ties most views to their fields, so a swapped
     * pair compiles without error.
     */
    protected BackpackDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ScaleImageButton addressManageButton, LinearLayoutCompat actionLayout, LinearLayoutCompat coinsLayout, ScaleImageView closeButton, ScaleButton copyButton, TextView depositTimeText, TextView dollInfoText, TextView expireTimeText, ImageView coverImage, RelativeLayout detailLayout, LinearLayoutCompat depositLayout, LinearLayoutCompat logisticsLayout, TextView logisticsCompanyText, TextView orderNoText, TextView dollNameText, TextView coinsText, ScaleButton deliveryButton, ScaleImageButton sendHistoryButton, ScaleButton exchangeButton, TextView statusText, TextView expiredTab, TextView sentTab, TextView soldTab, TextView unorderedTab, TextView unsentTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressManageButton = addressManageButton;
        this.actionLayout = actionLayout;
        this.coinsLayout = coinsLayout;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.depositTimeText = depositTimeText;
        this.dollInfoText = dollInfoText;
        this.expireTimeText = expireTimeText;
        this.coverImage = coverImage;
        this.detailLayout = detailLayout;
        this.depositLayout = depositLayout;
        this.logisticsLayout = logisticsLayout;
        this.logisticsCompanyText = logisticsCompanyText;
        this.orderNoText = orderNoText;
        this.dollNameText = dollNameText;
        this.coinsText = coinsText;
        this.deliveryButton = deliveryButton;
        this.sendHistoryButton = sendHistoryButton;
        this.exchangeButton = exchangeButton;
        this.statusText = statusText;
        this.expiredTab = expiredTab;
        this.sentTab = sentTab;
        this.soldTab = soldTab;
        this.unorderedTab = unorderedTab;
        this.unsentTab = unsentTab;
    }

    public abstract void setItem(@Nullable BackpackItem item);

    public abstract void setHandler(@Nullable BackpackNewDialog.ClickHandler handler);
}
