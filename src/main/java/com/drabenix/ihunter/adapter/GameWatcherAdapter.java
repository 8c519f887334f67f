/*
 * Shows the users watching a game as round-cornered avatars, with a seat badge for users in seat
 * positions 1 to 4. The users list is shared state changed by addUser, removeUser, clearUsers,
 * updatePosition and clearPosition, each followed by a full refresh, with users matched by get_id.
 * Tapping an avatar posts a UserItem wrapping that user on the default EventBus, at most once per
 * 500 ms.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.model.UserItem;
import com.drabenix.ihunter.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * @description: 游戏观众
 */
public class GameWatcherAdapter extends RecyclerView.Adapter<GameWatcherAdapter.GameWatcherViewHolder> implements View.OnClickListener {

    private final Context context;
    private ArrayList<User> users;
    /**
     * The clock starts at construction, so a tap within the first 500 ms after the adapter is
     * created is ignored.
     */
    private long lastClickTime = System.currentTimeMillis();

    public GameWatcherAdapter(Context context, ArrayList<User> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * A user whose id is already in the list is ignored, so repeated calls for the same user add
     * no duplicates and trigger no refresh.
     */
    public void addUser(User user) {
        for (User u : users) {
            if (u.get_id().equals(user.get_id())) {
                return;
            }
        }
        users.add(user);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GameWatcherViewHolder holder, int position) {
        User user = users.get(position);
        RequestBuilder<Drawable> ql = Glide.with(context).load(user.getAvatar());
        ql.placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().dontAnimate().into(holder.portrait);

        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(user);
        // The corner radius is 7.5 dp turned into pixels for the current display density.
        ViewUtils.setRoundCorner(holder.portrait, ViewUtils.dpToPx(context, 7.5f));

        // With no position the badge is hidden and its image cleared. A position outside 1 to 4
        // shows the badge view with whatever image the recycled row had last.
        if (user.getPosition() == null) {
            holder.pos.setVisibility(View.GONE);
            holder.pos.setImageBitmap(null);
        } else {
            holder.pos.setVisibility(View.VISIBLE);
            switch (user.getPosition()) {
                case 1:
                    holder.pos.setImageResource(R.drawable.ic_seat_1p);
                    break;
                case 2:
                    holder.pos.setImageResource(R.drawable.ic_seat_2p);
                    break;
                case 3:
                    holder.pos.setImageResource(R.drawable.ic_seat_3p);
                    break;
                case 4:
                    holder.pos.setImageResource(R.drawable.ic_seat_4p);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public GameWatcherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_watcher, parent, false);
        return new GameWatcherViewHolder(view);
    }

    public void removeUser(String userId) {
        for (User u : users) {
            if (u.get_id().equals(userId)) {
                // Breaking right after the removal ends the for-each before its iterator sees the
                // changed list; only the first matching user is removed.
                users.remove(u);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Clearing first also empties the list passed to the constructor. A refresh is triggered
     * afterwards.
     */
    public void clearUsers() {
        users.clear();
        users = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Every user with a matching id gets the new position, and the list refreshes even when none
     * matched.
     */
    public void updatePosition(String userId, int uiIndex) {
        for (User u : users) {
            if (u.get_id().equals(userId)) {
                u.setPosition(uiIndex);
            }
        }
        notifyDataSetChanged();
    }

    public void clearPosition(String userId) {
        for (User u : users) {
            if (u.get_id().equals(userId)) {
                u.setPosition(null);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the last accepted one are dropped. For example, after a post at
        // time t, a tap at t+300 ms does nothing and a tap at t+600 ms posts and restarts the
        // window.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            User tag = (User) v.getTag();
            UserItem userItem = new UserItem();
            userItem.setUser(tag);
            EventBus.getDefault().post(userItem);
            lastClickTime = System.currentTimeMillis();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class GameWatcherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.portrait)
        public ImageView portrait;

        @BindView(R.id.pos)
        public ImageView pos;

        public GameWatcherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
