/*
 * Base binding for the quick-charge dialog. It keeps the dialog's buttons, layouts, coin view,
 * list and title in public final fields, which the subclass constructor sets once, plus a bindable
 * click handler. The subclass implements setHandler, and its click listeners read handler when a
 * button is pressed.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.dialog.QuickChargeDialog;
import com.drabenix.ihunter.widget.CoinsView;
import com.drabenix.ihunter.widget.ScaleImageButton;
import com.drabenix.ihunter.widget.ScaleImageView;

public abstract class QuickChargeBinding extends ViewDataBinding {
	/**
	 * Set only through setHandler and protected so the subclass can read it while dispatching
	 * clicks; until it is set it is null, and the subclass then ignores clicks.
	 */
	@Bindable
	protected QuickChargeDialog.ClickHandler handler;
	@NonNull
	public final ScaleImageButton aliButton;
	@NonNull
	public final LinearLayoutCompat wechatLayout;

	@NonNull
	public final ScaleImageView closeButton;

	@NonNull
	public final CoinsView coinsView;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final LinearLayoutCompat aliLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ScaleImageButton wechatButton;

	protected QuickChargeBinding(Object bindingComponent, View root, int localFieldCount
		, ScaleImageButton aliButton
		, LinearLayoutCompat wechatLayout
		, ScaleImageView closeButton
		, CoinsView coinsView
		, RelativeLayout contentLayout
		, LinearLayoutCompat aliLayout
		, RecyclerView recyclerView
		, TextView titleText
		, ScaleImageButton wechatButton
	) {
		super(bindingComponent, root, localFieldCount);
		this.aliButton = aliButton;
		this.wechatLayout = wechatLayout;
		this.closeButton = closeButton;
		this.coinsView = coinsView;
		this.contentLayout = contentLayout;
		this.aliLayout = aliLayout;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.wechatButton = wechatButton;
	}

	/**
	 * The implementation stores the handler and requests a rebind; after null is passed, later
	 * clicks do nothing.
	 */
	public abstract void setHandler(@Nullable QuickChargeDialog.ClickHandler Handler);

	
}
