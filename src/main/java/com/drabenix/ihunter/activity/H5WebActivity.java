/*
 * Hosts a WebView that shows one of four remote pages picked by the integer "type" extra. Type 0
 * is the message page, with user query parameters and a visible title bar; 1 is the privacy
 * policy, 2 the service agreement and 3 the FAQ, and these three hide the title bar and show a
 * divider. bindEvents works out the URL and loads it. onResume sets orientation and bar colours
 * for the type. The view handlers drive the WebView's history.
 */
package com.drabenix.ihunter.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drabenix.ihunter.binding.H5WebBinding;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.R;

/**
 * h5相关页面
 */
public class H5WebActivity extends BaseActivity<H5WebBinding> {

    private String url;   // h5页面地址
    private int webType;  // 当前h5页面的类型

    /**
     * Opens the page for the given type. Values other than 0 to 3 still load the message URL, but
     * without query parameters and with the layout's default title and divider visibility.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent();
        intent.setClass(activity, H5WebActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public void onBack(View view) {
        finish();
    }

    public void backward(View view) {
        binding.webView.goBack();
    }

    public void forward(View view) {
        binding.webView.goForward();
    }

    /**
     * Reloads the URL chosen in bindEvents. After the user navigates inside the page, this goes
     * back to the starting page instead of reloading the current one.
     */
    public void refresh(View view) {
        binding.webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_web;
    }

    @Override
    protected boolean isDoubleBackExit() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Window window = getWindow();
        final int statusBarOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Clearing FLAG_FULLSCREEN on each resume keeps the status bar visible, so the white
        // status bar colour set at the end of this method can show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        // Type 0 is portrait and gets the light-bar flags, which give dark icons on the white
        // bars. Types 1 to 3 are forced to landscape and leave the UI flags as they are. Any other
        // type leaves the orientation unchanged.
        switch (webType) {
            case 0:
                // 强制竖屏
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | statusBarOptions);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 1:
            case 2:
            case 3:
                // 屏幕强制横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                break;
        }
        window.setNavigationBarColor(Color.WHITE);
        window.setStatusBarColor(Color.WHITE);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void bindEvents() {
        Intent intent = getIntent();
        webType = intent.getIntExtra("type", 0);
        // Type 0 and unknown types keep this message URL as their base; types 1 to 3 replace it
        // entirely.
        url = UrlConfig.getMessageUrl();
        switch (webType) {
            default:
                break;
            case 3:
                // 常见问题
                url = UrlConfig.getFaqUrl();
                binding.divider.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.GONE);
                break;
            case 2:
                // 服务协议
                url = UrlConfig.getAgreementUrl();
                binding.divider.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.GONE);
                break;
            case 1:
                // 隐私政策
                url = UrlConfig.getPrivacyUrl();
                binding.divider.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.GONE);
                break;
            case 0:
                // 消息活动
                binding.divider.setVisibility(View.GONE);
                binding.titleText.setText(getString(R.string.message_activity_title));
                binding.titleLayout.setVisibility(View.VISIBLE);
                // Builds a query such as "?appName=X&userId=42&totalValue=100" for app name X,
                // stored id 42 and consume value 100. Because it starts with '?', the base message
                // URL must not already have a query string.
                String appNameParam = "?appName=" + getString(R.string.app_name);
                String userIdParam = "&userId=" + MmkvStore.getId();
                String totalValueParam = "&totalValue=" + MmkvStore.getConsume();
                url += appNameParam + userIdParam + totalValueParam;
                break;
        }
        binding.webView.loadUrl(url);
    }
}
