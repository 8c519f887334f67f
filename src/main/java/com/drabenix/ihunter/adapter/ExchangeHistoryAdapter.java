/*
 * Lists exchange-history entries, each row showing the doll cover, the doll name, the entry's
 * score and how long ago the entry was created. The constructor supplies the context and the first
 * list, setItems replaces the list and refreshes, and onBindViewHolder fills each row. It turns
 * the UTC createdAt string into a minutes, hours or days-ago label through formatRelativeTime.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.ShopExchangeHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * @description: 兑换历史
 */
@SuppressLint("SimpleDateFormat")
public class ExchangeHistoryAdapter extends RecyclerView.Adapter<ExchangeHistoryAdapter.ExchangeHistoryViewHolder> {

    private Context context;

    private ArrayList<ShopExchangeHistory> items;

    public ExchangeHistoryAdapter(Context context, ArrayList<ShopExchangeHistory> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Parses a UTC timestamp with milliseconds and returns the time elapsed since then: whole
     * minutes under one hour, whole hours under one day, otherwise whole days, each cut down by
     * integer division. For example, 90 minutes ago is 5,400,000 ms, at least one hour but under a
     * day, so it gives "1小时前"; 3 days 5 hours ago gives "3天前". A string that fails to parse yields
     * "".
     */
    private String formatRelativeTime(String time) {
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        oldFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        newFormat.setTimeZone(TimeZone.getDefault());

        Date date = null;
        try {
            date = oldFormat.parse(time);
            long millis = System.currentTimeMillis();

            // If no date came back, millis keeps the current time, so the delta is near zero and
            // the label reads "0分钟前".
            if (date != null) {
                millis = date.getTime();
            }
            long deltaTime = System.currentTimeMillis() - millis;

            if (deltaTime < 60 * 60 * 1000) {
                return deltaTime / 1000 / 60 + "分钟前";
            } else if (deltaTime < 24 * 60 * 60 * 1000) {
                return deltaTime / 1000 / 60 / 60 + "小时前";
            } else {
                return deltaTime / 1000 / 60 / 60 / 24 + "天前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeHistoryViewHolder holder, int position) {
        ShopExchangeHistory history = items.get(position);

        // A null entry binds nothing, so the recycled row keeps whatever it showed last.
        if (history != null) {
            RequestBuilder<Drawable> ql = Glide.with(context).load(history.getDoll().getCoverimg());
            RequestBuilder<Drawable> opt = ql.placeholder(R.drawable.placeholder).error(R.drawable.placeholder).centerCrop().dontAnimate();
            opt.into(holder.icon);

            holder.name.setText(history.getDoll().getName());
            // The price field shows the entry's score as a plain number.
            holder.price.setText(String.valueOf(history.getScore()));

            holder.deadline.setText(formatRelativeTime(history.getCreatedAt()));
        }
    }

    @NonNull
    @Override
    public ExchangeHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_history, parent, false);
        return new ExchangeHistoryViewHolder(view);
    }

    public void setItems(ArrayList<ShopExchangeHistory> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ExchangeHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.price)
        public TextView price;

        @BindView(R.id.deadline)
        public TextView deadline;

        public ExchangeHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
