/*
 * Settlement summary filled from a weapon map, a monster map, a win amount and a flag, all of
 * which the caller must set before the view is built, since initView reads them at once. Each map
 * goes from a type id to a count. Known ids with a positive count reveal their row, while an empty
 * map hides its whole section. The dialog cannot be cancelled and dismisses itself after 20
 * seconds; a PlayerItem event from EventBus also lets a tap on the root close it and swaps the
 * footer tip.
 */
package com.drabenix.ihunter.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.InfoPanelBinding;
import com.drabenix.ihunter.model.PlayerItem;

import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettleResultDialog extends BaseDialogFragment<InfoPanelBinding> {

    private Map<Integer, Integer> weapon;
    private Map<Integer, Integer> monster;
    private Integer win;
    private boolean hasBaoji;

    @Override
    protected void initView() {
        // Back presses and outside taps no longer close it, which leaves the 20000 ms timer below,
        // a later dismiss call or a tap after the settle event.
        setCancelable(false);
        postDelay(this::dismiss, 20000);
        mBinding.headerIcon.setImageResource(R.drawable.ic_score);
        mBinding.layout1.setVisibility(hasBaoji ? View.VISIBLE : View.GONE);
        // The win amount always gets a leading plus, so 150 becomes "+150"; Locale.CHINA fixes the
        // number formatting.
        mBinding.footerLabel.setText(String.format(Locale.CHINA, "+%d", win));
        // With both maps empty the header loses its background; both maps must be non-null at this
        // point.
        if (weapon.size() <= 0 && monster.size() <= 0) {
            mBinding.headerLayout.setBackground(null);
        }
        if (weapon.size() > 0) {
            mBinding.layout3.setVisibility(View.VISIBLE);
            // Keys outside 200 to 205 fall to default and are ignored, and a null or zero count
            // hides its panel. Panels whose id is absent from the map keep the layout's
            // visibility. For example, {201: 3} shows panelRelative2 with "3".
            for (int i : weapon.keySet()) {
                Log.d(TAG, "Weapon type: " + i + "    size: " + weapon.get(i));
                Integer num = weapon.get(i);
                int temp = num != null ? num : 0;
                // weapon type ids
                switch (i) {
                    case 200:
                        if (temp > 0) {
                            mBinding.panelRelative1.setVisibility(View.VISIBLE);
                            mBinding.label8.setText(String.valueOf(temp));
                        } else {
                            mBinding.panelRelative1.setVisibility(View.GONE);
                        }
                        break;
                    case 201:
                        if (temp > 0) {
                            mBinding.panelRelative2.setVisibility(View.VISIBLE);
                            mBinding.label9.setText(String.valueOf(temp));
                        } else {
                            mBinding.panelRelative2.setVisibility(View.GONE);
                        }
                        break;
                    case 202:
                        if (temp > 0) {
                            mBinding.panelRelative3.setVisibility(View.VISIBLE);
                            mBinding.label10.setText(String.valueOf(temp));
                        } else {
                            mBinding.panelRelative3.setVisibility(View.GONE);
                        }
                        break;
                    case 203:
                        if (temp > 0) {
                            mBinding.panelRelative4.setVisibility(View.VISIBLE);
                            mBinding.label11.setText(String.valueOf(temp));
                        } else {
                            mBinding.panelRelative4.setVisibility(View.GONE);
                        }
                        break;
                    case 204:
                        if (temp > 0) {
                            mBinding.panelRelative5.setVisibility(View.VISIBLE);
                            mBinding.label12.setText(String.valueOf(temp));
                        } else {
                            mBinding.panelRelative5.setVisibility(View.GONE);
                        }
                        break;
                    case 205:
                        if (temp > 0) {
                            mBinding.panelRelative6.setVisibility(View.VISIBLE);
                            mBinding.label13.setText(String.valueOf(temp));
                        } else {
                            mBinding.panelRelative6.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            mBinding.layout3.setVisibility(View.GONE);
        }
        if (monster.size() > 0) {
            mBinding.layout2.setVisibility(View.VISIBLE);
            for (int i : monster.keySet()) {
                Log.d(TAG, "Monster type: " + i + "    size: " + monster.get(i));
                Integer num = monster.get(i);
                int temp = num != null ? num : 0;
                String desc;
                // Counts below 100000 go through the count string, so 99999 is shown as a number,
                // while 100000 or more switches to the fixed many string.
                if (temp < 100000) {
                    desc = getString(R.string.settle_monster_count, temp);
                } else {
                    desc = getString(R.string.settle_monster_many);
                }
                // monster type ids
                switch (i) {
                    // Ids map to rows out of order: 0 to layout4/label1, 1 to layout6/label3, 2 to
                    // layout5/label2, 3 to layout9/label6, 4 to layout8/label5 and 5 to
                    // layout7/label4. Keep this table in step when adding types.
                    case 0:
                        if (temp > 0) {
                            mBinding.layout4.setVisibility(View.VISIBLE);
                            mBinding.label1.setText(desc);
                        } else {
                            mBinding.layout4.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (temp > 0) {
                            mBinding.layout6.setVisibility(View.VISIBLE);
                            mBinding.label3.setText(desc);
                        } else {
                            mBinding.layout6.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (temp > 0) {
                            mBinding.layout5.setVisibility(View.VISIBLE);
                            mBinding.label2.setText(desc);
                        } else {
                            mBinding.layout5.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (temp > 0) {
                            mBinding.layout9.setVisibility(View.VISIBLE);
                            mBinding.label6.setText(desc);
                        } else {
                            mBinding.layout9.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        if (temp > 0) {
                            mBinding.layout8.setVisibility(View.VISIBLE);
                            mBinding.label5.setText(desc);
                        } else {
                            mBinding.layout8.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if (temp > 0) {
                            mBinding.layout7.setVisibility(View.VISIBLE);
                            mBinding.label4.setText(desc);
                        } else {
                            mBinding.layout7.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            mBinding.layout2.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettleFinish(PlayerItem settle) {
        // The event's content is not read. Its arrival only adds tap-to-dismiss on the root and
        // changes label7's tip, and it is delivered because needEventBus returns true.
        mBinding.getRoot().setOnClickListener(v -> dismiss());
        mBinding.label7.setText(R.string.settle_close_tip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 keeps the normal dialog style with PopupDialogTheme applied. setStyle runs here
        // in onCreate, before the dialog is created, so the theme takes effect.
        setStyle(0, R.style.PopupDialogTheme);
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_settle_result;
    }

    /**
     * All four setters must run before the dialog is shown, because initView reads every field.
     */
    public void setWeapon(Map<Integer, Integer> weapon) {
        this.weapon = weapon;
    }

    public void setMonster(Map<Integer, Integer> monster) {
        this.monster = monster;
    }

    public void setWin(Integer win) {
        this.win = win;
    }

    public void setHasBaoji(boolean hasBaoji) {
        this.hasBaoji = hasBaoji;
    }
}
