/*
 * Lists game-history records. Each row shows a battlefield icon picked by battlefield type, the
 * record title and a label cut from it, whether coins were spent or coins or score were gained,
 * and the creation time in local time. Callers create the adapter with a context and must call
 * setItems before addItems, since addItems appends to the held list; every change refreshes the
 * whole list. onBindViewHolder reads everything from the record's Other object and formats the
 * time with formatTime.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.drabenix.ihunter.bean.GameHistory;
import com.drabenix.ihunter.bean.Other;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class GameHistoryListAdapter extends RecyclerView.Adapter<GameHistoryListAdapter.GameHistoryListViewHolder> {

    public Context context;

    public ArrayList<GameHistory> items;

    public GameHistoryListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Converts a UTC timestamp in yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form to yyyy-MM-dd HH:mm:ss in the
     * device's default time zone. For example, in a UTC+8 zone, 23:30:00.000Z becomes 07:30:00 on
     * the next day. Input that fails to parse gives an empty string.
     */
    private String formatTime(String time) {
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        newFormat.setTimeZone(TimeZone.getDefault());

        Date date = null;
        try {
            date = oldFormat.parse(time);
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void addItems(ArrayList<GameHistory> items) {
        // items stays null until setItems runs, so this needs an earlier setItems; the records are
        // appended to the same list object the caller passed there.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GameHistoryListViewHolder holder, int position) {
        GameHistory history = items.get(position);

        if (history != null) {
            Other other = history.getOther();
            // Type 31 is shown as spending, with the coin icon and a white amount. Type 32 is
            // shown as a gain in #dc6d00, showing coins when present and score otherwise. Any
            // other type leaves type, changeIcon and change as they were on the recycled row.
            if (other.getType() == 31) {
                holder.type.setText(context.getString(R.string.history_consume));
                holder.changeIcon.setImageResource(R.drawable.ic_coin);
                holder.change.setTextColor(Color.WHITE);
                holder.change.setText(String.valueOf(other.getCoins()));

            } else if (other.getType() == 32) {
                holder.type.setText(context.getString(R.string.history_gain));
                holder.change.setTextColor(Color.parseColor("#dc6d00"));
                if (other.getCoins() == null) {
                    holder.changeIcon.setImageResource(R.drawable.ic_score);
                    holder.change.setText(String.valueOf(other.getScore()));
                } else {
                    holder.change.setText(String.valueOf(other.getCoins()));
                    holder.changeIcon.setImageResource(R.drawable.ic_coin);
                }
            }
            holder.time.setText(formatTime(history.getCreatedAt()));
            holder.name.setText(other.getTitle());
            // The label is the second space-separated word of the title; for example, a title
            // "Field A 10" gives "A".
            String iconName = other.getTitle().split(" ")[1];
            holder.iconName.setText(iconName);

            // Battlefield types 0 to 6 each have their own icon, and any other value falls through
            // to the generic icon.
            switch (other.getBattlefieldType()) {
                case 0:
                    holder.icon.setImageResource(R.drawable.ic_field_type_0);
                    break;
                case 1:
                    holder.icon.setImageResource(R.drawable.ic_field_type_1);
                    break;
                case 2:
                    holder.icon.setImageResource(R.drawable.ic_field_type_2);
                    break;
                case 3:
                    holder.icon.setImageResource(R.drawable.ic_field_type_3);
                    break;
                case 4:
                    holder.icon.setImageResource(R.drawable.ic_field_type_4);
                    break;
                case 5:
                    holder.icon.setImageResource(R.drawable.ic_field_type_5);
                    break;
                case 6:
                    holder.icon.setImageResource(R.drawable.ic_field_type_6);
                    break;
                default:
                    holder.icon.setImageResource(R.drawable.ic_field_type_other);
            }
        }
    }

    @NonNull
    @Override
    public GameHistoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_history, parent, false);
        return new GameHistoryListViewHolder(view);
    }

    public void setItems(ArrayList<GameHistory> items) {
        // The list is kept by reference, so later addItems calls also grow the caller's list.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class GameHistoryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.iconName)
        public TextView iconName;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.type)
        public TextView type;

        @BindView(R.id.change)
        public TextView change;

        @BindView(R.id.time)
        public TextView time;

        @BindView(R.id.changeIcon)
        public ImageView changeIcon;

        public GameHistoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
