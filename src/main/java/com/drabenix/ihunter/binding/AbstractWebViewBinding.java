/*
 * Gives direct access to a web page screen's views: an icon, a title, the root layout and the
 * H5WebView that shows the page. The fields are final and filled once by a subclass constructor.
 * There is no bindable variable, so nothing here is rebound.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.H5WebView;

/**
 * WebView控制
 */
public abstract class AbstractWebViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final H5WebView webView;

  protected AbstractWebViewBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView iconImage
      , TextView titleText
      , RelativeLayout rootLayout
      , H5WebView webView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.webView = webView;

  }
}
