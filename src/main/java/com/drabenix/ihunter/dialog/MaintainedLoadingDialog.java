/*
 * Shows a full-screen loading layout for maintenance, and each tap on its container posts a
 * NoticeItem to the default EventBus. The dialog neither dismisses itself nor subscribes to
 * events, so whoever handles NoticeItem must decide what happens next.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.BaseLinearTextBinding;
import com.drabenix.ihunter.model.NoticeItem;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 维护公告提示框
 */
public class MaintainedLoadingDialog extends BaseDialogFragment<BaseLinearTextBinding> {

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_full_screen_loading;
    }

    @Override
    protected void initView() {
        mBinding.container.setOnClickListener(view -> {
            // A new NoticeItem is posted on every tap, so repeated taps give repeated events.
            EventBus.getDefault().post(new NoticeItem());
        });
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }
}
