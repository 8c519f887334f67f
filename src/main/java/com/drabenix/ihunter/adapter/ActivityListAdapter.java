/*
 * Shows a tab-like list of banners in which one item is marked selected. setBanners selects the
 * first banner, and a click clears every flag and then selects the clicked banner; both redraw the
 * whole list. The selected item gets the second background, and binding it reports it to the
 * OnActivityTabClickListener.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Banner;

import java.util.ArrayList;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ActivityListViewHolder> implements View.OnClickListener {
    private final String tag = ActivityListAdapter.class.getSimpleName();
    private final Context context;
    private ArrayList<Banner> banners;
    private OnActivityTabClickListener onTabClickListener;

    public ActivityListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityListViewHolder holder, int position) {
        Log.d(tag, "onBindViewHolder: ");
        Banner banner = banners.get(position);
        holder.title.setText(banner.getTitle());
        // An empty or null deadline hides its label. Otherwise the label is filled and shown
        // again, since a recycled row may have hidden it.
        if(TextUtils.isEmpty(banner.getDeadline())) {
            holder.deadline.setVisibility(View.GONE);
        } else {
            holder.deadline.setText(banner.getDeadline());
            holder.deadline.setVisibility(View.VISIBLE);
        }

        holder.background.setBackgroundResource(banner.isSelected() ? R.drawable.bg_item_bg2 : R.drawable.bg_item_bg);
        // The adapter itself handles clicks, and the position stored as the tag tells onClick
        // which banner was hit.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);

        // Because the listener fires during binding, any rebind of the selected row reports the
        // same banner again, whether it comes from notifyDataSetChanged or from scrolling.
        if(this.onTabClickListener != null && banner.isSelected()) {
            this.onTabClickListener.onActivityTabClick(banner);
        }
    }

    @NonNull
    @Override
    public ActivityListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_list, parent, false);
        return new ActivityListViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBanners(ArrayList<Banner> banners) {
        this.banners = banners;
        // An empty list selects nothing; otherwise the first banner is flagged before the redraw.
        if(this.banners.size() > 0) this.banners.get(0).setSelected(true);
        notifyDataSetChanged();
    }

    public interface OnActivityTabClickListener {
        void onActivityTabClick(Banner banner);
    }

    public void setOnActivityTabClickListener(OnActivityTabClickListener onActivityTabClickListener) {
        this.onTabClickListener = onActivityTabClickListener;
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class ActivityListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_item_activity_list)
        public RelativeLayout background;

        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.activityDeadline)
        public TextView deadline;
        public ActivityListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onClick(View v) {
        Log.d(tag, "onClick: ");
        // The tag holds the position from bind time; for example, tapping the third row gives 2.
        // Every banner is then unselected, so only the clicked one stays selected.
        int position = (int) v.getTag();
        Banner clickBanner = banners.get(position);

        for (Banner banner : banners) {
            banner.setSelected(false);
        }

        clickBanner.setSelected(true);
        notifyDataSetChanged();
    }
}
