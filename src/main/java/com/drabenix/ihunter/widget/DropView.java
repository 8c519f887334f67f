/*
 * A clickable icon-and-label view that picks its layout from a direction attribute and reports its
 * stored position to a listener when tapped. initView must read the direction before inflating,
 * because setLayout picks the layout from it. It must also inflate and bind before setText,
 * because setText writes to the bound label.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;

@SuppressLint("NonConstantResourceId")
public class DropView extends LinearLayoutCompat {


    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.position)
    public StrokeGradientText text;

    /**
     * Set by setLayout: 1 selects the icon-on-top layout and 0 the icon-on-bottom one.
     */
    @LayoutRes
    private int layoutRes;
    private int direction;
    private int position;
    private OnDropClickListener dropListener;

    public DropView(Context context) {
        this(context, null);
    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Styleable positions: 0 text, 1 direction, 2 position. A missing direction defaults to 0
        // and a missing position to -1.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropView);
        setDirection(a.getInteger(1, 0));
        setLayout(context);
        setPosition(a.getInt(2, -1));
        setText(a.getString(0));
        a.recycle();

        // Clicks anywhere on this view reach onClick; while dropListener is null they do nothing.
        setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (dropListener != null) {
            dropListener.onDropClick(this.position);
        }
    }

    private void setDirection(int direction) {
        this.direction = direction;
    }

    private void setLayout(Context context) {
        // the layout depends on the direction attribute
        switch (direction) {
            case 1:
                layoutRes = R.layout.widget_drop_icon_top;
                break;
            case 0:
                layoutRes = R.layout.widget_drop_icon_bottom;
                break;
        }
        View view = LayoutInflater.from(context).inflate(layoutRes, this, true);
        // Binding happens here, not earlier in initView, because the views to bind exist only
        // after the chosen layout is inflated.
        ButterKnife.bind(this, view);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    /**
     * Rotates only the icon, so the view itself and its label keep their orientation, unlike
     * View.setRotation.
     */
    @Override
    public void setRotation(float rotation) {
        icon.setRotation(rotation);
    }

    public void setOnDropClickListener(OnDropClickListener listener) {
        dropListener = listener;
    }

    public interface OnDropClickListener {
        void onDropClick(int position);
    }
}
