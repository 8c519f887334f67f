package com.drabenix.ihunter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.drabenix.ihunter.R;

import java.lang.reflect.Field;

/**
 * Text with an optional outline: the text is drawn once as a stroke in the stroke colour and then
 * filled in the text colour on top. The shadow (android:shadow*) can be switched off.
 */
public class StrokeGradientText extends AppCompatTextView {
    private boolean strokeEnable;
    private boolean shadowEnable = true;
    @ColorInt
    private int strokeColor = Color.BLACK;
    private int strokeWidth;

    public StrokeGradientText(Context context) {
        this(context, null);
    }

    public StrokeGradientText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeGradientText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeGradientText);
        setShadowEnable(a.getBoolean(R.styleable.StrokeGradientText_shadowEnable, true));
        setStrokeColor(a.getColor(R.styleable.StrokeGradientText_strokeColor, strokeColor));
        setStrokeEnable(a.getBoolean(R.styleable.StrokeGradientText_strokeEnable, false));
        setStrokeWidth(a.getDimensionPixelSize(R.styleable.StrokeGradientText_strokeWidth, strokeWidth));
        a.recycle();
    }

    public void setStrokeEnable(boolean strokeEnable) {
        this.strokeEnable = strokeEnable;
        invalidate();
    }

    public void setShadowEnable(boolean shadowEnable) {
        this.shadowEnable = shadowEnable;
        if (shadowEnable) {
            getPaint().setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());
        } else {
            getPaint().clearShadowLayer();
        }
        invalidate();
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    /**
     * @param strokeWidth outline width in pixels
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeEnable && strokeWidth > 0) {
            // TextView paints with its current text colour, so that colour is swapped for the
            // stroke colour during the outline pass (without setTextColor, which would invalidate).
            int textColor = getCurrentTextColor();
            TextPaint paint = getPaint();
            setCurrentTextColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setCurrentTextColor(textColor);
        }
        super.onDraw(canvas);
    }

    private void setCurrentTextColor(int color) {
        try {
            Field field = TextView.class.getDeclaredField("mCurTextColor");
            field.setAccessible(true);
            field.setInt(this, color);
        } catch (ReflectiveOperationException e) {
            // Without access the outline is drawn in the text colour.
        }
    }
}
