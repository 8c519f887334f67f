/*
 * Shows a header line followed by one row per achievement task. setTasks inserts an empty
 * placeholder task at index 0, so that list positions and view types line up. Position 0 becomes a
 * header built from item_text that shows the running total, and every other position is a task
 * row. Each row compares the shared ownCount with the task's required count to set its progress
 * bar and to choose between a claim button, an unactivated label and an already-got label. Rows
 * read bonusUnit, ownCount and userId when they are bound, so a later change shows only after the
 * next refresh.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.AchievementTask;
import com.drabenix.ihunter.model.ItemDetail;
import com.drabenix.ihunter.widget.StrokeGradientText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class AchievementTaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list in which index 0 is the header placeholder once setTasks has run; it starts
     * empty, so getItemCount is 0 before data arrives.
     */
    private ArrayList<AchievementTask> tasks;
    private final Context context;
    /**
     * Total the user already has. It is shared by the header text, each row's own label and each
     * progress bar.
     */
    private int ownCount;
    private String userId;
    private String bonusUnit;

    public AchievementTaskListAdapter(Context context) {
        this.context = context;
        tasks = new ArrayList<>();
    }

    /**
     * Keeps the given list itself and inserts the placeholder into it, so the caller's list grows
     * by one. For example, 3 tasks become 4 items: the header plus rows 1 to 3. A null argument
     * throws at add.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setTasks(ArrayList<AchievementTask> tasks) {
        this.tasks = tasks;
        this.tasks.add(0, new AchievementTask());
        notifyDataSetChanged();
    }

    public void setBonusUnit(String unit) {
        this.bonusUnit = unit;
    }

    public void setOwnCount(int count) {
        this.ownCount = count;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header row: the item view itself is the TextView, sized to wrap its text and filled with
        // bonusUnit followed by ownCount.
        if(holder instanceof HeaderViewHolder) {
            final TextView textView = (TextView) ((HeaderViewHolder) holder).itemView;
            textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setTextColor(Color.parseColor("#ffd800"));
            textView.setTextSize(10);
            textView.setText(String.format(Locale.CHINA,"累计获得%s%d个", this.bonusUnit, this.ownCount));
        }else if(holder instanceof AchievementTaskListViewHolder) {
            // Task rows start at position 1, so this never reads the placeholder at index 0.
            AchievementTask achievementTask = tasks.get(position);
            final AchievementTaskListViewHolder currentHolder = (AchievementTaskListViewHolder) holder;

            currentHolder.title.setText(achievementTask.getTitle());
            currentHolder.bonusPoint.setText(String.valueOf(achievementTask.getBonus().getPoint()));
            currentHolder.bonusCoins.setText(String.valueOf(achievementTask.getBonus().getCoins()));

            currentHolder.own.setText(String.valueOf(ownCount));
            currentHolder.need.setText(String.valueOf(achievementTask.getCount()));
            currentHolder.tip.setText(String.format(Locale.CHINA,"累计获得%s%d个", this.bonusUnit, achievementTask.getCount()));

            // Progress is capped at the task's count. With 7 owned and a count of 5, the bar shows
            // 5 of 5; with 3 owned, it shows 3 of 5.
            currentHolder.progress.setMax(achievementTask.getCount());
            currentHolder.progress.setProgress(Math.min(ownCount, achievementTask.getCount()));

            // A task without a medal hides the medal image. Otherwise the image is made visible
            // again, since a recycled row may have hidden it, and Glide loads the cover centered
            // inside the view with no animation.
            if (achievementTask.getMedal() == null) {
                currentHolder.bonusIvMedal.setVisibility(View.GONE);
            } else {
                currentHolder.bonusIvMedal.setVisibility(View.VISIBLE);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(achievementTask.getMedal().getCoverimg())
                        .centerInside())
                        .dontAnimate())
                        .into(currentHolder.bonusIvMedal);
            }

            // Text shrinks as the point value grows: below 10 it is size 14, from 10 to 99 it is
            // size 12, and 100 and up it is size 10.
            if (achievementTask.getBonus().getPoint() < 10) {
                currentHolder.bonusPoint.setTextSize(14);
            } else if (achievementTask.getBonus().getPoint() < 100) {
                currentHolder.bonusPoint.setTextSize(12);
            } else {
                currentHolder.bonusPoint.setTextSize(10);
            }

            // The listener captures this row's task, so a recycled view claims the task it
            // currently shows.
            currentHolder.finish.setOnClickListener(view -> onRewardClick(achievementTask, view));


            // A received value of 0 means not yet claimed. At 5 owned of 5 needed, the claim
            // button and red dot appear; at 4 of 5, the unactivated label shows. A value of 1
            // shows the already-got label, and any other value leaves the views as the recycled
            // row had them.
            if (achievementTask.getReceived() == 0) {
                if (ownCount >= achievementTask.getCount()) {
                    //显示完成状态
                    currentHolder.finish.setVisibility(View.VISIBLE);
                    currentHolder.disable.setVisibility(View.GONE);
                    currentHolder.redPoint.setVisibility(View.VISIBLE);
                } else {
                    currentHolder.finish.setVisibility(View.GONE);
                    currentHolder.disable.setVisibility(View.VISIBLE);
                    currentHolder.disable.setText(R.string.achieveUnactivated);
                    currentHolder.redPoint.setVisibility(View.GONE);
                }
            } else if (achievementTask.getReceived() == 1) {
                currentHolder.finish.setVisibility(View.GONE);
                currentHolder.disable.setVisibility(View.VISIBLE);
                currentHolder.disable.setText(R.string.achieveAlreadyGot);
                currentHolder.redPoint.setVisibility(View.GONE);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 comes only from position 0 through getItemViewType and gets the plain text
        // layout; every other type gets a task row.
        if(viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
            return new HeaderViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_achievement_task, parent, false);
        return new AchievementTaskListViewHolder(view);
    }

    /**
     * Sends the task id as label, userId as detail and the task type as level. Whatever subscribes
     * to ItemDetail on the default bus carries out the claim.
     */
    private void onRewardClick(AchievementTask achievementTask, View v) {
        Log.d("成就相关", "点击领取");
        ItemDetail itemDetail = new ItemDetail();
        itemDetail.setLabel(achievementTask.get_id());
        itemDetail.setDetail(userId);
        itemDetail.setLevel(achievementTask.getType());
        EventBus.getDefault().post(itemDetail);
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) return 0;
        return 1;
    }

    /**
     * Header holder whose item view is used directly as a TextView; it has no bound fields.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder whose fields are filled by the matching view binding when ButterKnife.bind runs
     * in the constructor.
     */
    public static class AchievementTaskListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bonusPoint)
        StrokeGradientText bonusPoint;

        @BindView(R.id.bonusCoins)
        StrokeGradientText bonusCoins;

        @BindView(R.id.bonusIvCoins)
        ImageView bonusIvCoins;

        @BindView(R.id.bonusIvMedal)
        ImageView bonusIvMedal;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.progress)
        ProgressBar progress;

        @BindView(R.id.tip)
        TextView tip;

        @BindView(R.id.finish)
        StrokeGradientText finish;

        @BindView(R.id.disable)
        StrokeGradientText disable;

        @BindView(R.id.need)
        TextView need;

        @BindView(R.id.own)
        TextView own;

        @BindView(R.id.redPoint)
        ImageView redPoint;

        public AchievementTaskListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
