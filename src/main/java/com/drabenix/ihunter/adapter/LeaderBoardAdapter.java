/*
 * Fills leaderboard rows from a list of Ranking entries, showing at most the first 50. Each row
 * shows a rank badge, the user's avatar and nickname, a label picked from type, and the ranking
 * amount. The adapter is also the click listener for every row's portrait, worship button and item
 * container. A portrait click posts a NameItem with the user's id on the default EventBus, and a
 * worship click opens a WorshipDialog. setType does not refresh the list, so call it before
 * setRankings, which does.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Ranking;
import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.dialog.WorshipDialog;
import com.drabenix.ihunter.model.NameItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> implements View.OnClickListener {
    private final String TAG = LeaderBoardAdapter.class.getSimpleName();
    /**
     * Starting from the construction time means portrait clicks in the first 500 ms after the
     * adapter is created are ignored as well.
     */
    private long lastClickTime = System.currentTimeMillis();

    private final Context context;
    private ArrayList<Ranking> rankings;
    /**
     * Only 1 and 0 pick a label in onBindViewHolder, and the field starts at 0.
     */
    private int type;

    public LeaderBoardAdapter(Context context, ArrayList<Ranking> rankings) {
        this.context = context;
        this.rankings = rankings;
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderBoardViewHolder holder, int position) {
        Ranking ranking = rankings.get(position);
        // A null entry is skipped, so its holder keeps whatever it showed from an earlier bind.
        if (ranking != null) {
            // Ranks 1 to 3 hide the digit layout and show a medal image instead. Every other rank
            // is drawn as one or two digit images.
            switch (position + 1) {
                case 1:
                    holder.rinkingLayout.setVisibility(View.GONE);
                    holder.rinkingImage.setVisibility(View.VISIBLE);
                    holder.rinkingImage.setImageResource(R.drawable.rank_1);
                    break;
                case 2:
                    holder.rinkingLayout.setVisibility(View.GONE);
                    holder.rinkingImage.setVisibility(View.VISIBLE);
                    holder.rinkingImage.setImageResource(R.drawable.rank_2);
                    break;
                case 3:
                    holder.rinkingLayout.setVisibility(View.GONE);
                    holder.rinkingImage.setVisibility(View.VISIBLE);
                    holder.rinkingImage.setImageResource(R.drawable.rank_3);
                    break;
                default:
                    holder.rinkingLayout.setVisibility(View.VISIBLE);
                    holder.rinkingImage.setVisibility(View.GONE);
                    // Rank modulo 10 is the ones digit. For example position 14 is rank 15, which
                    // gives digit 5 here, and a positive rank always matches one of these ten
                    // cases.
                    switch ((position + 1) % 10) {
                        case 0:
                            holder.pos0.setImageResource(R.drawable.ic_digit_0);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            holder.pos0.setImageResource(R.drawable.ic_digit_1);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            holder.pos0.setImageResource(R.drawable.ic_digit_2);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            holder.pos0.setImageResource(R.drawable.ic_digit_3);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            holder.pos0.setImageResource(R.drawable.ic_digit_4);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            holder.pos0.setImageResource(R.drawable.ic_digit_5);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            holder.pos0.setImageResource(R.drawable.ic_digit_6);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 7:
                            holder.pos0.setImageResource(R.drawable.ic_digit_7);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 8:
                            holder.pos0.setImageResource(R.drawable.ic_digit_8);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                        case 9:
                            holder.pos0.setImageResource(R.drawable.ic_digit_9);
                            holder.pos0.setVisibility(View.VISIBLE);
                            break;
                    }
                    // The tens digit is the rank divided by 10 with integer division. Rank 15
                    // gives 1, and ranks 4 to 9 give 0, which hides pos1. getItemCount caps ranks
                    // at 50, so this value never goes above 5.
                    int pos1 = (position + 1) / 10;
                    if (pos1 <= 0) {
                        holder.pos1.setVisibility(View.GONE);
                    } else {
                        switch (pos1) {
                            case 0:
                                holder.pos1.setImageResource(R.drawable.ic_digit_0);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                holder.pos1.setImageResource(R.drawable.ic_digit_1);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                holder.pos1.setImageResource(R.drawable.ic_digit_2);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                holder.pos1.setImageResource(R.drawable.ic_digit_3);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                holder.pos1.setImageResource(R.drawable.ic_digit_4);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                holder.pos1.setImageResource(R.drawable.ic_digit_5);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                holder.pos1.setImageResource(R.drawable.ic_digit_6);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                holder.pos1.setImageResource(R.drawable.ic_digit_7);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                holder.pos1.setImageResource(R.drawable.ic_digit_8);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                holder.pos1.setImageResource(R.drawable.ic_digit_9);
                                holder.pos1.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
            }
            // The avatar is center-cropped, and default_avatar is shown while it loads and when it
            // fails. ranking.getUser() must not be null, because its avatar, nickname and the tag
            // all come from it.
            Glide.with(context).load(ranking.getUser().getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().dontAnimate().into(holder.portrait);
            holder.nickname.setText(ranking.getUser().getNickname());
            // onClick reads this tag back as a User when the portrait is tapped.
            holder.portrait.setTag(ranking.getUser());
            // worship opens the WorshipDialog.
            holder.worship.setVisibility(View.VISIBLE);
            holder.worship.setOnClickListener(this);
            holder.portrait.setOnClickListener(this);
            // A type other than 1 or 0 leaves the label unchanged, so a recycled row keeps its
            // previous text.
            if (type == 1) {
                holder.type.setText("魂值:");
            } else if (type == 0) {
                holder.type.setText("豪气值:");
            }
            holder.value.setText(String.valueOf(ranking.getAmount()));
            // The item's tag holds the position, but onClick has no case for the item's id, so a
            // tap on it does nothing.
            holder.item.setTag(position);
            holder.item.setOnClickListener(this);
        }
    }

    @NonNull
    @Override
    public LeaderBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ranking, parent, false);
        return new LeaderBoardViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row, which also applies any type set before
     * this call.
     */
    public void setRankings(ArrayList<Ranking> rankings) {
        this.rankings = rankings;
        notifyDataSetChanged();
    }

    /**
     * Changing type does not notify the adapter, so rows already on screen keep their old label
     * until the next rebind.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        int count = rankings == null ? 0 : rankings.size();
        // Limits the list to the first 50 rankings. For example 80 entries show 50 rows, and 12
        // entries show all 12.
        return Math.min(count, 50);
    }

    @Override
    public void onClick(View v) {
        // The portrait and worship ids are handled here, matching their @BindView ids.
        switch (v.getId()) {
            case R.id.portrait:
                // Only portrait taps are rate-limited. A tap counts only if more than 500 ms have
                // passed since the last accepted one, so a fast double tap posts a single
                // NameItem.
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    // The cast relies on onBindViewHolder having put a User in the portrait's tag.
                    User user = (User) v.getTag();
                    NameItem nameItem = new NameItem();
                    nameItem.setName(user.get_id());
                    EventBus.getDefault().post(nameItem);
                    // The time is reset only when a tap is accepted, so ignored taps do not extend
                    // the wait.
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.worship:
                // context must be a FragmentActivity, or this cast throws a ClassCastException.
                new WorshipDialog().show(((FragmentActivity) context).getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rinkingLayout)
        public LinearLayoutCompat rinkingLayout;
        @BindView(R.id.pos1)
        public ImageView pos1;
        @BindView(R.id.pos)
        public ImageView pos0;
        @BindView(R.id.rinkingImage)
        public ImageView rinkingImage;
        @BindView(R.id.portrait)
        public ImageView portrait;
        @BindView(R.id.nickname)
        public TextView nickname;
        @BindView(R.id.worship)
        public ImageView worship;
        @BindView(R.id.value)
        public TextView value;
        @BindView(R.id.type)
        public TextView type;
        @BindView(R.id.item)
        public RelativeLayout item;

        public LeaderBoardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
