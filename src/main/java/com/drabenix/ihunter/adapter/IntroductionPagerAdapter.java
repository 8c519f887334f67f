/*
 * Supplies pages of local drawables to a RecyclerView-backed pager, one item_image page per
 * resource id in the list. onCreateViewHolder inflates the page without attaching it to the
 * parent, and the holder finds its ImageView through ButterKnife. onBindViewHolder then sets the
 * drawable for that position as the view's background, not as its image content.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;

import java.util.ArrayList;

public class IntroductionPagerAdapter extends RecyclerView.Adapter<IntroductionPagerAdapter.IntroductionPagerViewHolder> {
    private final Context context;
    private final ArrayList<Integer> imageResIds;

    public IntroductionPagerAdapter(Context context, ArrayList<Integer> imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public void onBindViewHolder(@NonNull IntroductionPagerViewHolder holder, int position) {
        Integer imageResId = imageResIds.get(position);
        // Passing the Integer unboxes it, so a null entry in the list throws a
        // NullPointerException here.
        holder.image.setBackgroundResource(imageResId);
    }

    @NonNull
    @Override
    public IntroductionPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new IntroductionPagerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so onBindViewHolder never indexes into it.
        return imageResIds == null ? 0 : imageResIds.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class IntroductionPagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;

        public IntroductionPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
