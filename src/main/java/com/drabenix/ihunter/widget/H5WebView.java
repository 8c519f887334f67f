/*
 * Sets up every instance the same way, whichever constructor runs: each of the three calls init
 * after the WebView superclass is built, so views inflated from XML and views created in code get
 * the same settings.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for the game's H5 pages: JavaScript and DOM storage are on, and links open inside the
 * view.
 */
public class H5WebView extends WebView {

    public H5WebView(Context context) {
        super(context);
        init();
    }

    public H5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public H5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The annotation silences lint's warning about turning JavaScript on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // This replaces any client set earlier, and a later setWebViewClient call from outside
        // replaces it in turn.
        setWebViewClient(new WebViewClient());
    }
}
