/*
 * Posts a ScoreItem of 300 on the default EventBus when the view is set up, whenever the image is
 * tapped, and each time the fragment is shown again. Listeners therefore receive the value again
 * on every one of these events.
 */
package com.drabenix.ihunter.fragment;

import android.util.Log;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.AbstractIconBinding;
import com.drabenix.ihunter.model.ScoreItem;

import org.greenrobot.eventbus.EventBus;

public class NoBaojiFragment extends BaseFragment<AbstractIconBinding> {

    @Override
    protected void initView() {
        showItem();
        mBinding.image.setOnClickListener(v -> showItem());

    }

    private void showItem() {
        ScoreItem scoreItem = new ScoreItem();
        scoreItem.setScore(300);
        EventBus.getDefault().post(scoreItem);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(TAG, "hidden: " + hidden);
        if (!hidden) {
            showItem();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_no_baoji;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }
}
