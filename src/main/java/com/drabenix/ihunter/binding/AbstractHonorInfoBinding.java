/*
 * Holds typed references to four views of a data-bound layout, one plain View and three TextViews,
 * with no bindable variables.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHonorInfoBinding extends ViewDataBinding {

    @NonNull
    public final View leadingView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Passes the root and local field count to ViewDataBinding, then stores each view under the
     * parameter of the same name. The three TextView parameters share a type, so swapping them
     * still compiles.
     */
    protected AbstractHonorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View leadingView, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingView = leadingView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
