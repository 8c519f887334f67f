/*
 * Shows province names as 30 dp text rows in a RecyclerView. Unlike the city and district adapters
 * it has no setter, so rows change only if the list passed to the constructor is changed and the
 * adapter is notified from outside.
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

import com.drabenix.ihunter.bean.location.Province;
import com.drabenix.ihunter.util.ViewUtils;

import java.util.ArrayList;

public class AddressPickerProvinceAdapter extends RecyclerView.Adapter<AddressPickerProvinceAdapter.AddressPickerProvinceHolder> {
    private final ArrayList<Province> provinces;
    private final Context context;
    public AddressPickerProvinceAdapter(ArrayList<Province> provinces, Context context) {
        this.provinces = provinces;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressPickerProvinceHolder holder, int position) {
        Province province = provinces.get(position);
        holder.choice.setText(province.getName());
        // Keeps this holder out of RecyclerView's pool, so it is not reused for another position.
        holder.setIsRecyclable(false);
        holder.choice.getLayoutParams().height = ViewUtils.dpToPx(context, 30f);
    }

    @NonNull
    @Override
    public AddressPickerProvinceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new AddressPickerProvinceHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a separate view type, so a holder created for one
        // position is never matched to another; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, though onBindViewHolder itself does not check for null.
        return provinces == null ? 0 : provinces.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class AddressPickerProvinceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text) public TextView choice;
        public AddressPickerProvinceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
