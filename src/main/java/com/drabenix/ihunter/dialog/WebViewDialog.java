/*
 * Shows a web page in a dialog. It loads the url given to the constructor or to setUrl, makes the
 * WebView background transparent, and registers this object under the name android so that page
 * script can call close.
 */
package com.drabenix.ihunter.dialog;

import android.webkit.JavascriptInterface;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.WebViewDialogBinding;

public class WebViewDialog extends BaseDialogFragment<WebViewDialogBinding> {

    private String url;

    public WebViewDialog(String url) {
        this.url = url;
    }

    public WebViewDialog() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_web_view;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected void initView() {
        // The url is read only here, so calling setUrl after initView does not reload the page.
        mBinding.webView.loadUrl(url);
        mBinding.webView.setBackgroundColor(0);
        mBinding.webView.addJavascriptInterface(this, "android");
    }

    @JavascriptInterface
    public void close() {
        dismiss();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
