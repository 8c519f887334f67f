/*
 * Static view helpers for dp-to-pixel conversion, start margins and outline-based corner clipping.
 * Both the round-corner and circle helpers reuse setCornerRadius.
 */
package com.drabenix.ihunter.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class ViewUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5, which becomes 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setMarginStart(View view, int px) {
        // This throws if the view has no layout params yet, or if they are not MarginLayoutParams.
        // Setting them back requests a new layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(px);
        view.setLayoutParams(params);
    }

    /**
     * Clips the view, its background and content, to a rectangle with corners of the given
     * radius.
     */
    public static void setCornerRadius(View view, int px) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), px);
            }
        });
        view.setClipToOutline(true);
    }

    public static void setRoundCorner(ImageView view, int px) {
        setCornerRadius(view, px);
    }

    /**
     * The result is only a circle when px is at least half the shorter side, such as 40 for an
     * 80×80 view.
     */
    public static void setCircleBackground(View view, int px) {
        setCornerRadius(view, px);
    }
}
