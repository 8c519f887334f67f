/*
 * Binds the web page layout: it finds five views by id through VIEW_IDS and passes them to
 * H5WebBinding. The layout has no variables and no observed fields, so dirtyFlags only tracks the
 * full-refresh bit, and executeBindings just clears it.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;

import com.drabenix.ihunter.widget.H5WebView;

public class H5WebViewBinding extends H5WebBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = null;
		VIEW_IDS = new SparseIntArray();
		// Slots 1 to 5 hold the views found by id; slot 0 is the root layout.
		VIEW_IDS.put(R.id.bottom_divider, 1);
		VIEW_IDS.put(R.id.top_bar, 2);
		VIEW_IDS.put(R.id.back_image, 3);
		VIEW_IDS.put(R.id.title, 4);
		VIEW_IDS.put(R.id.web_view, 5);
	}

	private long dirtyFlags = -1L;

	// views
	@NonNull
	private final RelativeLayout rootLayout;


	public H5WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
	}
	private H5WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No local fields are observed, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (ImageView) bindings[3]
			, (View) bindings[1]
			, (TextView) bindings[4]
			, (RelativeLayout) bindings[2]
			, (H5WebView) bindings[5]
			);
		// The root was tagged in the layout so mapBindings could find it, and its tag is cleared
		// once mapped.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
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
	public void invalidateAll() {
		synchronized (this) {
				// 0x1 is the only flag this binding uses.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// No view depends on a variable, so a pass only resets the flags, after which
		// hasPendingBindings returns false.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
