package com.drabenix.ihunter.activity;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.ImageLayoutBinding;

/**
 * Shows the acticity_test layout and wires no events, so bindEvents stays empty.
 */
public class TestActivity extends BaseActivity<ImageLayoutBinding> {

    @Override
    protected boolean isDoubleBackExit() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_test;
    }

    @Override
    protected void bindEvents() {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
