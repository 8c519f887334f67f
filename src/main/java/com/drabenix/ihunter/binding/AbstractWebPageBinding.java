package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.widget.H5WebView;
import com.drabenix.ihunter.widget.ScaleImageView;

/**
 * Base class for the activities dialog binding: the list of activities, the page showing the
 * chosen one, its title bar and the close image.
 */
public abstract class AbstractWebPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final H5WebView webView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final ScaleImageView scaleImage;

    protected AbstractWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, H5WebView webView, RecyclerView recyclerView, RelativeLayout titleBar, ScaleImageView scaleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.scaleImage = scaleImage;
    }
}
