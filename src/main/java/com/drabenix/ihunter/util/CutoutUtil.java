/*
 * Detects whether the window reports a display cutout and lets window content extend into the
 * short-edge cutout area, both only on API 28 and later. hasCutout reads the root window insets of
 * the decor view, so it gives a real answer only once that view is attached to a window.
 * enableCutoutLayout changes the window's layout attributes and does nothing on older releases.
 */
package com.drabenix.ihunter.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

public class CutoutUtil {
    /**
     * 检测是否是刘海屏(必须在9.0及以上)
     */
    public static boolean hasCutout(Activity activity) {

        // Below API 28 there is no DisplayCutout API, so the method falls through to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = activity.getWindow().getDecorView();
            // getRootWindowInsets returns null until the decor view is attached, for example when
            // called from onCreate, and that case is logged and reported as no cutout.
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets == null) {
                Log.e("CutoutUtil", "rootWindowInsets为空了");
                return false;
            }

            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                //安全区域距离屏幕左边的距离 SafeInsetLeft
                Log.e("CutoutUtil", "安全区域距离屏幕左边的距离 SafeInsetLeft:" + displayCutout.getSafeInsetLeft());
                //安全区域距离屏幕右部的距离 SafeInsetRight
                Log.e("CutoutUtil", "安全区域距离屏幕右部的距离 SafeInsetRight:" + displayCutout.getSafeInsetRight());
                //安全区域距离屏幕顶部的距离 SafeInsetTop
                Log.e("CutoutUtil", "安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                //安全区域距离屏幕底部的距离 SafeInsetBottom
                Log.e("CutoutUtil", "安全区域距离屏幕底部的距离 SafeInsetBottom:" + displayCutout.getSafeInsetBottom());
                //获取刘海对象
                List<Rect> rects = displayCutout.getBoundingRects();
                // A cutout with no bounding rectangles counts as no notch; one or more rectangles,
                // such as a single top notch, gives true after each rectangle is logged.
                if (rects == null || rects.size() == 0) {
                    Log.e("CutoutUtil", "不是刘海屏");
                    return false;
                } else {
                    Log.e("CutoutUtil", "刘海屏数量:" + rects.size());
                    for (Rect rect : rects) {
                        Log.e("CutoutUtil", "刘海屏区域：" + rect);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置应用窗口在刘海屏手机使用刘海区
     */
    public static void enableCutoutLayout(Activity activity) {
        // Cutout modes exist only from API 28, so older devices keep their default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            //LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES:允许短边延伸，长边不延伸
            //LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER:内容不延伸到刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            //将修改后的 layoutInDisplayCutoutMode值设置回去
            activity.getWindow().setAttributes(lp);
        }
    }



}
