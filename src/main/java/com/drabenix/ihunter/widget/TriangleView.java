/*
 * Draws the outline of an equilateral triangle with side triSize, centred in the view, using the
 * paint, colour and stroke width inherited from GeometryView. Size, colour and stroke width can
 * come from XML attributes. onMeasure asks for three times the side plus the stroke width and
 * padding on both axes.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.annotation.Dimension;
import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;

@SuppressLint("CustomViewStyleable")
public class TriangleView extends GeometryView {

    /**
     * The side length in pixels, used both for drawing and for the wanted size.
     */
    private int triSize = 180;

    private Point topPoint;
    private Point leftPoint;
    private Point rightPoint;

    /**
     * Reused on every draw and reset before each use.
     */
    private Path path;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here. init only reads attributes, so it can run before the Points and
     * the Path are created.
     */
    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);

        topPoint = new Point();
        leftPoint = new Point();
        rightPoint = new Point();

        path = new Path();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (null == attrs) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeometryView);
        // getDimension returns pixels and the cast truncates; the fallback of 180 is taken as
        // pixels.
        triSize = (int) a.getDimension(R.styleable.GeometryView_tri_size, 180);

        color = a.getColor(R.styleable.GeometryView_lineColor, Color.BLACK);
        strokeWidth = (int) a.getDimension(R.styleable.GeometryView_lineWeight, 30);
        a.recycle();
    }

    @Dimension
    public int getTriSize() {
        return triSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        int centerX = width >> 1;

        // Paint settings are applied on every draw, so changes to colour or stroke width show on
        // the next draw.
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        topPoint.x = centerX;
        // The triangle's centroid sits at the view centre: the apex lies side·√3/3 above it and
        // the base side·√3/6 below. With triSize 180 and height 400, top y = 200 − 103.92 → 96 and
        // base y = 200 + 51.96 → 251.
        topPoint.y = (int) ((height >> 1) - (Math.sqrt(3) / 3.0) * triSize);

        // The base runs half a side either side of the centre, for example 90 px each way for a
        // side of 180.
        leftPoint.x = centerX - (triSize >> 1);
        leftPoint.y = (int) ((height >> 1) + (Math.sqrt(3) / 6.0) * triSize);

        rightPoint.x = centerX + (triSize >> 1);
        rightPoint.y = (int) ((height >> 1) + (Math.sqrt(3) / 6.0) * triSize);

        path.reset();
        path.moveTo(topPoint.x, topPoint.y);
        path.lineTo(leftPoint.x, leftPoint.y);
        path.lineTo(rightPoint.x, rightPoint.y);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int pT = getPaddingTop();
        int pR = getPaddingRight();
        int pB = getPaddingBottom();
        int pL = getPaddingLeft();

        int mWidth;
        int mHeight;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                mWidth = widthSize;
                break;
            // AT_MOST caps the wanted size at widthSize; UNSPECIFIED falls through to the default.
            case MeasureSpec.AT_MOST:
                // The wanted size for triSize 180, stroke 30 and no padding is 570 px; AT_MOST
                // caps it at the size offered.
                mWidth = Math.min(widthSize, pL + pR + 3 * triSize + strokeWidth);
                break;
            case MeasureSpec.UNSPECIFIED:

            default:
                mWidth = pL + pR + 3 * triSize + strokeWidth;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                mHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                // Height uses the same formula as width, so an unconstrained view is square.
                mHeight = Math.min(heightSize, pT + pB + 3 * triSize + strokeWidth);
                break;
            case MeasureSpec.UNSPECIFIED:

            default:
                mHeight = pT + pB + 3 * triSize + strokeWidth;
                break;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Only the field is stored; the new size takes effect at the next measure and draw.
     */
    public void setTriSize(@Dimension int triSize) {
        this.triSize = triSize;
    }
}
