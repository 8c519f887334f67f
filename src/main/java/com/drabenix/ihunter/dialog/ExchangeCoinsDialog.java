/*
 * Lets the user convert score into coins at the ratio stored in MmkvStore, picking a coin amount
 * between zero and the most the stored score allows. The amount is kept as a decimal string and
 * mirrored into the binding; plus, reduce and holding the right arrow change it, and exchange
 * sends amount times rate as score to the server. After a successful exchange, updateUserInfo
 * posts an XpItem that onUpdateInfo handles by re-reading ratio and score from storage. setType
 * must be called before the view is created to pick the title and cancel-button visibility.
 */
package com.drabenix.ihunter.dialog;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.binding.ExchangeCoinsDialogBinding;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.ExchangeResp;
import com.drabenix.ihunter.util.ThreadPool;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.viewModel.ExchangeViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ClickableViewAccessibility")
public class ExchangeCoinsDialog extends BaseVMDialogFragment<ExchangeCoinsDialogBinding, ExchangeViewModel> {

    public static final int TYPE_EXCHANGE = 1000;
    public static final int TYPE_CHARGE = 1001;
    private ThreadPool.SimpleTask<String> addScoreTask;
    /**
     * Always a decimal integer string, parsed again on each change; it starts at zero coins.
     */
    private String amount = "0";
    private int type;
    private int rate;
    /**
     * Integer division of score by rate: a score of 250 at rate 100 gives max 2, so partial coins
     * can't be chosen.
     */
    private int max;

    /**
     * A zero amount shows a toast and sends nothing; otherwise the request carries amount times
     * rate as score, so 3 coins at rate 100 sends 300.
     */
    private void exchange() {
        if (Integer.parseInt(amount) == 0) {
            ToastUtil.showDefaultToast("兑换金币不能为0!");
            return;
        }
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("score", Integer.parseInt(amount) * rate);
        ApiRequests.exchangeScore(RequestParams.createSignedBody(params),
            new BaseObserver<ExchangeResp>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    addToCompositeDisposable(disposable);
                }

                @Override
                public void onNext(ExchangeResp exchangeResp) {
                    super.onNext(exchangeResp);
                    if (exchangeResp.isOk()) {
                        updateUserInfo();
                        // Resets the field and the bound view to zero in one step.
                        mBinding.setAmount(amount = "0");
                        ToastUtil.showDefaultToast("兑换成功!");

                        // Recomputes max from the score returned with the response instead of
                        // waiting for the stored score to be refreshed.
                        int score = exchangeResp.getUser().getScore();
                        max = score / rate;
                        String hint = String.format(getString(R.string.exchange_hint), score, max);
                        mBinding.hintText.setText(hint);
                    }
                }
            });
    }

    /**
     * Called from initView and again on each XpItem event, so the rate text and the hint follow
     * the latest stored values.
     */
    private void getScoreExchangeRatio() {
        rate = MmkvStore.getScoreExchangeRatio();
        String amountText = String.format(getString(R.string.exchange_rate), rate);
        mBinding.amountText.setText(amountText);

        int score = MmkvStore.getScore();
        max = score / rate;
        String hint = String.format(getString(R.string.exchange_hint), score, max);
        mBinding.hintText.setText(hint);
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_exchange_coins;
    }

    @Override
    protected boolean isFirstClass() {
        return false;
    }

    @Override
    protected void initView() {
        mBinding.setClickHandler(new ClickHandler());
        mBinding.setAmount(amount);
        getScoreExchangeRatio();

        // Without a context, the font, title and arrow touch handling are left unset.
        if (getContext() == null) return;
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/sourcehansanscn-bold.otf");
        mBinding.titleView.setTypeface(typeface);

        // A type other than the two constants leaves the layout's own title and cancel-button
        // visibility.
        if (this.type == TYPE_EXCHANGE) {
            mBinding.titleView.setText(R.string.exchange_title_exchange);
            mBinding.cancelButton.setVisibility(View.GONE);
        } else if (this.type == TYPE_CHARGE) {
            mBinding.titleView.setText(R.string.exchange_title_charge);
            mBinding.cancelButton.setVisibility(View.VISIBLE);
        }

        // Press schedules a task 80 ms later that adds 10 and caps the result at max, so amount 5
        // with max 12 becomes 12; release cancels and destroys it. Returning false leaves the
        // event unconsumed, so the view's own click handling still runs.
        mBinding.arrowRight.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    addScoreTask = new ThreadPool.SimpleTask<String>() {
                        @Override
                        public String doingBackground() {
                            return String.valueOf(Integer.parseInt(amount) + 10);
                        }

                        @Override
                        public void onSuccess(String t) {
                            super.onSuccess(t);
                            int newScore = Math.min(Integer.parseInt(t), max);
                            mBinding.setAmount(amount = String.valueOf(newScore));
                        }
                    };
                    ThreadPool.schedule(addScoreTask, 80L, TimeUnit.MILLISECONDS);
                    break;
                case MotionEvent.ACTION_UP:
                    addScoreTask.cancel();
                    addScoreTask.destroy();
                    addScoreTask = null;
                    break;
            }
            return false;
        });

    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInfo(XpItem item) {
        Log.i(TAG, "onUpdateInfo: " + item.getValue());
        getScoreExchangeRatio();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a new ExchangeViewModel on each call, and returns null once the dialog is detached
     * from its activity.
     */
    @Override
    protected ExchangeViewModel getViewModel() {
        return getActivity() == null ? null : new ExchangeViewModel(getActivity().getApplication());
    }

    public class ClickHandler {
        public void close() {
            dismiss();
        }

        /**
         * Ignores taps within 500 ms of the last accepted one, then opens QuickChargeDialog as a
         * child of this dialog.
         */
        public void onCharge() {
            if (System.currentTimeMillis() - mTimeOfLastClick > 500) {
                new QuickChargeDialog().show(getChildFragmentManager());
                mTimeOfLastClick = System.currentTimeMillis();
            }
        }

        public void onExchange() {
            exchange();
        }

        /**
         * plus stops at max and reduce stops at zero, keeping the amount within what the score
         * allows.
         */
        public void plus() {
            if (Integer.parseInt(amount) >= max) return;
            amount = String.valueOf(Integer.parseInt(amount) + 1);
            mBinding.setAmount(amount);
        }

        public void reduce() {
            if (Integer.parseInt(amount) == 0) return;
            amount = String.valueOf(Integer.parseInt(amount) - 1);
            mBinding.setAmount(amount);
        }
    }
}
