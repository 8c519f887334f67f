/*
 * Shows prize orders as cover images with a single selection, marked by swapping the foreground
 * frame drawable. Selection lives in each Order's selected flag. setOrders, showFirstItem and
 * onClick all rewrite those flags and call notifyDataSetChanged so onBindViewHolder redraws every
 * frame, and showFirstItem and onClick report the chosen order to OrderItemClickListener. Callers
 * must set the context and the listener before rows are bound, because onCreateViewHolder inflates
 * with the context and the first bind of position 0 calls the listener.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.bean.Order;

import java.util.ArrayList;

/**
 * @description: 奖品与发货Adapter
 */
public class BackpackItemSendAdapter extends RecyclerView.Adapter<BackpackItemSendAdapter.BackpackItemSendViewHolder> implements View.OnClickListener {

    private final String logTag = BackpackItemSendAdapter.class.getSimpleName();

    private ArrayList<Order> orders;
    private Context context;

    private OrderItemClickListener listener;
    /**
     * Set once the first bind of position 0 has reported its order, so later rebinds of that row
     * after scrolling or notifyDataSetChanged do not fire the listener again. Nothing resets it,
     * so replacing the orders reports nothing here; showFirstItem does that.
     */
    private boolean firstItemNotified;

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BackpackItemSendViewHolder holder, int position) {
        Order item = orders.get(position);
        // Only the first goods entry's doll supplies the cover; other goods in the order are not
        // shown.
        Doll doll = item.getGoods().get(0).getDoll();

        RequestBuilder<Drawable> ql = Glide.with(context).load(doll.getCoverimg());
        // The same placeholder covers both loading and failure, and dontAnimate turns off Glide's
        // transition when recycled rows are rebound.
        RequestBuilder<Drawable> opt = ql.placeholder(R.drawable.placeholder).error(R.drawable.placeholder).centerCrop().dontAnimate();
        opt.into(holder.icon);

        // 是否被选中
        if (item.isSelected()) {
            holder.foreground.setBackgroundResource(R.drawable.frame_item_selected);
        } else {
            holder.foreground.setBackgroundResource(R.drawable.frame_item_normal);
        }

        holder.itemView.setOnClickListener(this);
        // The position tag is how the shared onClick finds the order; it is rewritten on every
        // bind, and notifyDataSetChanged rebinds all rows.
        holder.itemView.setTag(position);
        // 首次绑定第一个item时回调监听
        if (position == 0 && !firstItemNotified) {
            listener.onOrderItemClick(item);
            firstItemNotified = true;
        }

    }

    @NonNull
    @Override
    public BackpackItemSendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_backpack, parent, false);
        return new BackpackItemSendViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOrders(ArrayList<Order> orders) {
        // The list is held by reference, so addItems later appends to the caller's own list.
        this.orders = orders;
        // 默认第一个item选中
        orders.get(0).setSelected(true);
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<Order> orders) {
        // This needs setOrders to have run first; the appended orders keep whatever selected flags
        // they arrive with.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * 默认第一个item选中，回调第一个item的点击监听 {@link OrderItemClickListener#onOrderItemClick(Order)}
     */
    public void showFirstItem() {
        if (orders == null) {
            if (listener != null) {
                listener.onOrderItemClick(null);
            }
            return;
        }
        // An empty list leaves the selection and the listener untouched, while a null list reports
        // null to the listener.
        int size = orders.size();
        if (size > 0) {
            for (Order order : orders) {
                order.setSelected(false);
            }

            Order order = orders.get(0);
            if (listener != null) {
                // The listener is told before the flag is set and the rows are refreshed.
                listener.onOrderItemClick(order);
            }
            order.setSelected(true);
            notifyDataSetChanged();
            Log.d(logTag, "showFirstItem: ");
        }
    }

    @Override
    public void onClick(View v) {
        // 所有item反选
        for (Order item : orders) {
            // Clearing every flag first keeps exactly one order selected. For example, with orders
            // A, B, C and A selected, a tap on the row tagged 2 leaves only C selected and reports
            // C.
            item.setSelected(false);
        }
        int position = (int) v.getTag();
        Order item = orders.get(position);
        item.setSelected(true);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onOrderItemClick(item);
        }
    }

    public void setOnOrderItemClickListener(OrderItemClickListener listener) {
        this.listener = listener;
    }

    public interface OrderItemClickListener {
        void onOrderItemClick(Order order);
    }

    @SuppressLint("NonConstantResourceId")
    public static class BackpackItemSendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.foreground)
        public ImageView foreground;

        public BackpackItemSendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
