/*
 * Binds the spinner row holder's title text and default-marker image to the views with ids title
 * and is_default, and clears both on unbind. A second unbind on the same binding throws
 * IllegalStateException because target is already null.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class AddressSpinnerAdapter$AddressSpinnerViewHolder_ViewBinding implements Unbinder {
    private AddressSpinnerAdapter.AddressSpinnerViewHolder target;

    @UiThread
    public AddressSpinnerAdapter$AddressSpinnerViewHolder_ViewBinding(AddressSpinnerAdapter.AddressSpinnerViewHolder target, View source) {
        this.target = target;

        // Both lookups are required and fail with the quoted field name if a view is absent.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.isDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'isDefault'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressSpinnerAdapter.AddressSpinnerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.isDefault = null;
    }
}
