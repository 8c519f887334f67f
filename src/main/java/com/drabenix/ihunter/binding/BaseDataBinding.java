/*
 * Abstract ViewDataBinding parent that adds no fields or behavior and only forwards its three
 * constructor arguments.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
