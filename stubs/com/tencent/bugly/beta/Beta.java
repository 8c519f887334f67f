// Stand-in for Bugly's upgrade module (com.tencent.bugly.beta, an online service): plain stand-in,
// an upgrade check finds nothing to do.
package com.tencent.bugly.beta;

public class Beta {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
