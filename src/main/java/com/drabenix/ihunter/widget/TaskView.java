/*
 * A compound view that inflates its layout into itself and shows an icon with a "finished/total"
 * label. XML attributes can set the starting icon and counts. Each count setter rewrites the whole
 * label from both stored fields, so the setters can be called in any order.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;

import java.util.Locale;

/**
 * 任务完成度视图
 */
@SuppressLint("NonConstantResourceId")
public class TaskView extends LinearLayoutCompat {

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.progress)
    public TextView progress;

    /**
     * Both counts start at 0, which is also the fallback when an attribute is missing.
     */
    private int totalNumber = 0;
    private int finishNumber = 0;

    public TaskView(Context context) {
        this(context, null);
    }

    public TaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // With attachToRoot true the layout is added to this view. Binding must come before the
        // setters below, because they write to progress.
        View mask = LayoutInflater.from(context).inflate(R.layout.widget_task, this, true);
        ButterKnife.bind(this, mask);
        // Without attributes, the icon and the label stay as the layout defines them.
        if (null == attrs) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TaskView);
        // Falls back to the wearing_gift drawable when no icon attribute is given.
        int iconRes = a.getResourceId(R.styleable.TaskView_tva_icon, R.drawable.wearing_gift);
        setIcon(iconRes);
        setFinishNumber(a.getInteger(R.styleable.TaskView_tva_finish_number, this.finishNumber));
        setTotalNumber(a.getInteger(R.styleable.TaskView_tva_total_number, this.totalNumber));

        a.recycle();
    }

    public void setFinishNumber(int finishNumber) {
        Log.d("TaskView", "setFinishNumber: " + finishNumber);
        this.finishNumber = finishNumber;
        // For example, finish 3 with total 10 gives "3/10"; negatives and finish greater than
        // total are shown as given.
        progress.setText(String.format(Locale.CHINA, "%d/%d", finishNumber, this.totalNumber));
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon.setImageResource(icon);
    }

    public void setTotalNumber(int totalNumber) {
        Log.d("TaskView", "setTotalNumber: " + totalNumber);
        this.totalNumber = totalNumber;
        progress.setText(String.format(Locale.CHINA, "%d/%d", this.finishNumber, totalNumber));
    }
}
