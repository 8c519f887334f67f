/*
 * Declares the header views of a main screen: two CoinsView instances, the nickname text, and the
 * avatar and VIP icons inside a container. It also declares a bindable MenuClickHandler, which the
 * subclass stores through setHandler and reads when a view is clicked.
 */
package com.drabenix.ihunter.binding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AbstractMainActivityCoinsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.drabenix.ihunter.widget.CoinsView coinsView;
    @androidx.annotation.NonNull
    public final android.widget.TextView nicknameText;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarImage;
    @androidx.annotation.NonNull
    public final com.drabenix.ihunter.widget.CoinsView scoreView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView vipIcon;

    /**
     * The subclass must supply the views in this parameter order; coinsView and scoreView share a
     * type, as do avatarImage and vipIcon, so swapping either pair compiles but binds the wrong
     * view.
     */
    protected AbstractMainActivityCoinsBinding(Object bindingComponent, android.view.View root_view, int localFieldCount, com.drabenix.ihunter.widget.CoinsView coinsView, android.widget.TextView nicknameText, android.widget.RelativeLayout container, android.widget.ImageView avatarImage, com.drabenix.ihunter.widget.CoinsView scoreView, android.widget.ImageView vipIcon) {
        super(bindingComponent, root_view, localFieldCount);
        this.coinsView = coinsView;
        this.nicknameText = nicknameText;
        this.container = container;
        this.avatarImage = avatarImage;
        this.scoreView = scoreView;
        this.vipIcon = vipIcon;
    }
    // variables
    @Bindable
    protected com.drabenix.ihunter.activity.MainActivity.MenuClickHandler handler;
    // methods
    public abstract void setHandler(@Nullable com.drabenix.ihunter.activity.MainActivity.MenuClickHandler Handler);

}
