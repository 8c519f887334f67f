/*
 * Shows medal images in a list, using each medal's disabled picture while it is locked and its
 * cover picture otherwise. setMedals installs the list and redraws, and Glide loads each picture
 * into the row's ImageView.
 */
package com.drabenix.ihunter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.R;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.bean.Medal;

import java.util.ArrayList;

public class MedalListAdapter extends RecyclerView.Adapter<MedalListAdapter.MedalViewHolder> {

    private final Context context;
    /**
     * Null until setMedals is called. getItemCount then reports 0, so binding never reads it
     * early.
     */
    private ArrayList<Medal> medals;

    public MedalListAdapter(Context context) {
        this.context = context;
    }

    public static class MedalViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        /**
         * Looks up the image view once per holder, so binding skips the findViewById call.
         */
        public MedalViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MedalViewHolder holder, int position) {

        final Medal medal = medals.get(position);
        // One placeholder covers both loading and failure. dontAnimate skips Glide's transition,
        // so reused rows swap images without a fade.
        Glide.with(context)
                .load(medal.isLock() ? medal.getDisableImg() : medal.getCoverimg())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .dontAnimate()
                .into(holder.image);
    }

    @NonNull
    @Override
    public MedalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_medal, parent, false);
        return new MedalViewHolder(view);
    }

    public void setMedals(ArrayList<Medal> medals) {
        this.medals = medals;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return medals == null ? 0 : medals.size();
    }

}
