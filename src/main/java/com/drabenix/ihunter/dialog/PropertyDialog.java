/*
 * Shows a dialog with three tabs, monster, weapon and baoji, that share one container,
 * property_content. For each tab the container shows either a list fragment or an empty-state
 * fragment. The six fragments are built once in initView and reused, and three flags record
 * whether each category has data, which decides which fragment of each pair is shown. EventBus
 * events update those flags from ValueFlag and change the header image from ScoreItem.
 * ClickHandler methods, bound through data binding, restyle the tab bar and show the matching
 * fragment.
 */
package com.drabenix.ihunter.dialog;

import android.graphics.Color;
import android.view.View;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.PropertyDialogBinding;
import com.drabenix.ihunter.fragment.BaojiListFragment;
import com.drabenix.ihunter.fragment.MonsterListFragment;
import com.drabenix.ihunter.fragment.NoBaojiFragment;
import com.drabenix.ihunter.fragment.NoMonsterFragment;
import com.drabenix.ihunter.fragment.NoWeaponFragment;
import com.drabenix.ihunter.fragment.WeaponListFragment;
import com.drabenix.ihunter.model.ScoreItem;
import com.drabenix.ihunter.model.ValueFlag;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Baoji、武器、怪兽 属性列表
 */
public class PropertyDialog extends BaseDialogFragment<PropertyDialogBinding> {

    /**
     * List fragments, one per tab; they are shown when the matching has-flag is true.
     */
    private MonsterListFragment monsterFragment;
    private WeaponListFragment weaponFragment;
    private BaojiListFragment baojiFragment;

    /**
     * Empty-state counterparts, shown when the matching has-flag is false.
     */
    private NoMonsterFragment noMonsterFragment;
    private NoWeaponFragment noWeaponFragment;
    private NoBaojiFragment noBaojiFragment;

