/*
 * Binds the seven view fields of an address-management row holder to the views with matching ids
 * inside an inflated row, and clears them again on unbind. The constructor fills every field
 * before the holder is used. Unbind can succeed only once: it nulls target first, so a second call
 * finds it null and throws IllegalStateException.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.widget.ScaleButton;

public class AddressListAdapter$AddressManageListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private AddressListAdapter.AddressManageListViewHolder target;

    @UiThread
    public AddressListAdapter$AddressManageListViewHolder_ViewBinding(AddressListAdapter.AddressManageListViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the row has no view with
        // that id, or if the view has another type.
        target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'defaultAddress'", LinearLayoutCompat.class);
        target.iconDefault = Utils.findRequiredViewAsType(source, R.id.icon_default, "field 'iconDefault'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.nameAndMobile = Utils.findRequiredViewAsType(source, R.id.nameAndMobile, "field 'nameAndMobile'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ScaleButton.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ScaleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressListAdapter.AddressManageListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.defaultAddress = null;
        target.iconDefault = null;
        target.title = null;
        target.nameAndMobile = null;
        target.location = null;
        target.delete = null;
        target.edit = null;
    }
}
