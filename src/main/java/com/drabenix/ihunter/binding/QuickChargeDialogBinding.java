/*
 * Binds the quick-charge dialog layout to a QuickChargeDialog.ClickHandler. Three clickable views
 * each get a ClickListener with a code from 1 to 3, and onClick turns that code into a call on the
 * current handler. dirtyFlags holds a handler bit and a full-refresh bit, and executeBindings
 * attaches the listeners only when the full-refresh bit is set.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.dialog.QuickChargeDialog;
import com.drabenix.ihunter.generated.callback.ClickListener;
import com.drabenix.ihunter.widget.CoinsView;
import com.drabenix.ihunter.widget.ScaleImageButton;
import com.drabenix.ihunter.widget.ScaleImageView;

public class QuickChargeDialogBinding extends QuickChargeBinding implements ClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = null;
		VIEW_IDS = new SparseIntArray();
		// Slots 4 to 9 are views found by id; slots 1 to 3 are the three clickable views and slot
		// 0 is the root, and the constructor clears the tags of all four.
		VIEW_IDS.put(R.id.layout_charge, 4);
		VIEW_IDS.put(R.id.coins, 5);
		VIEW_IDS.put(R.id.tip, 6);
		VIEW_IDS.put(R.id.box_wechat, 7);
		VIEW_IDS.put(R.id.product_list, 8);
		VIEW_IDS.put(R.id.pay_ali, 9);
	}

	private long dirtyFlags = -1L;

	// views
	@NonNull
	private final FrameLayout rootLayout;
	// listeners
	private final android.view.View.OnClickListener aliListener;
	private final android.view.View.OnClickListener closeListener;

	private final android.view.View.OnClickListener wechatListener;


	public QuickChargeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 is the slot count, indices 0 to 9, which the private constructor unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
	}
	private QuickChargeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are observed, hence onFieldChange returning false.
		super(bindingComponent, root, 0
			, (ScaleImageButton) bindings[2]
			, (LinearLayoutCompat) bindings[7]
			, (ScaleImageView) bindings[3]
			, (CoinsView) bindings[5]
			, (RelativeLayout) bindings[4]
			, (LinearLayoutCompat) bindings[9]
			, (RecyclerView) bindings[8]
			, (TextView) bindings[6]
			, (ScaleImageButton) bindings[1]
			);
		this.aliButton.setTag(null);
		this.closeButton.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.wechatButton.setTag(null);
		setRootTag(root);
		// listeners
		aliListener = new ClickListener(this, 2);
		closeListener = new ClickListener(this, 3);
		wechatListener = new ClickListener(this, 1);
		// The listeners are created before the first full bind because that bind attaches them.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads under the lock the setter writes with; any nonzero bit means a pass is still
		// pending.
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
				// 0x2 is the full-refresh bit and the only bit executeBindings tests.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 6 is the handler id that setHandler also passes to notifyPropertyChanged; any other id
		// returns false.
		if (6 == variableId) {
			setHandler((QuickChargeDialog.ClickHandler) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setHandler(@Nullable QuickChargeDialog.ClickHandler Handler) {
		this.handler = Handler;
		synchronized(this) {
			// executeBindings never tests bit 0x1, so a new handler changes no view; onClick reads
			// handler when each click arrives.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared in one locked step, so a change during this pass
		// schedules another pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
			// Only a full refresh attaches the listeners; after setHandler alone, 0x1 & 0x2 = 0,
			// so nothing is touched.
			if ((dirtyFlags & 0x2L) != 0) {
				this.aliButton.setOnClickListener(aliListener);
				this.closeButton.setOnClickListener(closeListener);
				this.wechatButton.setOnClickListener(wechatListener);
			}
	}
	// dispatches clicks of the listeners created above by their code
	@Override
	public final void onClick(int code, View callbackArg_0) {
		// Each case checks handler for null first, so clicks before setHandler, or after it is set
		// to null, are ignored. Code 3 comes from closeButton and calls onClose, and codes 1 and 2
		// come from the other two buttons as set in the constructor; any other code matches no
		// case.
		boolean handlerJavaLangObjectNull = false;
		QuickChargeDialog.ClickHandler handler = this.handler;

		switch(code) {
			case 1: {
				handlerJavaLangObjectNull = (handler) != (null);
				if (handlerJavaLangObjectNull) {
					handler.onWechat();
				}
				break;
			}
			case 2: {
				handlerJavaLangObjectNull = (handler) != (null);
				if (handlerJavaLangObjectNull) {
					handler.onAli();
				}
				break;
			}
			case 3: {
				handlerJavaLangObjectNull = (handler) != (null);
				if (handlerJavaLangObjectNull) {
					handler.onClose();
				}
				break;
			}
		}
	}
	/* flag mapping
		flag 0 (0x1L): handler
		flag 1 (0x2L): null
	flag mapping end*/
}
