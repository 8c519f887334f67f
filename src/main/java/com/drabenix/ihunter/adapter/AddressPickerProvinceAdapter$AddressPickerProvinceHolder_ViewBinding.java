/*
 * Binds the province holder's choice field to the TextView with id text found in a row, and nulls
 * it again on unbind. Only the first unbind succeeds; later ones throw IllegalStateException
 * because target has been cleared.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.drabenix.ihunter.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressPickerProvinceAdapter$AddressPickerProvinceHolder_ViewBinding implements Unbinder {
    private AddressPickerProvinceAdapter.AddressPickerProvinceHolder target;

    @UiThread
    public AddressPickerProvinceAdapter$AddressPickerProvinceHolder_ViewBinding(AddressPickerProvinceAdapter.AddressPickerProvinceHolder target, View source) {
        this.target = target;

        // The quoted field name appears in the exception thrown if the view is missing or of
        // another type.
        target.choice = Utils.findRequiredViewAsType(source, R.id.text, "field 'choice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressPickerProvinceAdapter.AddressPickerProvinceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choice = null;
    }
}
