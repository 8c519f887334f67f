/*
 * Shows the reward won in a sign-in draw. setSignResult must supply the result before the view is
 * created. initView then fills the label from the sign_result_prize format and picks the icon from
 * the description.
 */
package com.drabenix.ihunter.dialog;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.ItemPanelBinding;
import com.drabenix.ihunter.bean.SignResult;

import java.util.Locale;

public class SignResultDialog extends BaseDialogFragment<ItemPanelBinding> {

    private SignResult signResult;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_sign_result;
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
        mBinding.icon.setOnClickListener(v -> dismiss());
        mBinding.label.setText(String.format(Locale.CHINA, getString(R.string.sign_result_prize), signResult.getDesc()));
        if (signResult.getDesc().contains("币")) {
            // Coin rewards are sorted by amount: 35 or fewer use ic_sign_result_coins, above 35 up
            // to 70 use ic_sign_coins_2, and more use ic_sign_coins_3.
            if (signResult.getCoins() <= 35) {
                mBinding.arrow.setImageResource(R.drawable.ic_sign_result_coins);
            } else if (signResult.getCoins() <= 70) {
                mBinding.arrow.setImageResource(R.drawable.ic_sign_coins_2);
            } else {
                mBinding.arrow.setImageResource(R.drawable.ic_sign_coins_3);
            }

        } else if (signResult.getDesc().contains("积分")) {
            mBinding.arrow.setImageResource(R.drawable.ic_score);
        } else if (signResult.getDesc().contains("谢谢参与")) {
            mBinding.arrow.setImageResource(R.drawable.ic_sign_thanks);
            // For a thank-you result, the plain text replaces the formatted label.
            mBinding.label.setText("谢谢参与");
        }
    }

    public void setSignResult(SignResult signResult) {
        this.signResult = signResult;
    }

}