    /**
     * Each flag starts true, so a tab shows its list fragment until a ValueFlag for that category
     * reports it disabled; onNoProperty writes these flags and the click handlers read them.
     */
    private boolean hasMonster = true;
    private boolean hasWeapon = true;
    private boolean hasBaoji = true;

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_property;
    }


    @Override
    protected void initView() {
        // The handler is an inner class, so its methods can reach the fragment fields and flags of
        // this dialog.
        mBinding.setClickHandler(new ClickHandler());

        // These must exist before performClick below and before any handler runs, because those
        // paths pass these fields straight to showFragment.
        monsterFragment = new MonsterListFragment();
        weaponFragment = new WeaponListFragment();
        baojiFragment = new BaojiListFragment();

        noMonsterFragment = new NoMonsterFragment();
        noWeaponFragment = new NoWeaponFragment();
        noBaojiFragment = new NoBaojiFragment();

        // Starts on the baoji tab by passing its content view to performClick.
        performClick(mBinding.baojiContent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoProperty(ValueFlag valueFlag) {
        // Value 1 maps to monster, 2 to weapon, and any other value to baoji.
        int value = valueFlag.getValue();
        // The flag is stored first so that later tab clicks pick the same fragment. The fragment
        // replaces the container whichever tab is highlighted; for example, value 2 with enabled
        // false puts noWeaponFragment there even while the baoji tab is selected.
        if (value == 1) {
            this.hasMonster = valueFlag.getEnabled();
            showFragment(R.id.property_content, hasMonster ? monsterFragment : noMonsterFragment);
        } else if (value == 2) {
            this.hasWeapon = valueFlag.getEnabled();
            showFragment(R.id.property_content, hasWeapon ? weaponFragment : noWeaponFragment);
        } else {
            this.hasBaoji = valueFlag.getEnabled();
            showFragment(R.id.property_content, hasBaoji ? baojiFragment : noBaojiFragment);
        }
    }

    // Shows the image resource that belongs to the selected property
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPropertySelected(ScoreItem scoreItem) {
        int score = scoreItem.getScore();
        // Scores 0 to 5 pick a monster image, 200 to 205 a weapon image and 300 the single baoji
        // image; any other score leaves the current image unchanged.
        switch (score) {
            case 0:
                mBinding.propertyImage.setImageResource(R.drawable.img_monster_0);
                break;
            case 1:
                mBinding.propertyImage.setImageResource(R.drawable.img_monster_1);
                break;
            case 2:
                mBinding.propertyImage.setImageResource(R.drawable.img_monster_2);
                break;
            case 3:
                mBinding.propertyImage.setImageResource(R.drawable.img_monster_3);
                break;
            case 4:
                mBinding.propertyImage.setImageResource(R.drawable.img_monster_4);
                break;
            case 5:
                mBinding.propertyImage.setImageResource(R.drawable.img_monster_5);
                break;
            case 200:
                mBinding.propertyImage.setImageResource(R.drawable.img_weapon_200);
                break;
            case 201:
                mBinding.propertyImage.setImageResource(R.drawable.img_weapon_201);
                break;
            case 202:
                mBinding.propertyImage.setImageResource(R.drawable.img_weapon_202);
                break;
            case 203:
                mBinding.propertyImage.setImageResource(R.drawable.img_weapon_203);
                break;
            case 204:
                mBinding.propertyImage.setImageResource(R.drawable.img_weapon_204);
                break;
            case 205:
                mBinding.propertyImage.setImageResource(R.drawable.img_weapon_205);
                break;
            case 300:
                mBinding.propertyImage.setImageResource(R.drawable.img_baoji);
                break;
            default:
                break;
        }
    }

    /**
     * Gives the monster tab text the highlight colour #f2cb14 and turns the other two tabs white,
     * and sets visibility on the content and indicator views.
     */
    private void selectMonster() {
        mBinding.monsterContent.setVisibility(View.VISIBLE);
        mBinding.baojiContent.setVisibility(View.GONE);
        mBinding.weaponContent.setVisibility(View.GONE);

        mBinding.weaponIndicator.setVisibility(View.VISIBLE);
        mBinding.baojiIndicator.setVisibility(View.GONE);
        mBinding.monsterIndicator.setVisibility(View.VISIBLE);

        mBinding.monsterTab.setTextColor(Color.parseColor("#f2cb14"));
        mBinding.weaponTab.setTextColor(Color.WHITE);
        mBinding.baojiTab.setTextColor(Color.WHITE);
    }

    /**
     * Highlights the weapon tab in #f2cb14, with the other tabs white.
     */
    private void selectWeapon() {
        mBinding.monsterContent.setVisibility(View.GONE);
        mBinding.baojiContent.setVisibility(View.VISIBLE);
        mBinding.weaponContent.setVisibility(View.VISIBLE);

        mBinding.weaponIndicator.setVisibility(View.GONE);
        mBinding.baojiIndicator.setVisibility(View.GONE);
        mBinding.monsterIndicator.setVisibility(View.VISIBLE);

        mBinding.monsterTab.setTextColor(Color.WHITE);
        mBinding.baojiTab.setTextColor(Color.WHITE);
        mBinding.weaponTab.setTextColor(Color.parseColor("#f2cb14"));
    }

    /**
     * Highlights the baoji tab in #f2cb14, with the other tabs white.
     */
    private void selectBaoji() {
        mBinding.monsterContent.setVisibility(View.GONE);
        mBinding.baojiContent.setVisibility(View.VISIBLE);
        mBinding.weaponContent.setVisibility(View.GONE);

        mBinding.weaponIndicator.setVisibility(View.VISIBLE);
        mBinding.baojiIndicator.setVisibility(View.VISIBLE);
        mBinding.monsterIndicator.setVisibility(View.GONE);

        mBinding.monsterTab.setTextColor(Color.WHITE);
        mBinding.weaponTab.setTextColor(Color.WHITE);
        mBinding.baojiTab.setTextColor(Color.parseColor("#f2cb14"));
    }

    /**
     * Bound to the layout through setClickHandler in initView; each tab method first restyles the
     * bar, then swaps the fragment.
     */
    public class ClickHandler {

        public void onClose() {
            dismiss();
        }

        public void onMonster() {
            selectMonster();

            // Reads the stored hasMonster flag, so the empty fragment appears if an earlier
            // ValueFlag disabled this category.
            showFragment(R.id.property_content, hasMonster ? monsterFragment : noMonsterFragment);
        }

        public void onWeapon() {
            selectWeapon();
            showFragment(R.id.property_content, hasWeapon ? weaponFragment : noWeaponFragment);
        }

        public void onBaoji() {
            selectBaoji();

            showFragment(R.id.property_content, hasBaoji ? baojiFragment : noBaojiFragment);
        }

    }

}
