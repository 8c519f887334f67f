/*
 * Shows a toast with a custom inflated layout that carries the message, placed 100 px above the
 * bottom edge.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabenix.ihunter.R;

public class ToastHelper {

    @SuppressLint("InflateParams")
    public static void showToast(Context context, String message, int duration) {

        // Inflating with a null root means the layout's own root LayoutParams are not applied; the
        // lint suppression above covers this.
        View mask = LayoutInflater.from(context).inflate(R.layout.widget_loto_toast, null);
        TextView tv = mask.findViewById(R.id.message);
        tv.setText(message);

        Toast toast = new Toast(context);
        toast.setView(mask);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        // The duration is passed through unchanged, normally Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.show();
    }
}
