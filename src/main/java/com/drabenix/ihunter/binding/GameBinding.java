/*
 * Binds the game screen layout, which includes three other layouts whose bindings are nested here
 * as toolbarBinding, footerBinding and innerBinding. Its only variable is a
 * GameActivity.GameControls handler, which executeBindings forwards to two of those nested
 * bindings. Invalidation, pending-work checks, execution and the lifecycle owner are passed on to
 * all three children. A field-0 change reported by a child sets that child's own bit in
 * dirtyFlags.
 */
package com.drabenix.ihunter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.GameActivity;

public class GameBinding extends AbstractGameActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;

	static {
		// The root, slot 0, includes three layouts that take slots 1 to 3 of the 9-slot bindings
		// array; VIEW_IDS places plain views at slots 4 to 8.
		INCLUDES = new ViewDataBinding.IncludedLayouts(9);
		INCLUDES.setIncludes(0, new String[]{"layout_game_player", "layout_game_top", "layout_game_operation"},
				new int[]{1, 2, 3}, new int[]{R.layout.layout_game_player, R.layout.layout_game_top, R.layout.layout_game_operation});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.layout_watchers, 4);
		VIEW_IDS.put(R.id.layout_top, 5);
		VIEW_IDS.put(R.id.water_left, 6);
		VIEW_IDS.put(R.id.water_right, 7);
		VIEW_IDS.put(R.id.soul_image, 8);
	}

	private long dirtyFlags = -1L;


	public GameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
	}
	private GameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is one observed local field per included binding; onFieldChange maps slots 0, 1
		// and 2 to the operation, top and player bindings.
		super(bindingComponent, root, 3
			, (LinearLayoutCompat) bindings[4]
			, (FrameLayout) bindings[5]
			, (GameControlBinding) bindings[3]
			, (FrameLayout) bindings[0]
			, (LivePlayerBinding) bindings[1]
			, (ImageView) bindings[8]
			, (GameActivityBinding) bindings[2]
			, (ImageView) bindings[6]
			, (ImageView) bindings[7]
			);
		// Registering each included binding as contained ties its rebinding to this parent
		// binding.
		this.setContainedBinding(this.toolbarBinding);
		this.frameBottom.setTag(null);
		this.setContainedBinding(this.footerBinding);
		this.setContainedBinding(this.innerBinding);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending work in any of the three included bindings also counts as pending here, because
		// executeBindings runs them too.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (footerBinding.hasPendingBindings()) {
			return true;
		}
		if (innerBinding.hasPendingBindings()) {
			return true;
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// The full-refresh bit 0x10 lies inside mask 0x18, so a full refresh sends the
				// handler to the children again; each child is also invalidated itself.
				dirtyFlags = 0x10L;
		}
		footerBinding.invalidateAll();
		innerBinding.invalidateAll();
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 6 is the handler id that setHandler also passes to notifyPropertyChanged; any other id
		// returns false.
		if (6 == variableId) {
			setHandler((GameActivity.GameControls) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setHandler(@Nullable GameActivity.GameControls Handler) {
		this.handler = Handler;
		synchronized(this) {
			// Bit 0x8 lies inside mask 0x18, so the next pass forwards the new handler to the
			// included bindings.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots 0 to 2 are the included bindings; a field-0 change in any of them sets its bit,
		// 0x1, 0x2 or 0x4, and returns true.
		switch (localFieldId) {
			case 0 :
				return onChangeGameOperation((GameControlBinding) object, fieldId);
			case 1 :
				return onChangeGameTop((GameActivityBinding) object, fieldId);
			case 2 :
				return onChangeGamePlayer((LivePlayerBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeGameOperation(GameControlBinding GameOperation, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeGamePlayer(LivePlayerBinding GamePlayer, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeGameTop(GameActivityBinding GameTop, int fieldId) {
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
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		GameActivity.GameControls handler = this.handler;
			// Mask 0x18 is handler (0x8) or full refresh (0x10). For example, setHandler sets 0x8,
			// and 0x8 & 0x18 = 0x8, so both children get the handler; a child change alone (0x1 to
			// 0x4) skips this block.
			if ((dirtyFlags & 0x18L) != 0) {
				this.toolbarBinding.setHandler(handler);
				this.innerBinding.setClickHandler(handler);
			}
		// Each included binding then runs its own pending bindings, after the handler above has
		// reached it.
		executeBindingsOn(this.footerBinding);
		executeBindingsOn(this.innerBinding);
		executeBindingsOn(this.toolbarBinding);
	}


	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Each included binding gets the same owner, so it follows the same lifecycle as this one.
		super.setLifecycleOwner(lifecycleOwner);
		this.footerBinding.setLifecycleOwner(lifecycleOwner);
		this.innerBinding.setLifecycleOwner(lifecycleOwner);
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	/* flag mapping
		flag 0 (0x1L): GameOperation
		flag 1 (0x2L): GameTop
		flag 2 (0x4L): GamePlayer
		flag 3 (0x8L): handler
		flag 4 (0x10L): null
	flag mapping end*/
}
