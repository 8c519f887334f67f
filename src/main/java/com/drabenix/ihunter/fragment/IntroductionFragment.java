/*
 * Runs a three-page onboarding pager of guide images with a caption, a back button and a next
 * button. The page-change callback is the one place that updates the caption, the back button's
 * visibility and the next icon, and it records the selected page in currentPage. ClickHandler
 * reads and moves that same counter to page the pager. On the last page the next button does not
 * page: it posts a GiftItem on the default EventBus and records in MmkvStore that the introduction
 * was shown.
 */
package com.drabenix.ihunter.fragment;

import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.IntroductionPagerAdapter;
import com.drabenix.ihunter.binding.IntroductionBinding;
import com.drabenix.ihunter.model.GiftItem;
import com.drabenix.ihunter.util.MmkvStore;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IntroductionFragment extends BaseFragment<IntroductionBinding> {
    /**
     * Drawable ids in page order; its size decides which page counts as the last one in onNext.
     */
    private ArrayList<Integer> images;
    /**
     * Index of the shown page, written by the page callback and by both click methods.
     */
    private int currentPage;

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        images = new ArrayList<>();
        images.add(R.drawable.guide0);
        images.add(R.drawable.guide1);
        images.add(R.drawable.guide2);
        IntroductionPagerAdapter adapter = new IntroductionPagerAdapter(getContext(), images);
        mBinding.pager.setAdapter(adapter);
        // Set here so the caption is right before any page callback arrives.
        mBinding.indicatorText.setText(R.string.guide0);

        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.d(TAG, "onPageSelected: " + position);
                currentPage = position;
                // The cases cover indices 0 to 2, matching the three images; a fourth image would
                // get no caption or button change.
                switch (currentPage) {
                    case 0:
                        mBinding.indicatorText.setText(R.string.guide0);
                        mBinding.lastButton.setVisibility(View.GONE);
                        mBinding.nextButton.setImageResource(R.drawable.ic_next);
                        break;
                    case 1:
                        mBinding.indicatorText.setText(R.string.guide1);
                        mBinding.lastButton.setVisibility(View.VISIBLE);
                        mBinding.nextButton.setImageResource(R.drawable.ic_next);
                        break;
                    case 2:
                        mBinding.indicatorText.setText(R.string.guide2);
                        mBinding.lastButton.setVisibility(View.VISIBLE);
                        mBinding.nextButton.setImageResource(R.drawable.ic_navigate_next);
                        break;
                }
            }
        });
        mBinding.pager.setCurrentItem(0, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_introduction;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    public class ClickHandler {
        public void onLast() {
            // The pre-decrement moves the counter first so the new index is passed; the callback
            // then writes the same value again. Example: from page 2 this selects page 1.
            mBinding.pager.setCurrentItem(--currentPage, true);

        }

        public void onNext() {
            // With three images the last index is 2, so a tap on page 2 finishes the introduction
            // instead of paging.
            if (currentPage == images.size() - 1) {
                EventBus.getDefault().post(new GiftItem());
                MmkvStore.markIntroductionShown();
            } else {
                mBinding.pager.setCurrentItem(++currentPage, true);
            }
        }
    }
}
