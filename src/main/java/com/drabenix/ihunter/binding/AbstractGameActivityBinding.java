/*
 * Declares the views and the handler variable for a game screen binding; a concrete subclass
 * locates the views and implements setHandler. The constructor only stores what it is given, so
 * the subclass must pass each view in the parameter order declared here. Swapping two arguments of
 * the same type, such as frameTop and frameBottom or any of the three ImageViews, still compiles
 * but binds the wrong view. toolbarBinding, footerBinding and innerBinding are nested bindings for
 * included layouts, not plain views.
 */
package com.drabenix.ihunter.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AbstractGameActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameTop;
    @androidx.annotation.NonNull
    public final com.drabenix.ihunter.binding.GameControlBinding toolbarBinding;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameBottom;
    @androidx.annotation.NonNull
    public final com.drabenix.ihunter.binding.LivePlayerBinding footerBinding;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageTop;
    @androidx.annotation.NonNull
    public final com.drabenix.ihunter.binding.GameActivityBinding innerBinding;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLeft;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageRight;

    /**
     * Every field is final, so these assignments are the only place the references are set; the
     * super call must come first, as Java requires.
     */
    protected AbstractGameActivityBinding(Object bindingComponent, android.view.View root_view, int localFieldCount, androidx.appcompat.widget.LinearLayoutCompat listLayout, android.widget.FrameLayout frameTop, com.drabenix.ihunter.binding.GameControlBinding toolbarBinding, android.widget.FrameLayout frameBottom, com.drabenix.ihunter.binding.LivePlayerBinding footerBinding, android.widget.ImageView imageTop, com.drabenix.ihunter.binding.GameActivityBinding innerBinding, android.widget.ImageView imageLeft, android.widget.ImageView imageRight) {
        super(bindingComponent, root_view, localFieldCount);
        this.listLayout = listLayout;
        this.frameTop = frameTop;
        this.toolbarBinding = toolbarBinding;
        this.frameBottom = frameBottom;
        this.footerBinding = footerBinding;
        this.imageTop = imageTop;
        this.innerBinding = innerBinding;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }
    // variables
    @Bindable
    protected com.drabenix.ihunter.activity.GameActivity.GameControls handler;
    // methods
    public abstract void setHandler(@Nullable com.drabenix.ihunter.activity.GameActivity.GameControls Handler);

}
