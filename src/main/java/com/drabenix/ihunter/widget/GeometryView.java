/*
 * A plain View base that holds drawing settings for subclasses: a log tag from the runtime class
 * name, a stroke width of 30, an ARGB colour of opaque black, and one Paint. It draws nothing
 * itself, and its constructors pass their arguments up to View.
 */
package com.drabenix.ihunter.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class GeometryView extends View {
    /**
     * getClass() gives the runtime subclass, so each subclass logs under its own name.
     */
    protected final String tag = getClass().getSimpleName();
    /**
     * Protected and mutable, so subclasses may change these defaults before drawing.
     */
    protected int strokeWidth = 30;
    protected int color = 0xFF000000;
    protected Paint paint = new Paint();

    public GeometryView(Context context) {
        super(context);
    }

    public GeometryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GeometryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GeometryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
    }
}
