/*
 * Shows the shop exchange history inside a dialog: initView makes the top image dismiss it and
 * puts a ShopExchangeHistoryFragment into the container view of dialog_exchange_history.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.TitleBaseBinding;
import com.drabenix.ihunter.fragment.ShopExchangeHistoryFragment;

public class ShopExchangeHistoryDialog extends BaseDialogFragment<TitleBaseBinding> {

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_exchange_history;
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
    protected void initView() {
        mBinding.imageView.setOnClickListener(v -> dismiss());

        showFragment(R.id.container, new ShopExchangeHistoryFragment());
    }

    public class ClickHandler {

        /**
         * Dismisses the same way as a tap on the image, for layouts bound to this handler.
         */
        public void close() {
            ShopExchangeHistoryDialog.this.dismiss();
        }
    }
}
