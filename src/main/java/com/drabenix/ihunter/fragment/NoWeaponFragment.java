/*
 * Posts ScoreItem events on the default EventBus. A score of 200 is posted once when the view is
 * set up and again each time the fragment is shown. Any other value comes from the layout through
 * ClickHandler.onWeapon.
 */
package com.drabenix.ihunter.fragment;

import android.util.Log;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.FragmentNoWeaponBinding;
import com.drabenix.ihunter.model.ScoreItem;

import org.greenrobot.eventbus.EventBus;

public class NoWeaponFragment extends BaseFragment<FragmentNoWeaponBinding> {

    @Override
    protected void initView() {
        ClickHandler clickHandler = new ClickHandler();
        // Called directly, before the handler is bound, so the 200 score is posted without any
        // tap.
        clickHandler.onWeapon(200);
        mBinding.setClickHandler(clickHandler);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "hidden: " + hidden);
        if (!hidden) {
            ScoreItem scoreItem = new ScoreItem();
            scoreItem.setScore(200);
            EventBus.getDefault().post(scoreItem);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_no_weapon;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Static and stateless; each call posts a new ScoreItem carrying the value the layout passed
     * in.
     */
    public static class ClickHandler {
        public void onWeapon(int value) {
            ScoreItem scoreItem = new ScoreItem();
            scoreItem.setScore(value);
            EventBus.getDefault().post(scoreItem);
        }
    }

}
