/*
 * Binds the backpack tile holder's icon and foreground image views to the views with ids icon and
 * foreground, and nulls both on unbind. The adapter draws the cover image into icon and the
 * selection frame onto foreground. A repeated unbind throws IllegalStateException.
 */
package com.drabenix.ihunter.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabenix.ihunter.R;

public class BackpackItemAdapter$BackpackObjectViewHolder_ViewBinding implements Unbinder {
    private BackpackItemAdapter.BackpackObjectViewHolder target;

    @UiThread
    public BackpackItemAdapter$BackpackObjectViewHolder_ViewBinding(BackpackItemAdapter.BackpackObjectViewHolder target, View source) {
        this.target = target;

        // Missing or wrongly typed views throw an exception naming the quoted field.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.foreground = Utils.findRequiredViewAsType(source, R.id.foreground, "field 'foreground'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackpackItemAdapter.BackpackObjectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.foreground = null;
    }
}
