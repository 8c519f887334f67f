/*
 * Shows backpack items as cover-image tiles whose frame marks the selected one, and reports
 * selections to an OnBackpackItemClickListener along with a caller-set index. Context, listener,
 * index and items all come from setters, so they must be set before the list is displayed.
 * Selection is each BackpackItem's own flag: onClick and showFirstItem clear all flags, set one
 * and redraw.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.BackpackItem;

import java.util.ArrayList;

public class BackpackItemAdapter extends RecyclerView.Adapter<BackpackItemAdapter.BackpackObjectViewHolder> implements View.OnClickListener {
    /**
     * Null until setItems runs; addItems and onClick use it without a null check, so setItems with
     * a list must come first.
     */
    private ArrayList<BackpackItem> items;
    private Context context;
    /**
     * Caller-chosen value handed back unchanged in every listener call; it is not a list position.
     */
    private int index;
    private OnBackpackItemClickListener listener;
    /**
     * Set once the bind-time notification for position 0 has fired. No shown method resets it, so
     * after later setItems calls a fresh callback comes only from showFirstItem or a tap.
     */
    private boolean firstItemNotified;
    private final String tag = BackpackItemAdapter.class.getSimpleName();

    public void addItems(ArrayList<BackpackItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull BackpackObjectViewHolder holder, int position) {
        BackpackItem item = items.get(position);
        // The placeholder shows while loading and on failure; dontAnimate drops Glide's transition
        // so a rebound tile swaps its image at once.
        com.bumptech.glide.Glide.with(context).load(item.getDoll().getCoverimg())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .dontAnimate()
                .into(holder.icon);
        if (item.isSelected()) {
            holder.foreground.setBackgroundResource(R.drawable.frame_item_selected);
        } else {
            holder.foreground.setBackgroundResource(R.drawable.frame_item_normal);
        }
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        // The listener is called here without a null check, so it must be set before row 0 is
        // first bound.
        if (position == 0 && !firstItemNotified) {
            listener.onBackpackItemClick(item, index);
            firstItemNotified = true;
        }
    }

    @NonNull
    @Override
    public BackpackObjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_backpack, parent, false);
        return new BackpackObjectViewHolder(v);
    }

    public void setItems(ArrayList<BackpackItem> items) {
        this.items = items;
        if (items != null && items.size() > 0) {
            // Only item 0 is flagged; flags on the other items are left as they came.
            this.items.get(0).setSelected(true);
        }
        notifyDataSetChanged();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnBackpackItemClickListener listener) {
        this.listener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void showFirstItem() {
        if (items == null) {
            if (listener != null) {
                listener.onBackpackItemClick(null, index);
            }
            return;
        }
        // An empty list returns without any callback, unlike a null list, which reports a null
        // item.
        if (items.size() <= 0) return;
        for (BackpackItem item : items) {
            item.setSelected(false);
        }
        BackpackItem first = items.get(0);
        // The listener runs before first is flagged and redrawn, so first.isSelected() is still
        // false inside the callback.
        if (listener != null) {
            listener.onBackpackItemClick(first, index);
        }
        first.setSelected(true);
        notifyDataSetChanged();
        Log.d(tag, "showFirstItem: ");
    }

    @Override
    public void onClick(View v) {
        for (BackpackItem item : items) {
            item.setSelected(false);
        }
        // Example: tapping the tile at position 3 clears every flag, flags item 3, redraws, and
        // reports item 3 with the field index, not 3, which this local shadows.
        int index = (int) v.getTag();
        BackpackItem item = items.get(index);
        item.setSelected(true);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onBackpackItemClick(item, this.index);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class BackpackObjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon) public ImageView icon;
        @BindView(R.id.foreground) public ImageView foreground;

        public BackpackObjectViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnBackpackItemClickListener {
        void onBackpackItemClick(BackpackItem item, int index);
    }
}
