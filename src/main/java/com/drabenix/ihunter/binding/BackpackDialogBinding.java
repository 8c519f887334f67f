/*
 * Binds a backpack dialog layout to a BackpackItem and a BackpackNewDialog.ClickHandler. The
 * constructor unpacks the views that mapBindings found into the base class, then creates one
 * ClickListener per clickable view, each with its own code; onClick later turns that code into a
 * call on whichever handler is current. Setters and observed-change callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * lock, refreshes the doll name text, and attaches the listeners on a full refresh. Edits typed
 * into the name field flow back into the item's doll through nameWatcher.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.bean.BackpackItem;
import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.dialog.BackpackNewDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.ScaleImageButton;
import com.drabenix.ihunter.widget.ScaleImageView;

public class BackpackDialogBinding extends BackpackDialogBaseBinding implements ClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps the ids of views with no binding expressions to their slots, 13 to 25, in the bindings
	 * array; slots 0 to 12 are the root and the tagged views whose tags the constructor clears.
	 */
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = null;
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.info, 13);
		VIEW_IDS.put(R.id.icon, 14);
		VIEW_IDS.put(R.id.status, 15);
		VIEW_IDS.put(R.id.header_layout, 16);
		VIEW_IDS.put(R.id.logistics_company, 17);
		VIEW_IDS.put(R.id.logistics_no, 18);
		VIEW_IDS.put(R.id.layout_deposit, 19);
		VIEW_IDS.put(R.id.courier_company, 20);
		VIEW_IDS.put(R.id.deposit_time, 21);
		VIEW_IDS.put(R.id.layout_detail, 22);
		VIEW_IDS.put(R.id.price, 23);
		VIEW_IDS.put(R.id.coins_layout, 24);
		VIEW_IDS.put(R.id.action_layout, 25);
	}

	// views
	@NonNull
	private final RelativeLayout rootLayout;
	// writes the edited name back into the item's doll
	private InverseBindingListener nameWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// The current text is stored only when both the item and its doll exist; if either is
			// null, the edit is dropped.
			String inString = TextViewBindingAdapter.getTextString(dollNameText);
			BackpackItem item = BackpackDialogBinding.this.item;
			boolean itemJavaLangObjectNull = false;
			Doll itemDoll = null;
			boolean itemDollJavaLangObjectNull = false;

			itemJavaLangObjectNull = (item) != (null);
			if (itemJavaLangObjectNull) {
				itemDoll = item.getDoll();

				itemDollJavaLangObjectNull = (itemDoll) != (null);
				if (itemDollJavaLangObjectNull) {
					itemDoll.setName(((String) (inString)));
				}
			}
		}
	};
	/**
	 * Starts with every bit set so the first executeBindings runs every branch; the bit meanings
	 * are listed in the flag mapping at the end.
	 */
	private long dirtyFlags = -1L;
	// listeners
	private final android.view.View.OnClickListener copyListener;
	private final android.view.View.OnClickListener closeListener;
		private final android.view.View.OnClickListener soldObjectListener;
		private final android.view.View.OnClickListener sendHistoryListener;
		private final android.view.View.OnClickListener soldListener;
		private final android.view.View.OnClickListener sentListener;
		private final android.view.View.OnClickListener unorderedListener;
		private final android.view.View.OnClickListener deliveryListener;
		private final android.view.View.OnClickListener addressManageListener;
		private final android.view.View.OnClickListener expireListener;
		private final android.view.View.OnClickListener unsentListener;


	public BackpackDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root and fills a 26-slot array, indices 0 to 25, which the private
		// constructor unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
	}
	private BackpackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observed local fields: slot 0 watches the item and slot 1 its
		// doll, as onFieldChange dispatches.
		super(bindingComponent, root, 2
			, (ScaleImageButton) bindings[10]
			, (LinearLayoutCompat) bindings[25]
			, (LinearLayoutCompat) bindings[24]
			, (ScaleImageView) bindings[12]
			, (ScaleButton) bindings[4]
			, (TextView) bindings[21]
			, (TextView) bindings[20]
			, (TextView) bindings[16]
			, (ImageView) bindings[14]
			, (RelativeLayout) bindings[13]
			, (LinearLayoutCompat) bindings[19]
			, (LinearLayoutCompat) bindings[22]
			, (TextView) bindings[17]
			, (TextView) bindings[18]
			, (TextView) bindings[1]
			, (TextView) bindings[23]
			, (ScaleButton) bindings[3]
			, (ScaleImageButton) bindings[11]
			, (ScaleButton) bindings[2]
			, (TextView) bindings[15]
			, (TextView) bindings[8]
			, (TextView) bindings[7]
			, (TextView) bindings[9]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			);
		// These views were tagged in the layout so mapBindings could find them, and their tags are
		// cleared now that they are mapped.
		this.addressManageButton.setTag(null);
		this.closeButton.setTag(null);
		this.copyButton.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.dollNameText.setTag(null);
		this.deliveryButton.setTag(null);
		this.sendHistoryButton.setTag(null);
		this.exchangeButton.setTag(null);
		this.expiredTab.setTag(null);
		this.sentTab.setTag(null);
		this.soldTab.setTag(null);
		this.unorderedTab.setTag(null);
		this.unsentTab.setTag(null);
		// Marks root as belonging to this binding so a later lookup on root returns this instance.
		setRootTag(root);
		// listeners
		copyListener = new ClickListener(this, 3);
		closeListener = new ClickListener(this, 11);
		soldObjectListener = new ClickListener(this, 1);
		sendHistoryListener = new ClickListener(this, 10);
		soldListener = new ClickListener(this, 8);
		sentListener = new ClickListener(this, 6);
		unorderedListener = new ClickListener(this, 4);
		deliveryListener = new ClickListener(this, 2);
		addressManageListener = new ClickListener(this, 9);
		expireListener = new ClickListener(this, 7);
		unsentListener = new ClickListener(this, 5);
		// Schedules the first full bind; the listeners are created above because that bind
		// attaches them.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads under the same lock the setters write with; any nonzero bit means executeBindings
		// still has work.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// Only the full-refresh bit 0x8 is set; executeBindings checks it to attach
				// listeners, and it also falls inside mask 0xb, which refreshes the name text.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 15 and 6 are the ids for item and handler, the same ids the setters pass to
		// notifyPropertyChanged; any other id returns false to show it was not consumed.
		if (15 == variableId) {
			setItem((BackpackItem) variable);
		}
		else if (6 == variableId) {
			setHandler((BackpackNewDialog.ClickHandler) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHandler(@Nullable BackpackNewDialog.ClickHandler Handler) {
		this.clickHandler = Handler;
		synchronized(this) {
			// Bit 0x4 is in neither mask that executeBindings tests, so a new handler changes no
			// view; onClick reads clickHandler when each click arrives.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public void setItem(@Nullable BackpackItem Item) {
		// Moves the slot-0 observer from the old item to the new one, so the new item's changes
		// reach onFieldChange with localFieldId 0.
		updateRegistration(0, Item);
		this.item = Item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the item, registered in setItem, and slot 1 is its doll, registered in
		// executeBindings; a true result tells the caller a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeItem((BackpackItem) object, fieldId);
			case 1 :
				return onChangeDoll((Doll) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItem(BackpackItem Item, int fieldId) {
		// Field id 0 sets the item bit and field id 10 sets the doll bit; both bits lie inside
		// mask 0xb, so either one refreshes the name text, and other ids return false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		if (fieldId == 10) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDoll(Doll Doll, int fieldId) {
		// A field-0 change of the observed doll sets bit 0x2 so the name is read again; other
		// field ids return false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing the flags in one locked step means a change arriving during this
		// pass sets fresh bits and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BackpackItem item = this.item;
		String dollName = null;
		Doll dollItemDoll = null;

		// 0xb covers item (0x1), doll (0x2) and full refresh (0x8). For example, setItem alone
		// leaves 0x1, and 0x1 & 0xb is nonzero, so the doll is fetched again.
		// updateRegistration(1, ...) then moves the doll observer to that doll, or detaches it
		// when the item or doll is null.
		if ((dirtyFlags & 0xbL) != 0) {
			if (item != null) {
				dollItemDoll = item.getDoll();
			}
			updateRegistration(1, dollItemDoll);

			if (dollItemDoll != null) {
				dollName = dollItemDoll.getName();
			}
		}
		// Listeners are attached only on a full refresh; they route through onClick, which reads
		// the handler at click time, so a handler change needs no reattachment.
		if ((dirtyFlags & 0x8L) != 0) {
				this.addressManageButton.setOnClickListener(addressManageListener);
				this.closeButton.setOnClickListener(closeListener);
				this.copyButton.setOnClickListener(copyListener);
				// The three null arguments leave out the before, on and after callbacks;
				// nameWatcher is notified when the text changes.
				TextViewBindingAdapter.setTextWatcher(this.dollNameText, null, null, null, nameWatcher);
				this.deliveryButton.setOnClickListener(deliveryListener);
				this.sendHistoryButton.setOnClickListener(sendHistoryListener);
				this.exchangeButton.setOnClickListener(soldObjectListener);
				this.expiredTab.setOnClickListener(expireListener);
				this.sentTab.setOnClickListener(sentListener);
				this.soldTab.setOnClickListener(soldListener);
				this.unorderedTab.setOnClickListener(unorderedListener);
				this.unsentTab.setOnClickListener(unsentListener);
		}
		if ((dirtyFlags & 0xbL) != 0) {
				// With no item or no doll, dollName stays null and the text is set from null.
				TextViewBindingAdapter.setText(this.dollNameText, dollName);
		}
	}
	// dispatches clicks of the listeners created above by their code
	@Override
	public final void onClick(int code, View callbackArg_0) {
		// The handler is read once per click, so one set after binding takes effect at once, and
		// with no handler the click is ignored. The codes match the constructor: for example, code
		// 3 comes from copyButton and calls onCopy, and code 1 comes from exchangeButton and calls
		// onSoldObject.
		BackpackNewDialog.ClickHandler handler = this.clickHandler;
		switch (code) {
			case 1: {
				if (handler != null) {
					handler.onSoldObject();
				}
				break;
			}
			case 2: {
				if (handler != null) {
					handler.onDelivery();
				}
				break;
			}
			case 3: {
				if (handler != null) {
					handler.onCopy();
				}
				break;
			}
			case 4: {
				if (handler != null) {
					handler.onUnordered();
				}
				break;
			}
			case 5: {
				if (handler != null) {
					handler.onUnsent();
				}
				break;
			}
			case 6: {
				if (handler != null) {
					handler.onSent();
				}
				break;
			}
			case 7: {
				if (handler != null) {
					handler.onExpire();
				}
				break;
			}
			case 8: {
				if (handler != null) {
					handler.onSold();
				}
				break;
			}
			case 9: {
				if (handler != null) {
					handler.onAddressManage();
				}
				break;
			}
			case 10: {
				if (handler != null) {
					handler.onSendHistory();
				}
				break;
			}
			case 11: {
				if (handler != null) {
					handler.onClose();
				}
				break;
			}
			// Codes outside 1 to 11 do nothing.
			default:
				break;
		}
	}
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): doll
		flag 2 (0x4L): handler
		flag 3 (0x8L): null
	flag mapping end*/
}
