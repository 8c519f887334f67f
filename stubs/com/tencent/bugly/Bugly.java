// Stand-in for Bugly (com.tencent.bugly, crash-report and upgrade service; Android-only, native):
// plain stand-in, init does nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
