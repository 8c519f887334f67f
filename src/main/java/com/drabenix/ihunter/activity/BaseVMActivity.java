/*
 * Extends the base activity with a view model that each subclass creates, attached to the
 * lifecycle before the base setup runs. It also maps status codes to drawable icons.
 */
package com.drabenix.ihunter.activity;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.base.BaseViewModel;

public abstract class BaseVMActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T>  {
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so viewModel is already set when the base class calls
        // bindEvents.
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建viewModel
     *
     * @return vm
     */
    protected abstract VM createViewModel();

    @DrawableRes
    protected int getStatusIconRes(int status) {
        // Codes 200 to 205 each get their own icon; any other value, including 0 and negatives,
        // falls back to ic_idle.
        switch (status) {
            case 200:
                return R.drawable.ic_battle;
            case 201:
                return R.drawable.ic_prepared;
            case 202:
                return R.drawable.ic_canston;
            case 203:
                return R.drawable.ic_orbit;
            case 204:
                return R.drawable.ic_canston_more;
            case 205:
                return R.drawable.ic_battle_more;
        }
        return R.drawable.ic_idle;
    }
}
