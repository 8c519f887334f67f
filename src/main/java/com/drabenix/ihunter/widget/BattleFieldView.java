/*
 * Shows one battle field as a card: an icon, a name, a price, a free-or-full status and an
 * optional VIP mark. Each constructor ends in initView, which inflates the card layout into this
 * view, binds the child views, and then applies the XML attributes through the same public setters
 * that callers use later. setField fills every part at once from a BattleField. It derives the
 * icon from the field type, the VIP mark from the room's vip count, and the status from how many
 * players the room's game holds against its count.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.BattleField;

@SuppressLint("NonConstantResourceId")
public class BattleFieldView extends ConstraintLayout {

    /**
     * ButterKnife.bind in initView fills these fields, and every setter dereferences them, so no
     * setter can run before binding.
     */
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.vipMark)
    public ImageView vipMark;

    public BattleFieldView(Context context) {
        this(context, null);
    }

    public BattleFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BattleFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, the layout's views become children of this ConstraintLayout, and
        // the returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_battle_field, this, true);
        ButterKnife.bind(this, view);

        // Attributes are read by position in the BattleFieldView styleable: 0 icon, 1 name, 2
        // price, 3 status, 4 vip, so reordering that styleable's attributes changes which value
        // each read gets. Without an icon attribute the type-1 icon is shown, and a missing status
        // or price defaults to 0, meaning free and a price of 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BattleFieldView);
        setIcon(a.getResourceId(0, R.drawable.ic_field_type_1));
        setName(a.getString(1));
        setVip(a.getBoolean(4, false));
        setStatus(a.getInteger(3, 0));
        setPrice(a.getInteger(2, 0));
        // Returns the TypedArray to its pool, so it must not be read after this.
        a.recycle();
    }

    public void setIcon(@DrawableRes int resource) {
        icon.setImageResource(resource);
    }

    public void setName(String content) {
        name.setText(content);
    }

    public void setPrice(int price) {
        // The field_price string is used as a format pattern, so it needs one placeholder that
        // accepts an int; formatting uses the default locale.
        this.price.setText(String.format(getResources().getString(R.string.field_price), price));
    }

    public void setStatus(int status) {
        int id;
        int color;
        String title;
        // Only 0 means free, with green text and the free icon; any other value, such as 1 or 2,
        // shows the full title in red with the full icon.
        if (status == 0) {
            title = getResources().getString(R.string.field_free);
            id = R.drawable.ic_field_free;
            color = Color.parseColor("#00ff54");
        } else {
            title = getResources().getString(R.string.field_full);
            id = R.drawable.ic_field_full;
            color = Color.parseColor("#ff0000");
        }
        this.status.setText(title);
        this.status.setTextColor(color);
        // The drawable goes on the left of the status text at its intrinsic size; the null theme
        // loads it without theme attributes.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), id, null);
        this.status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setVip(boolean enable) {
        // GONE rather than INVISIBLE, so a hidden mark takes no space in the layout.
        vipMark.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * The listener goes on the whole card, so a tap on any child area that does not consume clicks
     * triggers it.
     */
    public void setOnBattleFieldClickListener(OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    /**
     * Maps field types 0 to 6 to their own icons; any other value, such as -1 or 7, falls back to
     * the generic other icon.
     */
    @DrawableRes
    private int iconForType(int type) {
        int id;
        switch (type) {
            case 0:
                id = R.drawable.ic_field_type_0;
                break;
            case 1:
                id = R.drawable.ic_field_type_1;
                break;
            case 2:
                id = R.drawable.ic_field_type_2;
                break;
            case 3:
                id = R.drawable.ic_field_type_3;
                break;
            case 4:
                id = R.drawable.ic_field_type_4;
                break;
            case 5:
                id = R.drawable.ic_field_type_5;
                break;
            case 6:
                id = R.drawable.ic_field_type_6;
                break;
            default:
                id = R.drawable.ic_field_type_other;
                break;
        }

        return id;
    }

    /**
     * Derives the whole card from one field. For example, room name "Hall" with title "A" gives
     * the name "Hall A", a room vip of 2 shows the mark, 3 players of a count of 4 give status 0
     * (free), and 4 of 4 give 1 (full). It reads the field's room and that room's game, so both
     * must be non-null.
     */
    public void setField(BattleField field) {
        this.setName(field.getRoom().getName() + " " + field.getTitle());
        this.setPrice(field.getRoom().getPrice());
        this.setIcon(iconForType(field.getType()));
        this.setVip(field.getRoom().getVip() > 0);
        this.setStatus(field.getRoom().getGame().getPlayers() < field.getRoom().getGame().getCount() ? 0 : 1);
    }
}
