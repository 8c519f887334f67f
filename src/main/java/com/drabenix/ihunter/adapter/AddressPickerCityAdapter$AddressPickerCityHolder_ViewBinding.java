/*
 * Binds the city holder's one field, choice, to the view with id text in a row and nulls it on
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.drabenix.ihunter.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressPickerCityAdapter$AddressPickerCityHolder_ViewBinding implements Unbinder {
    private AddressPickerCityAdapter.AddressPickerCityHolder target;

    @UiThread
    public AddressPickerCityAdapter$AddressPickerCityHolder_ViewBinding(AddressPickerCityAdapter.AddressPickerCityHolder target, View source) {
        this.target = target;

        // Fails with an exception naming 'choice' if the row lacks that view or if it is not a
        // TextView.
        target.choice = Utils.findRequiredViewAsType(source, R.id.text, "field 'choice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressPickerCityAdapter.AddressPickerCityHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choice = null;
    }
}
