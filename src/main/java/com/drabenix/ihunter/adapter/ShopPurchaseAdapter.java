/*
 * Shows purchasable dolls as rows with name, cover image and product score, and turns a row tap
 * into a DollItem event on the default EventBus. The adapter itself is the click listener of every
 * row. onBindViewHolder stores the row position as the view tag, and onClick reads it back to pick
 * the doll. The list is set only through setDolls.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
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
import com.drabenix.ihunter.model.DollItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class ShopPurchaseAdapter extends RecyclerView.Adapter<ShopPurchaseAdapter.ShopPurchaseViewHolder> implements View.OnClickListener {

    private final String tag = ShopPurchaseAdapter.class.getSimpleName();
    private final Context context;
    /**
     * Null until setDolls is called. While it is null, getItemCount reports zero rows, so no row
     * is bound before data exists.
     */
    private ArrayList<Doll> dolls;

    /**
     * Starts at construction time, so taps within the first 500 ms after the adapter is created
     * are ignored as well.
     */
    private long lastClickTime = System.currentTimeMillis();

    public ShopPurchaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopPurchaseViewHolder holder, int position) {
        Doll doll = dolls.get(position);
        holder.name.setText(doll.getName());
        Glide.with(context).load(doll.getCoverimg()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).centerCrop().dontAnimate().into(holder.icon);
        Log.d(tag, "onBindViewHolder: " + doll.getProduct().getScore());
        holder.scores.setText(String.valueOf(doll.getProduct().getScore()));
        // Rebinding overwrites the tag, so a recycled row reports its current position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ShopPurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_purchase, parent, false);
        return new ShopPurchaseViewHolder(itemView);
    }

    public void setDolls(ArrayList<Doll> dolls) {
        this.dolls = dolls;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dolls == null ? 0 : dolls.size();
    }

    @Override
    public void onClick(View v) {
        // Debounce: a tap 300 ms after the last posted event is dropped, while one at 600 ms goes
        // through. The timer restarts only when an event is posted, so a null doll does not reset
        // it.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            int position = (int) v.getTag();
            Doll doll = dolls.get(position);
            if (doll != null) {
                EventBus.getDefault().post(new DollItem(doll));
                lastClickTime = System.currentTimeMillis();
            }
        }
    }

    public static class ShopPurchaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.scores)
        public TextView scores;

        public ShopPurchaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
