package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.drabenix.ihunter.util.AnimationHelper;

/**
 * Image button with a press effect: on touch down AnimationHelper.animateFillAfter holds the pressed scale;
 * on release animateAndClear plays the release scale and then clears it.
 */
public class ScaleImageButton extends AppCompatImageButton {

    public ScaleImageButton(Context context) {
        super(context);
    }

    public ScaleImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnimationHelper.pressEffect(this, event);
        return super.onTouchEvent(event);
    }
}
