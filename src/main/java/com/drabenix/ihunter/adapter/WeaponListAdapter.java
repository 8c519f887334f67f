/*
 * Shows the player's weapons with an icon, tagline, name and count, and tracks which weapon is
 * selected. setWeapons installs the list and selects the first entry. selectWeapon marks a weapon,
 * posts a ScoreItem carrying its type on EventBus and redraws. A tap clears every weapon's
 * selected flag and then selects the tapped position, which onBindViewHolder shows through the
 * foreground overlay.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.drabenix.ihunter.R;

import com.drabenix.ihunter.bean.Weapon;
import com.drabenix.ihunter.model.ScoreItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class WeaponListAdapter extends RecyclerView.Adapter<WeaponListAdapter.WeaponListViewHolder> implements View.OnClickListener {
    private final String TAG = WeaponListAdapter.class.getSimpleName();

    private final Context context;
    private ArrayList<Weapon> weapons;

    public WeaponListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull WeaponListViewHolder holder, int position) {
        final Weapon weapon = weapons.get(position);
        // Types 200 to 205 and 300 each set an icon and a fixed tagline.
        switch (weapon.getType()) {
            case 200:
                holder.icon.setImageResource(R.drawable.ic_weapon_200);
                holder.brief.setText("魔旋弹，不停旋转不停旋转！");
                break;
            case 201:
                holder.icon.setImageResource(R.drawable.ic_weapon_201);
                holder.brief.setText("超级电光破，具有毁灭性射线！");
                break;
            case 202:
                holder.icon.setImageResource(R.drawable.ic_weapon_202);
                holder.brief.setText("轰！轰！轰！我可以一直爆炸！");
                break;
            case 203:
                holder.icon.setImageResource(R.drawable.ic_weapon_203);
                holder.brief.setText("抓到你了，我要将你锁起来！");
                break;
            case 204:
                holder.icon.setImageResource(R.drawable.ic_weapon_204);
                holder.brief.setText("驱魔辟邪，用烈焰净化一切！");
                break;
            case 205:
                holder.icon.setImageResource(R.drawable.ic_weapon_205);
                holder.brief.setText("用魔法打败魔法！召唤强力法阵！");
                break;
            case 300:
                holder.icon.setImageResource(R.drawable.ic_baoji);
                holder.brief.setText("伤害即真理，输出即正义！");
                break;
        }
        holder.name.setText(weapon.getName());
        holder.number.setText(String.valueOf(weapon.getCur_count()));
        // The row's tag holds its position, so the shared onClick knows which weapon was tapped.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(position);
        // The foreground overlay marks the selection and is GONE when the weapon is not selected.
        holder.foreground.setVisibility(weapon.isSelected() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public WeaponListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weapon, parent, false);

        return new WeaponListViewHolder(view);
    }

    /**
     * Selecting index 0 right away posts the first weapon's type and redraws; a null or empty list
     * posts nothing.
     */
    public void setWeapons(ArrayList<Weapon> weapons) {
        this.weapons = weapons;
        selectWeapon(0);
    }

    /**
     * Ignores a null list and positions at or beyond the size. The score field carries the weapon
     * type, for example 202 for that weapon. This method does not unselect other weapons; onClick
     * clears them before calling it.
     */
    public void selectWeapon(int position) {
        if (weapons == null || position >= weapons.size()) {
            return;
        }
        final Weapon weapon = weapons.get(position);
        weapon.setSelected(true);

        ScoreItem scoreItem = new ScoreItem();
        scoreItem.setScore(weapon.getType());
        EventBus.getDefault().post(scoreItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return weapons == null ? 0 : weapons.size();
    }

    /**
     * Clearing every flag before selecting means only the tapped weapon is marked after a click.
     */
    @Override
    public void onClick(View view) {
        for (Weapon weapon : weapons) {
            weapon.setSelected(false);
        }
        int position = (int) view.getTag();
        selectWeapon(position);
    }

    /**
     * Its fields are assigned by WeaponListAdapter$WeaponListViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public static class WeaponListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.brief)
        public TextView brief;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.number)
        public TextView number;
        @BindView(R.id.foreground)
        public ImageView foreground;

        public WeaponListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
