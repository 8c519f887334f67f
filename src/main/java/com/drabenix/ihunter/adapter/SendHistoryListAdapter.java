/*
 * Shows a list of orders as rows, each with the first goods entry's doll image and name, the order
 * number with a colored part, and how long ago the order was created. The list arrives through the
 * constructor or setOrders and can be extended with addOrders. Each of these changes triggers a
 * full redraw through notifyDataSetChanged. Rows are inflated from the item_task_history layout,
 * and ButterKnife looks up their views in the holder.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.bean.Good;
import com.drabenix.ihunter.bean.Order;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class SendHistoryListAdapter extends RecyclerView.Adapter<SendHistoryListAdapter.SendHistoryListViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied, so addOrders appends to the caller's list. It may be null,
     * which getItemCount reports as zero rows.
     */
    private ArrayList<Order> orders;

    public SendHistoryListAdapter(Context context, ArrayList<Order> orders) {
        this.context = context;
        this.orders = orders;
    }

    /**
     * Turns a UTC timestamp string into a relative age, truncating toward zero. For example,
     * 5,400,000 ms (90 minutes) fails the under-one-hour test, passes the under-one-day test and
     * gives 5400/60/60 = 1, so the result is 1小时前.
     */
    private String formatTimeAgo(String createdAt) {
        // 解析订单创建时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        long timestamp;
        try {
            Date createdDate = sdf.parse(createdAt);
            // A null parse result falls back to now, which makes the age 0 minutes. A creation
            // time in the future gives a negative elapsed value and lands in the minutes branch.
            timestamp = createdDate != null ? createdDate.getTime() : System.currentTimeMillis();
            long orderTime = timestamp;
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - orderTime;

            if (elapsedTime < 1000 * 60 * 60) { // 不足1个小时
                long elapsedMinutes = (elapsedTime / 1000) / 60;
                return elapsedMinutes + "分钟前";
            } else if (elapsedTime < 1000 * 60 * 60 * 24) { // 不足1天
                long elapsedHours = ((elapsedTime / 1000) / 60) / 60;
                return elapsedHours + "小时前";
            } else {
                long elapsedDays = ((elapsedTime / 1000) / 60 / 60) / 24;
                return elapsedDays + "天前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string leaves the time view blank.
            return "";
        }
    }

    public void addOrders(ArrayList<Order> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SendHistoryListViewHolder holder, int position) {
        Order order = orders.get(position);
        if (order != null) {
            // Only the first goods entry is shown, and it must be a Good that carries a doll.
            Doll doll = ((Good) order.getGoods().get(0)).getDoll();
            Glide.with(context).load(doll.getCoverimg()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).centerCrop().dontAnimate().into(holder.icon);
            holder.prize.setText(doll.getName());
            holder.time.setText(formatTimeAgo(order.getCreatedAt()));

            String numStr = String.format(context.getString(R.string.send_history_order_no), order.getOrderNo());
            SpannableString spannableString = new SpannableString(numStr);
            // The color starts at the fixed index 5 of the formatted string, whatever the length
            // of the resource text, and runs to the end of the string.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#dc6d00")), 5, numStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.logisticNumber.setText(spannableString);
        }
    }

    @NonNull
    @Override
    public SendHistoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_task_history, parent, false);
        return new SendHistoryListViewHolder(itemView);
    }

    public void setOrders(ArrayList<Order> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public static class SendHistoryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.name)
        public TextView logisticNumber;
        @BindView(R.id.prize)
        public TextView prize;
        @BindView(R.id.time)
        public TextView time;

        public SendHistoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
