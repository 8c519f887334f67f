/*
 * Dialog shell that places a fresh SendHistoryFragment in its container, sets the send-history
 * title and uses R.layout.dialog_exchange_history as its layout.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.TitleBaseBinding;
import com.drabenix.ihunter.fragment.SendHistoryFragment;

/**
 * Titled container that shows the send history fragment in R.id.container. Tapping the image closes
 * it.
 */
public class SendHistoryDialog extends BaseDialogFragment<TitleBaseBinding> {

    @Override
    protected void initView() {
        // A new fragment instance is created on every initView call rather than kept in a field.
        showFragment(R.id.container, new SendHistoryFragment());
        mBinding.titleText.setText(getString(R.string.send_history_title));
        mBinding.imageView.setOnClickListener(v -> dismiss());
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_exchange_history;
    }
}
