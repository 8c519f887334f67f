/*
 * Lists city names in a RecyclerView, one fixed-height text row per City, inflating the same
 * layout for every row. The adapter keeps the list object passed in and setCities refills it in
 * place, so the caller's list changes with it.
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

import com.drabenix.ihunter.bean.location.City;
import com.drabenix.ihunter.util.ViewUtils;

import java.util.ArrayList;

public class AddressPickerCityAdapter extends RecyclerView.Adapter<AddressPickerCityAdapter.AddressPickerCityHolder> {
    private final ArrayList<City> cities;
    private final Context context;
    public AddressPickerCityAdapter(ArrayList<City> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressPickerCityHolder holder, int position) {
        City city = cities.get(position);
        holder.choice.setText(city.getName());
        // Marks the holder not recyclable, so RecyclerView does not return it to its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
        holder.choice.getLayoutParams().height = ViewUtils.dpToPx(context, 30f);
    }

    @NonNull
    @Override
    public AddressPickerCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new AddressPickerCityHolder(v);
    }

    public void setCities(ArrayList<City> cities) {
        // Clearing comes before copying, so passing the adapter's own list empties it and leaves
        // zero rows.
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so 34 cities give 34 types; onCreateViewHolder
        // ignores the type and inflates the same layout for each.
        return position;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class AddressPickerCityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text) public TextView choice;

        public AddressPickerCityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
