/*
 * Displays the game history list as a child GameHistoryFragment inside a titled dialog whose image
 * view closes it.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.TitleBaseBinding;
import com.drabenix.ihunter.fragment.GameHistoryFragment;

public class GameHistoryDialog extends BaseDialogFragment<TitleBaseBinding> {
    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_exchange_history;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected void initView() {
        mBinding.titleText.setText(getString(R.string.game_history_title));
        mBinding.imageView.setOnClickListener(view -> dismiss());
        // showFragment hides any tracked children first, then adds this new fragment to the
        // container and shows it.
        showFragment(R.id.container, new GameHistoryFragment());
    }
}
