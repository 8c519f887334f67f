/*
 * Lists hunting tasks with their date range, reward and per-monster progress, and sends the tapped
 * task's action over EventBus. resetData installs four parallel lists from one TaskResp (tasks,
 * user progress, monster definitions and dolls) and redraws; addData appends another response's
 * entries to those lists. onBindViewHolder joins the lists: it matches the award to a doll by id,
 * and matches each required monster id to a monster for its icon and to user progress for its
 * count. It tallies the met requirements on the task before choosing the button state. onClick
 * reads the row position from the button's tag and debounces taps.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.Award;
import com.drabenix.ihunter.bean.Doll;
import com.drabenix.ihunter.bean.Monster;
import com.drabenix.ihunter.bean.Task;
import com.drabenix.ihunter.model.VoucherItem;
import com.drabenix.ihunter.model.TaskItem;
import com.drabenix.ihunter.network.http.response.TaskResp;
import com.drabenix.ihunter.widget.ScaleButton;
import com.drabenix.ihunter.widget.StrokeGradientText;
import com.drabenix.ihunter.widget.TaskView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskListViewHolder> implements View.OnClickListener {
    private ArrayList<Task> tasks;
    private ArrayList<TaskResp.UserMonster> userMonsters;
    private ArrayList<Monster> monsters;
    private ArrayList<Doll> dolls;
    private final Context context;
    /**
     * Starts at construction time, so taps in the first 500 ms after the adapter is created are
     * also ignored.
     */
    private long lastClickTime = System.currentTimeMillis();

    /**
     * Builds "start-end type limit" text with yyyy.MM.dd dates in the device time zone; start and
     * end are passed to Date as epoch milliseconds. Types 0 to 3 map to fixed labels, and any
     * other type gives an empty label. A limit of 3 ends the text with "限3次"; a limit of zero or
     * less uses the unlimited wording.
     */
    private String formatDeadline(long start, long end, int type, int limit) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        Date startDate = new Date(start);
        Date endDate = new Date(end);
        String typeStr;
        switch (type) {
            case 0:
                typeStr = "常规任务";
                break;
            case 1:
                typeStr = "日任务";
                break;
            case 2:
                typeStr = "周任务";
                break;
            case 3:
                typeStr = "月任务";
                break;
            default:
                typeStr = "";
                break;
        }
        Log.d("TaskListAdapter", start + ":" + simpleDateFormat.format(startDate) + "     " + end + ":" + simpleDateFormat.format(endDate));
        if (limit > 0) {
            return simpleDateFormat.format(startDate) + "-" + simpleDateFormat.format(endDate) + " " + typeStr + " 限" + limit + "次";
        } else {
            return simpleDateFormat.format(startDate) + "-" + simpleDateFormat.format(endDate) + " " + typeStr + " 不限次数";
        }
    }

    /**
     * Linear scan by id. Returns null when no doll matches, which the bind step shows as the
     * placeholder reward icon.
     */
    private Doll findDoll(String _id) {
        for (Doll doll : dolls) {
            if (_id.equals(doll.get_id())) {
                return doll;
            }
        }
        return null;
    }

    /**
     * Types 0 to 5 map to monster icons and 200 to 205 to weapon icons. Any other type falls back
     * to ic_baoji, the same image WeaponListAdapter shows for type 300.
     */
    @DrawableRes
    private int getMonsterIconRes(int type) {
        switch (type) {
            case 0:
                return R.drawable.ic_monster_0;
            case 1:
                return R.drawable.ic_monster_1;
            case 2:
                return R.drawable.ic_monster_2;
            case 3:
                return R.drawable.ic_monster_3;
            case 4:
                return R.drawable.ic_monster_4;
            case 5:
                return R.drawable.ic_monster_5;
            case 200:
                return R.drawable.ic_weapon_200;
            case 201:
                return R.drawable.ic_weapon_201;
            case 202:
                return R.drawable.ic_weapon_202;
            case 203:
                return R.drawable.ic_weapon_203;
            case 204:
                return R.drawable.ic_weapon_204;
            case 205:
                return R.drawable.ic_weapon_205;
        }
        return R.drawable.ic_baoji;
    }

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without notifying the adapter, so new rows appear only after a later notify call.
     * The four lists must already exist, which resetData provides.
     */
    public void addData(TaskResp resp) {
        Log.d("TaskListAdapter", "addData:" + resp.getTasks().size());
        this.tasks.addAll(resp.getTasks());
        this.userMonsters.addAll(resp.getUserMonsters());
        this.monsters.addAll(resp.getMonsters());
        this.dolls.addAll(resp.getDolls());
    }

    @Override
    public void onBindViewHolder(@NonNull TaskListViewHolder holder, int position) {
        final Task task = tasks.get(position);
        if (task != null) {
            holder.name.setText(task.getName());
            // The times are cast to long for Date; any fractional part is dropped.
            long start = (long) task.getStart_time();
            long end = (long) task.getEnd_time();
            int type = task.getType();
            int limit = task.getCount();
            holder.deadline.setText(formatDeadline(start, end, type, limit));
            Award award = task.getAward();
            holder.rewardName.setText(award.getTitle());
            // A doll award shows the doll's cover with the selected frame. A coins or score award
            // shows the generic reward icon with the reward frame.
            if (award.getDoll() != null) {
                // show doll;
                Doll doll = findDoll(award.getDoll());
                if (doll == null) {
                    // Clearing the pending Glide request first stops a load started for the
                    // holder's previous item from later replacing this placeholder.
                    Glide.with(context).clear(holder.rewardIcon);
                    holder.rewardIcon.setImageResource(R.drawable.placeholder);
                } else {
                    Glide.with(context)
                            .load(doll.getCoverimg())
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .centerCrop()
                            .dontAnimate()
                            .into(holder.rewardIcon);
                }
                holder.foreground.setImageResource(R.drawable.frame_item_selected);
            } else if (award.getCoins() != null || award.getScore() != null) {
                Glide.with(context).clear(holder.rewardIcon);
                holder.rewardIcon.setImageResource(R.drawable.ic_reward);
                holder.foreground.setImageResource(R.drawable.frame_reward);
            }
            // The ids and the counts both come from iterating the same key set, so index i in
            // mIdList and in mCountList refers to the same monster.
            Set<String> set = task.getRequire().getMonsters().keySet();
            ArrayList<String> mIdList = new ArrayList<>(set);
            ArrayList<Integer> mCountList = new ArrayList<>();
            for (String str : set) {
                mCountList.add(task.getRequire().getMonsters().get(str));
            }
            // Reused holders still contain the previous item's TaskViews, so both rows are emptied
            // before they are rebuilt.
            holder.taskL1.removeAllViews();
            holder.taskL2.removeAllViews();
            // Rows are bound again on every change or scroll, so the met count starts afresh.
            task.setFinishCount(0);
            for (int i = 0; i < mIdList.size(); i++) {
                TaskView view = new TaskView(context);
                // A width of 0 with weight 1 splits the row evenly among its TaskViews.
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                view.setGravity(Gravity.CENTER);
                view.setTotalNumber(mCountList.get(i));
                // Scans every monster definition for the required id; the icon comes from that
                // monster's type through getMonsterIconRes.
                for (Monster monster : monsters) {
                    if (monster.get_id().equals(mIdList.get(i))) {
                        Glide.with(context)
                                .asBitmap()
                                .load(getMonsterIconRes(monster.getType()))
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .into(view.icon);
                        view.icon.setScaleType(ImageView.ScaleType.CENTER);
                    }
                }

                // Progress comes from the user's entry for this monster, and the task's finish
                // count goes up when the current count reaches the required count. For example, a
                // requirement of {a: 5, b: 2} with progress a=5 and b=1 adds one.
                for (TaskResp.UserMonster um : userMonsters) {
                    if (um.getMonster().equals(mIdList.get(i))) {
                        view.setFinishNumber(um.getCur_count());
                        if (um.getCur_count() >= mCountList.get(i)) {
                            task.addFinishCount();
                        }
                    }
                }
                // The first three requirements fill taskL1 and the rest go to taskL2, so five
                // requirements give rows of three and two.
                if (i < 3) {
                    holder.taskL1.addView(view);
                } else {
                    holder.taskL2.addView(view);
                }
            }
            // isFinished is read after the tally above, so the button shows claim or go based on
            // the counts just computed.
            if (task.isFinished()) {
                holder.status.setText(R.string.task_claim);
                holder.status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_finished));
            } else {
                holder.status.setText(R.string.task_go);
                holder.status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_unfinished));
            }

        }
        // These are set outside the null check, so every row's button carries its position and
        // routes to onClick.
        holder.status.setOnClickListener(this);
        holder.status.setTag(position);
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public TaskListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task, parent, false);
        return new TaskListViewHolder(view);
    }


    /**
     * Replaces all four lists with the response's lists and redraws the whole list.
     */
    public void resetData(TaskResp resp) {
        Log.d("TaskListAdapter", "resetData: " + resp.getTasks().size());
        tasks = resp.getTasks();
        userMonsters = resp.getUserMonsters();
        monsters = resp.getMonsters();
        dolls = resp.getDolls();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        Log.d("TaskListAdapter", "getItemCount: " + (tasks == null ? 0 : tasks.size()));
        return tasks != null ? tasks.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the last handled tap are dropped. The timestamp only moves after
        // an event is posted, so a tap on a null task does not reset it.
        if (System.currentTimeMillis() - lastClickTime > 500) {
            int position = (int) v.getTag();
            Task task = tasks.get(position);
            if (task == null) {
                return;
            }
            // A finished task posts a TaskItem carrying the task; an unfinished one posts a new
            // VoucherItem.
            if (task.isFinished()) {
                EventBus.getDefault().post(new TaskItem(task));
            } else {
                EventBus.getDefault().post(new VoucherItem());
            }
            lastClickTime = System.currentTimeMillis();
        }
    }

    /**
     * Its fields are filled by TaskListAdapter$TaskListViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public static class TaskListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public StrokeGradientText name;
        @BindView(R.id.deadline)
        public TextView deadline;
        @BindView(R.id.taskL1)
        public LinearLayoutCompat taskL1;
        @BindView(R.id.taskL2)
        public LinearLayoutCompat taskL2;
        @BindView(R.id.rewardIcon)
        public ImageView rewardIcon;
        @BindView(R.id.rewardName)
        public TextView rewardName;
        @BindView(R.id.status)
        public ScaleButton status;
        @BindView(R.id.foreground)
        public ImageView foreground;

        public TaskListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
