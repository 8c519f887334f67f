/*
 * Base binding for a profile header that keeps four views: three StrokeGradientText labels for
 * uid, nickname and points, and a CircleImageView avatar. A subclass finds the views and passes
 * them to the constructor, which stores each in a public final field so callers can use them
 * without looking them up again.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.StrokeGradientText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractProfileHeaderBinding extends ViewDataBinding {

	@NonNull
	public final StrokeGradientText uidText;

	@NonNull
	public final StrokeGradientText nicknameText;

	@NonNull
	public final StrokeGradientText pointText;

	@NonNull
	public final CircleImageView avatarImage;

	protected AbstractProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
		, StrokeGradientText uidText
		, StrokeGradientText nicknameText
		, StrokeGradientText pointText
		, CircleImageView avatarImage
	) {
		super(bindingComponent, root, localFieldCount);
		this.uidText = uidText;
		this.nicknameText = nicknameText;
		this.pointText = pointText;
		this.avatarImage = avatarImage;
	}
}
