/*
 * Shows addresses as RecyclerView rows and turns taps on a row's edit, delete and default controls
 * into AddressItem events posted to the default EventBus. Binding stores each row's position as a
 * tag on those controls, and onClick reads it back to pick the Address. The list must therefore
 * not change between binding and tapping unless the rows are redrawn. One 500 ms throttle, shared
 * by all rows, drops taps that come too soon after the last handled one.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Address;
import com.drabenix.ihunter.model.AddressItem;
import com.drabenix.ihunter.widget.ScaleButton;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressManageListViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * Not final, because setAddresses swaps the whole list; a null list shows zero rows.
     */
    private ArrayList<Address> addresses;
    public AddressListAdapter(Context context, ArrayList<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressManageListViewHolder holder, int position) {
        Address address = addresses.get(position);
        // A null entry leaves the row's text, icon, listeners and child tags as they were; only
        // the item view's tag is updated.
        if (address != null) {
            holder.title.setText(address.getTitle());
            holder.nameAndMobile.setText(address.getNameAndMobile());
            holder.location.setText(address.getLocation());
            holder.iconDefault.setImageResource(address.isDefault() ? R.drawable.ic_address_default_on : R.drawable.ic_address_default_off);
            holder.edit.setOnClickListener(this);
            holder.delete.setOnClickListener(this);
            holder.defaultAddress.setOnClickListener(this);
            // The bind-time position is stored on each clickable view; onClick casts it back to
            // int and indexes addresses with it.
            holder.edit.setTag(position);
            holder.delete.setTag(position);
            holder.defaultAddress.setTag(position);
        }
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public AddressManageListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_manage, parent, false);
        return new AddressManageListViewHolder(view);
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    /**
     * Starts at construction time, so taps within 500 ms of creating the adapter are also dropped.
     * Example: created at 1000 ms, a tap at 1400 ms gives 400, not above 500, and is ignored; a
     * tap at 1600 ms gives 600 and is handled, moving lastClickTime to about 1600.
     */
    private long lastClickTime = System.currentTimeMillis();
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > 500) {
            int position = (int) v.getTag();
            Address address = addresses.get(position);
            AddressItem item = new AddressItem();
            // Action codes carried by the event: delete 0, edit 1, default marker 2. A view with
            // any other id leaves the value unset but still posts the event.
            switch (v.getId()) {
                case R.id.edit:
                    item.setValue(1);
                    break;
                case R.id.delete:
                    item.setValue(0);
                    break;
                case R.id.default_address:
                    item.setValue(2);
                    break;
            }
            item.setAddress(address);
            org.greenrobot.eventbus.EventBus.getDefault().post(item);
            lastClickTime = System.currentTimeMillis();
        }
    }

    public static class AddressManageListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.default_address) public LinearLayoutCompat defaultAddress;
        @BindView(R.id.icon_default) public ImageView iconDefault;
        @BindView(R.id.title) public TextView title;
        @BindView(R.id.nameAndMobile) public TextView nameAndMobile;
        @BindView(R.id.location) public TextView location;
        @BindView(R.id.delete) public ScaleButton delete;
        @BindView(R.id.edit) public ScaleButton edit;

        public AddressManageListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
