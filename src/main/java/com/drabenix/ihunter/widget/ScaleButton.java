package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.drabenix.ihunter.util.AnimationHelper;

/**
 * Button with a press effect: on touch down AnimationHelper.animateFillAfter holds the pressed scale;
 * on release animateAndClear plays the release scale and then clears it.
 */
public class ScaleButton extends AppCompatButton {

    public ScaleButton(Context context) {
        super(context);
    }

    public ScaleButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnimationHelper.pressEffect(this, event);
        return super.onTouchEvent(event);
    }
}
