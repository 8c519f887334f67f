/*
 * Hosts the task list in a dialog and routes its actions. TaskFragment fills the content
 * container, and the bound buttons open the task history or the rule page. A VoucherItem posted on
 * EventBus (subscribed because needEventBus returns true) asks for confirmation before going to
 * BattleActivity.
 */
package com.drabenix.ihunter.dialog;

import android.util.Log;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BattleActivity;
import com.drabenix.ihunter.binding.TaskDialogBinding;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.fragment.TaskFragment;
import com.drabenix.ihunter.model.VoucherItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDialog extends BaseDialogFragment<TaskDialogBinding> {
    @Override
    protected void initView() {
        mBinding.setHandler(new ClickHandler());
        // The top image opens the task rule picture (TaskRuleDialog, closed by a tap on it).
        mBinding.imageView.setOnClickListener(v -> new TaskRuleDialog().show(getChildFragmentManager()));

        showFragment(R.id.content_container, new TaskFragment());
    }

    public class ClickHandler {
        public void onClose() {
            TaskDialog.this.dismiss();
        }

        public void onTaskHistory() {
            // mTimeOfLastClick is shared by both buttons, so a tap within 500 ms of the last
            // opened dialog is ignored; a rule tap 300 ms after opening history does nothing.
            if (System.currentTimeMillis() - mTimeOfLastClick > 500L) {
                TaskHistoryDialog taskHistoryDialog = new TaskHistoryDialog();
                taskHistoryDialog.show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onRule() {
            if (System.currentTimeMillis() - mTimeOfLastClick > 500L) {
                WebViewDialog dialog = new WebViewDialog();
                // The rule page address comes from UrlConfig and is shown in a WebViewDialog.
                dialog.setUrl(UrlConfig.getTaskRuleUrl());
                dialog.show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCollection(VoucherItem item) {

        Log.d(TAG, "onTaskCollection" + item.getValue());

        // Each collection event raises its own confirmation dialog.
        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContent("点击确定,去战场收魂!")
                .setBtnCancel("取消")
                .setBtnConfirm("确定")
                .setConfirmDialogListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The activity can be gone by the time the user confirms; nothing happens
                        // then.
                        if (getActivity() == null) return;
                        BattleActivity.start(getActivity());
                        // The task dialog closes once the battle screen has been started.
                        TaskDialog.this.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .build()
                .show(getChildFragmentManager());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_task;
    }

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }
}
