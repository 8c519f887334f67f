/*
 * Shows task history entries as rows with the task name, the award text, the creation date as
 * yyyy.MM.dd and an icon picked from the award info. Data comes from setHistories, which replaces
 * the list, and from addHistories, which appends to it. Both redraw every row. Rows use the
 * item_task_history layout, the same one the send-history list inflates.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.drabenix.ihunter.R;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.bean.TaskHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class TaskHistoryListAdapter extends RecyclerView.Adapter<TaskHistoryListAdapter.TaskHistoryListViewHolder> {

    private final Context context;
    /**
     * Null until setHistories runs, so addHistories must come after it. getItemCount reports zero
     * rows while the list is null.
     */
    private ArrayList<TaskHistory> histories;

    public TaskHistoryListAdapter(Context context) {
        this.context = context;
    }

    public void addHistories(ArrayList<TaskHistory> histories) {
        // Appends into the list object that was passed to setHistories, so the caller's list grows
        // too.
        this.histories.addAll(histories);
        notifyDataSetChanged();
    }

    /**
     * Rewrites the ISO-style timestamp as yyyy.MM.dd. The 'Z' time is read as UTC and shown in the
     * default zone. Parse failure returns null, and setText shows that as empty.
     */
    public String formatDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The output formatter keeps the device zone, so a time late in the UTC day can show as
        // the next calendar day on a device east of UTC.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        try {
            return format1.format(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TaskHistoryListViewHolder holder, int position) {
        TaskHistory history = histories.get(position);
        if (history != null) {
            holder.name.setText(history.getName());
            holder.prize.setText(history.getAward());
            holder.time.setText(formatDate(history.getCreatedAt()));
            TaskHistory.AwardInfo awardInfo = history.getAwardInfo();
            // Icon priority is the doll cover if it is non-empty, then the coin image, then the
            // gem image. When none of these is present the icon is cleared.
            Glide.with(context).clear(holder.icon);
            if (awardInfo != null && awardInfo.getDoll() != null && !TextUtils.isEmpty(awardInfo.getDoll().getCoverimg())) {
                Glide.with(context).load(history.getAwardInfo().getDoll().getCoverimg()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).centerCrop().dontAnimate().into(holder.icon);
            } else if (awardInfo != null && history.getAwardInfo().getCoins() != null) {
                holder.icon.setImageResource(R.drawable.icon_beans3);
            } else if (awardInfo != null && history.getAwardInfo().getGems() != null) {
                holder.icon.setImageResource(R.drawable.ic_score);
            } else {
                holder.icon.setImageDrawable(null);
            }
        }
    }

    @NonNull
    @Override
    public TaskHistoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_task_history, parent, false);
        return new TaskHistoryListViewHolder(itemView);
    }

    public void setHistories(ArrayList<TaskHistory> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class TaskHistoryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.prize)
        public TextView prize;

        @BindView(R.id.time)
        public TextView time;

        /**
         * ButterKnife.bind looks up the four views here, using the ids in the BindView
         * annotations.
         */
        public TaskHistoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
