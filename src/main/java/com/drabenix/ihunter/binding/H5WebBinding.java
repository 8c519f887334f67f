/*
 * Base binding for a page that shows an H5WebView below a title bar. It keeps the background
 * image, divider, title text, title layout and web view in public final fields, which the subclass
 * constructor sets once. It declares no variables, so it holds only these view references.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.H5WebView;

public abstract class H5WebBinding extends ViewDataBinding {

	@NonNull
	public final ImageView background;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final RelativeLayout titleLayout;

	@NonNull
	public final H5WebView webView;

	protected H5WebBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView background
		, View divider
		, TextView titleText
		, RelativeLayout titleLayout
		, H5WebView webView
	) {
		super(bindingComponent, root, localFieldCount);
		this.background = background;
		this.divider = divider;
		this.titleText = titleText;
		this.titleLayout = titleLayout;
		this.webView = webView;
	}
}
