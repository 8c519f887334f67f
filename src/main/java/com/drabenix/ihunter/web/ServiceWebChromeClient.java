/*
 * Forwards each file-chooser request from a web page to the listener given at construction,
 * passing the WebView, the callback and the chooser parameters on unchanged.
 */
package com.drabenix.ihunter.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the page's file-input requests to a listener, which must answer the callback.
 */
public class ServiceWebChromeClient extends WebChromeClient {

    public interface FileChooserListener {
        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    private final FileChooserListener listener;

    public ServiceWebChromeClient(FileChooserListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        listener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        // Returning true claims the request, so WebView waits for the callback instead of
        // cancelling the chooser.
        return true;
    }
}
