/*
 * Shows a selectable list of Monster entries. Each row shows an icon and name for the monster's
 * type, its current count, and a soul progress bar with text. Selection state is kept on the
 * Monster objects themselves. Whenever a monster is selected, its type is posted as a ScoreItem on
 * the default EventBus and every row is redrawn. setMonsters selects the first entry right away,
 * and a tap on a row clears all selections and then selects the tapped one.
 */
package com.drabenix.ihunter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.drabenix.ihunter.R;

import com.drabenix.ihunter.bean.Monster;
import com.drabenix.ihunter.model.ScoreItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Locale;

public class MonsterListAdapter extends RecyclerView.Adapter<MonsterListAdapter.MonsterListViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * Stays null until setMonsters is called, and until then getItemCount reports no rows.
     */
    private ArrayList<Monster> monsters;

    public MonsterListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MonsterListViewHolder holder, int position) {
        Monster monster = monsters.get(position);
        // Types 0 to 5 choose an icon and a name string. Any other type leaves the icon and name
        // from the previous bind of this recycled holder.
        switch (monster.getType()) {
            case 0:
                holder.icon.setImageResource(R.drawable.ic_monster_0);
                holder.name.setText(context.getString(R.string.monster_0));
                break;
            case 1:
                holder.icon.setImageResource(R.drawable.ic_monster_1);
                holder.name.setText(context.getString(R.string.monster_1));
                break;
            case 2:
                holder.icon.setImageResource(R.drawable.ic_monster_2);
                holder.name.setText(context.getString(R.string.monster_2));
                break;
            case 3:
                holder.icon.setImageResource(R.drawable.ic_monster_3);
                holder.name.setText(context.getString(R.string.monster_3));
                break;
            case 4:
                holder.icon.setImageResource(R.drawable.ic_monster_4);
                holder.name.setText(context.getString(R.string.monster_4));
                break;
            case 5:
                holder.icon.setImageResource(R.drawable.ic_monster_5);
                holder.name.setText(context.getString(R.string.monster_5));
                break;
        }
        // Whatever name the type switch set, this line replaces it with the monster's own name.
        holder.number.setText(String.valueOf(monster.getCur_count()));
        holder.name.setText(monster.getName());
        int cur_soul = monster.getCur_soul();
        int soul = monster.getSoul();
        // Shows current and total soul as plain integers. For example 30 and 120 give "30/120".
        holder.tvProgress.setText(String.format(Locale.CHINA, "%d/%d", cur_soul, soul));
        // The ratio is computed in double to avoid integer division. 30 of 120 gives 0.25, times
        // 100 is 25. If soul is 0 the double result is Infinity or NaN, and the int cast turns
        // those into Integer.MAX_VALUE or 0.
        holder.progress.setProgress((int) (cur_soul * 1.0 / soul * 100));
        holder.itemView.setOnClickListener(this);
        // onClick reads this position back from the tag to know which monster was tapped.
        holder.itemView.setTag(position);
        // The foreground image marks the selected monster. It is hidden on every other row,
        // because recycled rows may still show it from before.
        holder.foreground.setVisibility(monster.isSelected() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public MonsterListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_monster, parent, false);
        return new MonsterListViewHolder(view);
    }

    /**
     * Setting a new list also selects its first monster, which posts a ScoreItem and redraws the
     * list. Selections already set on the new monsters are not cleared here.
     */
    public void setMonsters(ArrayList<Monster> monsters) {
        this.monsters = monsters;
        selectMonster(0);
    }

    /**
     * Marks one monster as selected without clearing any others. onClick clears them first. A null
     * list or a position at or past the end does nothing and posts nothing.
     */
    public void selectMonster(int position) {
        if (monsters != null && position < monsters.size()) {
            Monster monster = monsters.get(position);
            monster.setSelected(true);
            ScoreItem scoreItem = new ScoreItem();
            scoreItem.setScore(monster.getType());
            // Subscribers learn the selected monster's type through this ScoreItem.
            EventBus.getDefault().post(scoreItem);
            // The whole list is redrawn, so both the newly selected row and any row that was
            // cleared update their foreground.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return monsters == null ? 0 : monsters.size();
    }

    @Override
    public void onClick(View v) {
        // Clearing every flag before selectMonster keeps exactly one monster selected after a tap.
        for (Monster monster : monsters) {
            monster.setSelected(false);
        }
        // The tag was set to the boxed position in onBindViewHolder, and the cast unboxes it.
        selectMonster((int) v.getTag());
    }

    @SuppressLint("NonConstantResourceId")
    public static class MonsterListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.foreground)
        public ImageView foreground;
        @BindView(R.id.number)
        public TextView number;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.progress)
        public ProgressBar progress;
        @BindView(R.id.tvProgress)
        public TextView tvProgress;

        public MonsterListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
