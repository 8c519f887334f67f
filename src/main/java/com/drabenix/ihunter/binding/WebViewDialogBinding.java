/*
 * Gives callers the web view dialog's single H5WebView as a final field, set once by a concrete
 * subclass through the protected constructor.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.drabenix.ihunter.widget.H5WebView;

public abstract class WebViewDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final H5WebView webView;
    protected WebViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, H5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
