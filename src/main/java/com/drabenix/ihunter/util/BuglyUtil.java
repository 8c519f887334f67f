package com.drabenix.ihunter.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.drabenix.ihunter.config.UrlConfig;
import com.tencent.bugly.Bugly;

public class BuglyUtil {
    /**
     * Set from the app info response before init is called.
     */
    public static String appId;

    public static void init(Context context) {
        Bugly.init(context.getApplicationContext(), appId, UrlConfig.isDebugMode());
    }

    /**
     * Dark status bar icons when light is true, light icons otherwise.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
