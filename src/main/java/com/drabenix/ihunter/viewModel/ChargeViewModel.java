/*
 * Holds no state or behavior of its own; the constructor only hands the Application to
 * BaseViewModel.
 */
package com.drabenix.ihunter.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.drabenix.ihunter.base.BaseViewModel;

public class ChargeViewModel extends BaseViewModel {
    public ChargeViewModel(@NonNull Application application) {
        super(application);
    }
}
