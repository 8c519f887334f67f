/*
 * Declares the main screen's binding: the background image, the content container, two included
 * sub-bindings and a bindable MenuClickHandler. The implementation passes this handler on to both
 * included bindings.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drabenix.ihunter.activity.MainActivity;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final RelativeLayout contentRoot;
    @NonNull
    public final com.drabenix.ihunter.binding.MainActivityCoinsBinding homeFunction;
    @NonNull
    public final com.drabenix.ihunter.binding.ToolbarIconsBinding homeInfo;
    @Bindable
    protected MainActivity.MenuClickHandler presenter;
    /**
     * The included layouts are held as whole binding objects rather than root views. Callers
     * therefore reach nested views through homeFunction and homeInfo.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, RelativeLayout contentRoot, com.drabenix.ihunter.binding.MainActivityCoinsBinding homeFunction, com.drabenix.ihunter.binding.ToolbarIconsBinding homeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.contentRoot = contentRoot;
        this.homeFunction = homeFunction;
        this.homeInfo = homeInfo;
    }
    public abstract void setPresenter(@Nullable MainActivity.MenuClickHandler presenter);
}
