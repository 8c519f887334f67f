/*
 * Replaces the default smooth scroller with one whose time per pixel comes from speedFactor. This
 * lets smoothScrollToPosition be slowed down or sped up without touching the RecyclerView.
 */
package com.drabenix.ihunter.manager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scrolls run at a set speed: each pixel takes
 * speedFactor / densityDpi milliseconds (RecyclerView's own default is 25 / densityDpi).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private float speedFactor = 25f;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * The int is stored as a float and only affects scrollers created afterwards. Larger values
     * scroll more slowly.
     */
    public void setSpeedFactor(int speedFactor) {
        this.speedFactor = speedFactor;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At densityDpi 160 and a factor of 25, this gives 0.15625 ms per pixel. A factor
                // of 100 gives 0.625 ms, which is four times slower.
                return speedFactor / displayMetrics.densityDpi;
            }
        };
        // The target must be set before startSmoothScroll, which drives the scroll to it.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
