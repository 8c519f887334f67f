package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.StrokeGradientText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for three stroke-gradient text views and a circular avatar; it declares no bindable
 * variables and only exposes the views.
 */
public abstract class StrokeTextBinding2 extends ViewDataBinding {

	@NonNull
	public final StrokeGradientText nameText;

	@NonNull
	public final StrokeGradientText levelText;

	@NonNull
	public final StrokeGradientText rankText;

	@NonNull
	public final CircleImageView avatar;

	protected StrokeTextBinding2(Object bindingComponent, View root, int localFieldCount
		, StrokeGradientText nameText
		, StrokeGradientText levelText
		, StrokeGradientText rankText
		, CircleImageView avatar
	) {
		super(bindingComponent, root, localFieldCount);
		this.nameText = nameText;
		this.levelText = levelText;
		this.rankText = rankText;
		this.avatar = avatar;
	}
}
