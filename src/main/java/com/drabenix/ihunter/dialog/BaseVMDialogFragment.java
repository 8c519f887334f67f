/*
 * Extends the data-bound dialog base with a view model that subclasses supply through getViewModel
 * and that is added as an observer of the view's lifecycle once the activity is created.
 */
package com.drabenix.ihunter.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.base.BaseViewModel;

public abstract class BaseVMDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseDialogFragment<T> {
    protected VM mBaseViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewLifecycleOwner().getLifecycle().addObserver(getViewModel());
    }

    protected abstract VM getViewModel();
}
