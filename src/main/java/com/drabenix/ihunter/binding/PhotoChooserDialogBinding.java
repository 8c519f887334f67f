/*
 * Declares the views and click handler of the photo chooser dialog: an album option, a
 * take-picture option and a cancel option, all TextViews, plus a handler that subclasses set
 * through setClickHandler. The constructor assigns the three views in parameter order, so
 * subclasses must pass them in that order.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.dialog.PhotoChooserDialog;

public abstract class PhotoChooserDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView takePictureText;

  @Bindable
  protected PhotoChooserDialog.ClickHandler clickHandler;

  protected PhotoChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumText, TextView cancelText, TextView takePictureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumText = albumText;
    this.cancelText = cancelText;
    this.takePictureText = takePictureText;
  }

  public abstract void setClickHandler(@Nullable PhotoChooserDialog.ClickHandler clickHandler);
}
