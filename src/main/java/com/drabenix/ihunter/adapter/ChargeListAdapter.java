/*
 * Shows coin packs with their price and tracks which pack is chosen. setItems swaps in the list
 * and redraws, onCreateViewHolder inflates a data-bound row, and onBindViewHolder fills in the
 * coin count, price, tier icon, optional label, description and bonus, then attaches a click
 * handler. A click reports the item to the registered listener and moves the selected flag to that
 * item, so the next redraw outlines only that row. The selected flag lives on the ChargeItem
 * objects themselves, not in the adapter.
 */
package com.drabenix.ihunter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.ChargeItem;
import com.drabenix.ihunter.binding.AbstractStrokeTextBinding;
import com.drabenix.ihunter.listener.ChargeItemClickListener;

import java.util.ArrayList;

public class ChargeListAdapter extends RecyclerView.Adapter<ChargeListAdapter.ChargeViewHolder> {
    private final String TAG = ChargeListAdapter.class.getSimpleName();

    private final Context context;
    /**
     * Set through setOnItemClickListener. While it is null, clicks neither notify anyone nor
     * change the selection.
     */
    private ChargeItemClickListener listener;

    /**
     * Starts empty so getItemCount works before setItems runs; setItems may later replace it,
     * including with null.
     */
    private ArrayList<ChargeItem> items = new ArrayList<>();

    public ChargeListAdapter(Context context) {
        this.context = context;

    }

    /**
     * Clears every item's selected flag before setting the clicked one, so at most one row is
     * marked. notifyDataSetChanged then rebinds all rows so that old outlines disappear.
     */
    private void handleItemClick(ChargeItem item, View v) {
        if (listener != null) {
            listener.onChargeItemClick(item);
            for (ChargeItem it : items) {
                it.setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Drops trailing zeros after the decimal point and then a bare point: 30.0 gives "30.0", then
     * "30.", then "30", while 6.5 stays "6.5". The zero in "30" survives because the pattern is
     * anchored at the end and cannot pass the point. The indexOf check skips any string that has
     * no point.
     */
    private String formatFee(double fee) {
        String feeString = String.valueOf(fee);
        if (feeString.indexOf(".") > 0) {
            feeString = feeString.replaceAll("0+?$", "");
            feeString = feeString.replaceAll("[.]$", "");
        }
        return feeString;
    }


    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        final ChargeItem item = items.get(position);
        AbstractStrokeTextBinding itemBinding = holder.binding;
        // The root view's tag holds the adapter position of the bound item.
        itemBinding.getRoot().setTag(position);

        if (item != null) {

            holder.getBinding().coins.setText(String.format(context.getString(R.string.coins_count), item.getCoins()));

            holder.getBinding().fee.setText(String.format("%s元", formatFee(item.getFee())));

            // Picks the icon tier by coin count: up to 100 uses the first image, 101 to 500 the
            // second, and above 500 the third. For example, 300 coins picks icon_beans2.
            if (item.getCoins() <= 100) {
                holder.getBinding().cover.setImageResource(R.drawable.icon_beans1);
            } else if (item.getCoins() <= 500) {
                holder.getBinding().cover.setImageResource(R.drawable.icon_beans2);
            } else {
                holder.getBinding().cover.setImageResource(R.drawable.icon_beans3);
            }


            if(!TextUtils.isEmpty(item.getLabel())){
                holder.getBinding().label.setText(item.getLabel());
                holder.getBinding().label.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the label's space so rows line up, whereas an empty description
                // below uses GONE and collapses.
                holder.getBinding().label.setVisibility(View.INVISIBLE);
            }

            if(!TextUtils.isEmpty(item.getDesc())){
                holder.getBinding().desc.setText(item.getDesc());
                holder.getBinding().desc.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().desc.setVisibility(View.GONE);
            }

            if(item.getBonus() > 0){
                holder.getBinding().bonus.setText(String.format(context.getString(R.string.coins_count), item.getBonus()));
                holder.getBinding().bonus.setVisibility(View.VISIBLE);
            } else {
                // A zero or negative bonus hides the bonus text but keeps its space.
                holder.getBinding().bonus.setVisibility(View.INVISIBLE);
            }

            if (item.isSelected()) {
                holder.getBinding().frame.setBackgroundResource(R.drawable.frame_charge_selected);
            } else {
                // The background must be cleared because holders are reused and may still carry
                // the selected frame from another item.
                holder.getBinding().frame.setBackground(null);
            }
        }
        // The lambda captures the item bound now; each rebind replaces the listener with one for
        // the new item.
        itemBinding.getRoot().setOnClickListener((v) -> handleItemClick(item, v));

    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final AbstractStrokeTextBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_charge,
                parent,
                false);
        return new ChargeViewHolder(itemBinding);
    }

    public void setItems(ArrayList<ChargeItem> items) {
        Log.d(TAG, "reset");
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChargeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches child views through its fields instead of
     * looking them up on every bind.
     */
    public static class ChargeViewHolder extends RecyclerView.ViewHolder {

        private final AbstractStrokeTextBinding binding;

        public ChargeViewHolder(@NonNull AbstractStrokeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AbstractStrokeTextBinding getBinding() {
            return binding;
        }
    }


}
