/*
 * Shows district names as fixed-height text rows in a RecyclerView. The adapter keeps the list
 * given to its constructor, and setDistricts refills that same object, so callers sharing the list
 * see it change. Every position has its own view type, and each holder is kept out of the recycled
 * pool.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.drabenix.ihunter.R;

import com.drabenix.ihunter.bean.location.District;
import com.drabenix.ihunter.util.ViewUtils;

import java.util.ArrayList;

public class AddressPickerDistrictAdapter extends RecyclerView.Adapter<AddressPickerDistrictAdapter.AddressPickerDistrictHolder> {
    /**
     * Must be non-null for binding and for setDistricts; only getItemCount copes with null, by
     * returning zero.
     */
    private final ArrayList<District> districts;
    private final Context context;
    public AddressPickerDistrictAdapter(ArrayList<District> districts, Context context) {
        this.districts = districts;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressPickerDistrictHolder holder, int position) {
        District district = districts.get(position);
        holder.choice.setText(district.getName());
        holder.setIsRecyclable(false);
        // Height is set to 30 dp, converted to pixels by ViewUtils.dpToPx, replacing the height
        // the layout declares.
        holder.choice.getLayoutParams().height = ViewUtils.dpToPx(context, 30f);
    }

    @NonNull
    @Override
    public AddressPickerDistrictHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new AddressPickerDistrictHolder(v);
    }

    public void setDistricts(ArrayList<District> districts) {
        // If the argument is this same list, clear empties it before addAll runs, and the adapter
        // ends with no rows.
        this.districts.clear();
        this.districts.addAll(districts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return districts == null ? 0 : districts.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class AddressPickerDistrictHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text) public TextView choice;

        public AddressPickerDistrictHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
