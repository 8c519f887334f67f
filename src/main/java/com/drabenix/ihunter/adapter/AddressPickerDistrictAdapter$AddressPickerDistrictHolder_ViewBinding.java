/*
 * Binds the district holder's only field, choice, to the TextView with id text in an inflated row
 * and sets it back to null on unbind. Because unbind nulls target before clearing, a second call
 * throws IllegalStateException.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.drabenix.ihunter.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressPickerDistrictAdapter$AddressPickerDistrictHolder_ViewBinding implements Unbinder {
    private AddressPickerDistrictAdapter.AddressPickerDistrictHolder target;

    @UiThread
    public AddressPickerDistrictAdapter$AddressPickerDistrictHolder_ViewBinding(AddressPickerDistrictAdapter.AddressPickerDistrictHolder target, View source) {
        this.target = target;

        // Throws if the row holds no view with id text, or if that view is not a TextView.
        target.choice = Utils.findRequiredViewAsType(source, R.id.text, "field 'choice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressPickerDistrictAdapter.AddressPickerDistrictHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choice = null;
    }
}
