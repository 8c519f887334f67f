/*
 * Base binding for a layout with a single ImageView, kept in the public final field image, which
 * the subclass constructor sets once.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

	@NonNull
	public final ImageView image;

	protected SingleImageBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView image
	) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
	}
}
