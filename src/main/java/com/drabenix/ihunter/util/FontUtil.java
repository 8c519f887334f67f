/*
 * Loads one font from the app's assets on the first call, keeps it in a static field for reuse,
 * and can swap it into Typeface.SERIF by reflection.
 */
package com.drabenix.ihunter.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class FontUtil {
    private static Typeface typeface;

    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontTotal.otf");
        }
        return typeface;
    }
    public static void replaceSerifFont(Context context) {
        try {
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            // The null receiver targets the static field; any failure, such as the field not being
            // found, is only printed.
            field.set(null, getTypeface(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
