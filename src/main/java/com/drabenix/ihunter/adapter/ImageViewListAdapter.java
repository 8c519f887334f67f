/*
 * Shows a list of image URLs in a RecyclerView, one item_image row per URL, with Glide loading
 * each URL into the row's ImageView. onCreateViewHolder inflates the row against the parent
 * without attaching it, and the holder finds its image view through ButterKnife when it is built.
 * onBindViewHolder then reads the URL at the row's position. The adapter keeps the list it was
 * given rather than a copy, so the owner must notify the adapter after changing that list.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class ImageViewListAdapter extends RecyclerView.Adapter<ImageViewListAdapter.ImageVIewListViewHolder> {
    private final Context context;
    private final ArrayList<String> imageUrls;

    public ImageViewListAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVIewListViewHolder holder, int position) {
        String imageUrl = imageUrls.get(position);
        // A null URL skips loading and shows the placeholder instead of the image from a previous bind.
        if (imageUrl != null) {
            // The loading state and the failure state both show the same placeholder, and
            // dontAnimate turns off Glide's transition, so a recycled row switches straight to its
            // new image.
            Glide.with(context).load(imageUrl).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).dontAnimate().into(holder.image);
        } else {
            // Clearing first cancels any Glide request still pending for this recycled view, so a
            // late load cannot replace the placeholder set on the next line.
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.drawable.placeholder);
        }
    }

    @NonNull
    @Override
    public ImageVIewListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageVIewListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and imageUrls.get is
        // never reached.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public static class ImageVIewListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;

        public ImageVIewListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
