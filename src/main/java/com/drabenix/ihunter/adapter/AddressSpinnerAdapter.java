/*
 * Supplies address rows to an AdapterView through BaseAdapter. Each row shows the address title,
 * plus a marker image that is visible only when the address is the default one. getView reuses
 * convertView when one is given, but it binds a new holder on every call. setAddresses replaces
 * the list and notifies observers.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Address;

import java.util.ArrayList;

public class AddressSpinnerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Address> addresses;
    public AddressSpinnerAdapter(Context context, ArrayList<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list; a position outside the list throws from ArrayList.get.
        return addresses == null ? null : addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id does not follow an address when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Address address = addresses.get(position);
        View v;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.item_spinner_address, parent, false);
        } else {
            v = convertView;
        }
        // A new holder is bound on every call, looking up both views again even when convertView
        // is reused; the view's tag holds the title rather than a holder.
        AddressSpinnerViewHolder viewHolder = new AddressSpinnerViewHolder(v);
        viewHolder.title.setText(address.getTitle());
        viewHolder.isDefault.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
        v.setTag(address.getTitle());
        return v;
    }

    @SuppressLint("NonConstantResourceId")
    public static class AddressSpinnerViewHolder {
        @BindView(R.id.title) public TextView title;
        @BindView(R.id.is_default) public ImageView isDefault;

        public AddressSpinnerViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
