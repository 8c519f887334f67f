/*
 * Shows a coin amount beside an icon, with an optional add icon, all inflated from one layout into
 * this RelativeLayout. initView binds the children, sets a bundled bold font on the amount text,
 * and then applies the XML attributes through the public setters, which callers can also use
 * later.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;

@SuppressLint("NonConstantResourceId")
public class CoinsView extends RelativeLayout {
    /**
     * Mirrors the last value given to setAddEnable, which is the only method that writes it.
     */
    private boolean addEnable;
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.value)
    public StrokeGradientText value;
    @BindView(R.id.addIcon)
    public ImageView addIcon;

    public CoinsView(Context context) {
        this(context, null);
    }

    public CoinsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_coins, this, true);
        ButterKnife.bind(this, view);

        // Loads the font from the app assets on each construction, so the asset must be present at
        // this path.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/sourcehansanscn-bold.otf");
        value.setTypeface(font);

        // Attribute positions in the CoinsView styleable: 0 add enabled, 1 add icon, 2 icon, 3
        // icon padding, 4 value. Without them the icon is ic_coin, the padding is 0, and the add
        // icon is hidden and set to ic_coin_add.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoinsView);
        setIcon(a.getResourceId(2, R.drawable.ic_coin));
        // getDimension gives pixels as a float, and the cast truncates, so 7.9 px becomes 7.
        setIconPadding((int) a.getDimension(3, 0));
        setValue(a.getString(4));
        setAddEnable(a.getBoolean(0, false));
        setAddIcon(a.getResourceId(1, R.drawable.ic_coin_add));
        a.recycle();
    }

    public void setIcon(@DrawableRes int resource) {
        icon.setImageResource(resource);
    }

    public void setIconPadding(int padding) {
        // Applies one padding to all four sides of the icon.
        icon.setPadding(padding, padding, padding, padding);
    }

    public void setValue(String value) {
        this.value.setText(value);
    }

    public void setValue(int value) {
        // Shows the number in plain decimal without grouping, so 1200 appears as 1200.
        this.value.setText(String.valueOf(value));
    }

    public void setAddEnable(boolean enable) {
        addEnable = enable;
        if (addEnable) {
            addIcon.setVisibility(View.VISIBLE);
        } else {
            addIcon.setVisibility(View.GONE);
            // When the add icon is hidden, the amount's params are changed in place to
            // MATCH_PARENT width so it can use the freed space; the enabled branch leaves that
            // width as it is.
            ViewGroup.LayoutParams layoutParams = value.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    public void setAddIcon(@DrawableRes int resource) {
        addIcon.setImageResource(resource);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left entirely to RelativeLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
