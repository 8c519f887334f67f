/*
 * Posts ScoreItem events on the default EventBus. A score of 0 is posted once when the view is set
 * up and again each time the fragment is shown. Any other value comes from the layout through
 * ClickHandler.onMonster.
 */
package com.drabenix.ihunter.fragment;

import android.util.Log;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.NoMonsterBinding;
import com.drabenix.ihunter.model.ScoreItem;

import org.greenrobot.eventbus.EventBus;

public class NoMonsterFragment extends BaseFragment<NoMonsterBinding> {


    @Override
    protected void initView() {
        ClickHandler clickHandler = new ClickHandler();
        // Called directly, before the handler is bound, so the 0 score is posted without any tap.
        clickHandler.onMonster(0);
        mBinding.setClickHandler(clickHandler);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "hidden: " + hidden);
        if (!hidden) {
            ScoreItem scoreItem = new ScoreItem();
            scoreItem.setScore(0);
            EventBus.getDefault().post(scoreItem);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_no_monster;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Static and stateless, so it can be created in initView before anything else; every call
     * posts a new ScoreItem.
     */
    public static class ClickHandler {
        public void onMonster(int value) {
            ScoreItem scoreItem = new ScoreItem();
            scoreItem.setScore(value);
            EventBus.getDefault().post(scoreItem);
        }
    }

}
