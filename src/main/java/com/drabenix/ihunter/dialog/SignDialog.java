/*
 * Runs the daily sign-in draw. It fills eight reward tiles from the results given through
 * setSignItems, auto-scrolls a news list, and spins a highlight that lands on the reward the
 * server returns. onSign calls sign(), whose reply sets times from the index of the matching
 * reward and runs this dialog as a Runnable on a worker thread. run() hands one highlight step per
 * iteration to the main-thread handler, sleeping per getThreadSleepMillis so the spin speeds up
 * and then slows, and finally opens SignResultDialog. isRunning stays true during the spin and
 * blocks closing.
 */
package com.drabenix.ihunter.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.SignNewsAdapter;
import com.drabenix.ihunter.binding.SignDialogBaseBinding;
import com.drabenix.ihunter.bean.SignResult;
import com.drabenix.ihunter.manager.ScrollLinearLayoutManager;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.response.SignNewsResp;
import com.drabenix.ihunter.network.http.response.SignResp;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.widget.SignView;

import java.util.ArrayList;
import java.util.Objects;

public class SignDialog extends BaseDialogFragment<SignDialogBaseBinding> implements Runnable {

    private SignNewsAdapter mSignNewsAdapter;
    /**
     * Next news position to scroll to; the handler raises it by one every 3 seconds.
     */
    private int currentListPosition = 0;
    /**
     * Reward list; it must be set through setSignItems before the view is created and may hold at
     * most eight entries, because each index addresses one tile in signViews.
     */
    private ArrayList<SignResult> results;
    /**
     * Written by the worker thread during the spin and read by onClose on the main thread.
     */
    private boolean isRunning;
    private ArrayList<SignView> signViews;
    /**
     * Reward returned by the last sign request, passed on to SignResultDialog.
     */
    private SignResult result;
    private int times;
    // what 0: highlight the item of the given step; what 1: scroll the news list every 3 seconds
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    recoverItemsBG();
                    setSelect((int) msg.obj);
                    break;
                case 1:
                    currentListPosition++;
                    mBinding.recyclerView.smoothScrollToPosition(currentListPosition);
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessageDelayed(message, 3000);
                    break;
            }


        }
    };


    @Override
    protected int getLayoutID() {
        return R.layout.dialog_sign;
    }

    @Override
    protected boolean isFirstClass() {
        return true;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    private void getSignNews() {
        ApiRequests.getSignNews(new BaseObserver<SignNewsResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(SignNewsResp signNewsResp) {
                super.onNext(signNewsResp);

                mSignNewsAdapter.setNews(signNewsResp.getResult());
            }
        });
    }

    // Delay between steps: speeds up over the first 20%, stays short until 70%, then slows down
    private long getThreadSleepMillis(int i, int times) {
        float fast = 0.2f;
        float low = 0.7f;

        long long1 = 200;
        long short1 = 45;
        int total = times;

        long fastLong = long1 - short1;

        // With times set by setTimes (49 or more), fastEnd is at least 9, so the slope below has a
        // nonzero divisor; times 49 gives fastEnd 9 and lowStart 34.
        int fastEnd = (int) (fast * total);
        int lowStart = (int) (low * total);

        if (i <= fastEnd) {
            // Integer slope: 155 / -9 truncates to -17, so steps 0 to 9 wait from 200 ms down to
            // 47 ms.
            long k1 = fastLong / -fastEnd;
            return k1 * i + long1;
        } else if (i <= lowStart) {
            return short1;
        } else {
            // Past lowStart the wait rises by 30 ms per step: with times 49, step 35 waits 66 ms
            // and the last step, 48, waits 456 ms.
            return (long) (30 * i + short1 - 30 * total * low);
        }

    }

    private int getTimes() {
        return times;
    }

    /**
     * Order matters: index i here is the tile for results entry i and for highlight step values
     * where step % 8 equals i.
     */
    private void putSignViewsToList() {
        signViews.add(mBinding.contentBinding.signItem1);
        signViews.add(mBinding.contentBinding.signItem2);
        signViews.add(mBinding.contentBinding.signItem3);
        signViews.add(mBinding.contentBinding.signItem4);
        signViews.add(mBinding.contentBinding.signItem5);
        signViews.add(mBinding.contentBinding.signItem6);
        signViews.add(mBinding.contentBinding.signItem7);
        signViews.add(mBinding.contentBinding.signItem8);

    }

    private void recoverItemsBG() {
        mBinding.contentBinding.signItem1.setBackgroundResource(R.drawable.bg_sign_item);
        mBinding.contentBinding.signItem2.setBackgroundResource(R.drawable.bg_sign_item);
        mBinding.contentBinding.signItem3.setBackgroundResource(R.drawable.bg_sign_item);
        mBinding.contentBinding.signItem4.setBackgroundResource(R.drawable.bg_sign_item);
        mBinding.contentBinding.signItem5.setBackgroundResource(R.drawable.bg_sign_item);
        mBinding.contentBinding.signItem6.setBackgroundResource(R.drawable.bg_sign_item);
        mBinding.contentBinding.signItem7.setBackgroundResource(R.drawable.bg_sign_item);
        mBinding.contentBinding.signItem8.setBackgroundResource(R.drawable.bg_sign_item);
    }

    private void setSelect(int i) {
        // Maps a step counter to a tile: 0 lights signItem1, 7 lights signItem8, and 8 wraps back
        // to signItem1.
        switch (i % 8 + 1) {
            case 1:
                mBinding.contentBinding.signItem1.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            case 2:
                mBinding.contentBinding.signItem2.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            case 3:
                mBinding.contentBinding.signItem3.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            case 4:
                mBinding.contentBinding.signItem4.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            case 5:
                mBinding.contentBinding.signItem5.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            case 6:
                mBinding.contentBinding.signItem6.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            case 7:
                mBinding.contentBinding.signItem7.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            case 8:
                mBinding.contentBinding.signItem8.setBackgroundResource(R.drawable.bg_sign_item_today);
                break;
            default:
                break;
        }
    }

    private void setTimes(int position) {
        // The spin lands on the matched tile because the last step is 48 + position and 48 % 8 ==
        // 0, so setSelect lights tile position + 1; position 3 gives 52 steps ending on step 51,
        // which lights signItem4.
        times = 49 + position;
    }

    private void sign() {
        ApiRequests.signIn(new BaseObserver<SignResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addToCompositeDisposable(disposable);
            }

            @Override
            public void onNext(SignResp signResp) {
                super.onNext(signResp);

                // A reply without a result leaves the button enabled and starts no spin.
                if (signResp.getResult() == null) {
                    return;
                }

                result = signResp.getResult();

                // Finds the tile by comparing descriptions; if none matches, times keeps its
                // previous value (0 on first use) and the spin has no steps.
                for (int i = 0; i < results.size(); i++) {
                    if (results.get(i).getDesc().equals(result.getDesc())) {
                        setTimes(i);
                        break;
                    }
                }

                // Disabled before the spin starts, so further taps on the button cannot start
                // another request and thread.
                mBinding.contentBinding.btnSign.setEnabled(false);

                // The spin sleeps between steps, so it runs on its own thread rather than the main
                // one.
                Thread thread = new Thread(SignDialog.this);
                thread.setPriority(Thread.MAX_PRIORITY);
                thread.start();

                updateUserInfo();
            }
        });
    }

    @Override
    protected void initView() {
        signViews = new ArrayList<>();
        putSignViewsToList();

        mBinding.setClickHandler(new ClickHandler());
        mBinding.contentBinding.setClickHandler(new ClickHandler());
        mSignNewsAdapter = new SignNewsAdapter(getContext(), null);
        mBinding.recyclerView.setAdapter(mSignNewsAdapter);
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSpeedFactor(1000);
        mBinding.recyclerView.setLayoutManager(manager);

        new LinearSnapHelper().attachToRecyclerView(mBinding.recyclerView);

        // Starts the news auto-scroll; the handler re-posts message 1 every 3 seconds until its
        // queue is cleared.
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 3000);

        for (int i = 0; i < results.size(); i++) {
            String res = results.get(i).getDesc();

            signViews.get(i).setContent(res);
            // Icons follow the description. Coin rewards go by amount (up to 35, up to 70, above
            // 70), so 50 coins gets ic_sign_coins_2. Points and thank-you entries get their own
            // icons, and anything else keeps the layout default.
            if (res.contains("币")) {
                SignView view = signViews.get(i);
                if (results.get(i).getCoins() <= 35) {
                    view.icon.setImageResource(R.drawable.ic_sign_coins_1);
                } else if (results.get(i).getCoins() <= 70) {
                    view.icon.setImageResource(R.drawable.ic_sign_coins_2);
                } else {
                    view.icon.setImageResource(R.drawable.ic_sign_coins_3);
                }
            } else if (res.contains("积分")) {
                SignView view = signViews.get(i);
                view.icon.setImageResource(R.drawable.ic_score);
            } else if (res.contains("谢谢参与")) {
                SignView view = signViews.get(i);
                view.icon.setImageResource(R.drawable.ic_sign_thanks);
            }
        }

        getSignNews();
    }

    @Override
    public void onDestroyView() {
        // Drops pending highlight and scroll messages so none of them touches the binding after
        // the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public class ClickHandler {
        public void onClose() {
            // Closing is refused while the spin thread runs.
            if (isRunning) {
                ToastUtil.showDefaultToast("签到正在进行，请稍后!");
            } else {
                SignDialog.this.dismiss();
            }
        }

        public void onSign() {
            sign();
        }
    }


    /**
     * Must be called before show, because initView reads the list right away.
     */
    public void setSignItems(ArrayList<SignResult> results) {
        this.results = results;
    }

    @Override
    public void run() {
        isRunning = true;
        int i = getTimes();

        for (int j = 0; j < i; j++) {

            int finalJ = j;
            // requireNonNull throws if the dialog has lost its activity mid-spin. Each step is
            // handed to the main thread, where the handler clears all tiles and lights the one for
            // step j.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                Message message = new Message();
                message.what = 0;
                message.obj = finalJ;
                handler.sendMessage(message);
            });

            try {
                // The wait after step j shapes the spin; an interrupt only logs, and the loop
                // moves on to the next step.
                Thread.sleep(getThreadSleepMillis(j, i));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        isRunning = false;
        SignResultDialog dialog = new SignResultDialog();
        dialog.setSignResult(result);
        dialog.show(getChildFragmentManager());
    }

}
