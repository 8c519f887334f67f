/*
 * Inflates widget_sign into itself and keeps the icon and title views from its binding. Callers
 * set the picture through the public icon field and the text through setContent.
 */
package com.drabenix.ihunter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.TextIconBinding;

/**
 * One prize cell of the sign-in wheel: a prize icon over its description (layout widget_sign).
 */
public class SignView extends LinearLayoutCompat {

    public ImageView icon;
    private TextView content;

    public SignView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so the layout is
        // inflated exactly once per instance.
        this(context, null);
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated layout is added as a child of this
        // LinearLayoutCompat rather than returned on its own.
        TextIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_sign, this, true);
        icon = binding.iconImage;
        content = binding.titleText;
    }

    /**
     * Sets the text only; the icon is reached directly through the icon field.
     */
    public void setContent(String content) {
        this.content.setText(content);
    }
}
