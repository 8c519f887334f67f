/*
 * Covers buying coins through the charge dialog opened from the lobby's coin figure, and
 * exchanging room score for coins in a game room. Each test logs in its own phone number and
 * starts MainActivity directly; the room tests go on through BattleActivity into GameActivity.
 * Taps go through the local tap, which waits out the screens' tap guards on the real clock. Dialog
 * and activity bindings are read from private fields with AppDriver.field. The Alipay outcome is a
 * static switch on PayTask: it is set before a payment and reset after every test.
 */
package com.drabenix.ihunter.coins;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.BattleActivity;
import com.drabenix.ihunter.activity.GameActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.AbstractGameActivityBinding;
import com.drabenix.ihunter.binding.ExchangeCoinsDialogBinding;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.binding.QuickChargeBinding;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.ExchangeCoinsDialog;
import com.drabenix.ihunter.dialog.QuickChargeDialog;
import com.drabenix.ihunter.util.MmkvStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Coins: charge by Alipay from the lobby's coins control, exchange score for coins from the room's score. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinsTest {

    /**
     * Puts the pay result back to 6001 after every test, so a status one test sets (9000, 4000)
     * does not carry into the next.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatusForTest("6001");
    }

    /**
     * Polls for the toast, because a payment's result can arrive after the tap has returned.
     */
    static boolean toastShows(String text) throws InterruptedException {
        return AppDriver.waitFor(() -> text.equals(toast()));
    }

    /** Taps a control after the screens' 500 ms / 1 s tap guards have passed. */
    static void tap(android.view.View v) throws InterruptedException {
        // A real sleep, because the guards are measured on the real clock. Nothing is idled
        // afterwards, so callers wait for the effects themselves.
        Thread.sleep(1100);
        v.performClick();
    }

    static QuickChargeDialog openCharge(MainActivity main) throws Exception {
        // The activity's binding is a private field declared in BaseActivity, read by name.
        MainActivityBinding b = (MainActivityBinding) field(main, BaseActivity.class, "binding");
        // The lobby header's coins figure opens the charge.
        tap(b.homeFunction.coinsView);
        AppDriver.idleFor(1500);
        QuickChargeDialog dialog = AppDriver.find(main, QuickChargeDialog.class);
        // The dialog counts as ready once all three products are laid out.
        assertTrue(AppDriver.waitFor(() -> charge(dialog).recyclerView.getChildCount() == 3));
        return dialog;
    }

    static QuickChargeBinding charge(QuickChargeDialog dialog) {
        // The reflection's checked exception is wrapped so charge can be called inside waitFor's
        // lambdas.
        try {
            return (QuickChargeBinding) field(dialog, BaseDialogFragment.class, "mBinding");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void chargeByAlipayFromLobby() throws Exception {
        AppDriver.loggedIn("13800009801");
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        QuickChargeDialog dialog = openCharge(main);
        QuickChargeBinding b = charge(dialog);
        AppDriver.screenshot(dialog, "coins-1-charge");
        // Only the product that carries a description shows it.
        TextView desc = b.recyclerView.getChildAt(1).findViewById(R.id.desc);
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertEquals("多送30金币", desc.getText().toString());
        assertEquals(View.GONE, b.recyclerView.getChildAt(0).findViewById(R.id.desc).getVisibility());
        // With no product chosen, paying stops at the choose-an-item toast.
        tap(b.aliButton);
        assertEquals("请选择购买项", toast());
        // Selects row 1, the product that carries the description, for the payments below.
        b.recyclerView.getChildAt(1).performClick();
        tap(b.aliButton);
        assertTrue(toastShows("支付取消"));
        // The payment before this is reported cancelled; with 9000 set, the next one succeeds.
        PayTask.setResultStatusForTest("9000");
        tap(b.aliButton);
        assertTrue(toastShows("充值成功"));
        dialog.dismiss();
        QuickChargeDialog again = openCharge(main);
        // The reopened dialog reads the balance again; 1330 must show there and in local storage.
        assertTrue(AppDriver.waitFor(() -> "1330".equals(charge(again).coinsView.value.getText().toString())));
        assertEquals(1330, MmkvStore.getCoins());
    }

    @Test
    public void payFailureAndUnofferedPayType() throws Exception {
        AppDriver.loggedIn("13800009802");
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        QuickChargeBinding b = charge(openCharge(main));
        b.recyclerView.getChildAt(0).performClick();
        tap(b.wechatButton);
        // Even with a product chosen, the WeChat button only answers with the not-supported toast.
        assertEquals("暂不支持", toast());
        PayTask.setResultStatusForTest("4000");
        tap(b.aliButton);
        assertTrue(toastShows("支付失败"));
        AppDriver.loggedIn("13800009802");
        // After the failed payment the balance is still the starting 1000 coins.
        assertEquals(1000, MmkvStore.getCoins());
    }

    static ExchangeCoinsDialogBinding exchange(ExchangeCoinsDialog dialog) throws Exception {
        // Unlike charge, this lets the reflection exception propagate, since it is never called
        // inside a lambda.
        return (ExchangeCoinsDialogBinding) field(dialog, BaseDialogFragment.class, "mBinding");
    }

    /** From the lobby (which stores the exchange ratio 5 s after it shows) through the battle list into a room. */
    static GameActivity enterRoom(MainActivity main) throws Exception {
        // Idling 5.5 s of looper time lets the lobby's delayed save of the ratio run. The hints
        // below divide score by that ratio of 100.
        AppDriver.idleFor(5500);
        assertTrue(AppDriver.waitFor(() -> MmkvStore.getScoreExchangeRatio() == 100));
        tap(main.findViewById(R.id.battle));
        BattleActivity battle = (BattleActivity) AppDriver.next(main);
        android.view.ViewGroup left = battle.findViewById(R.id.container_left);
        assertTrue(AppDriver.waitFor(() -> left.getChildCount() > 0));
        // Tapping the first room starts GameActivity, and AppDriver.next takes it once Robolectric
        // has recorded the start.
        left.getChildAt(0).performClick();
        assertTrue(AppDriver.waitFor(() -> org.robolectric.Shadows.shadowOf(battle).peekNextStartedActivity() != null));
        return (GameActivity) AppDriver.next(battle);
    }

    static AbstractGameActivityBinding room(GameActivity game) throws Exception {
        return (AbstractGameActivityBinding) field(game, BaseActivity.class, "binding");
    }

    @Test
    public void exchangeScoreInRoom() throws Exception {
        AppDriver.loggedIn("13800009803");
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        GameActivity game = enterRoom(main);
        // Tapping the room's score opens the exchange dialog titled for score exchange.
        tap(room(game).innerBinding.scoreView);
        ExchangeCoinsDialog dialog = AppDriver.find(game, ExchangeCoinsDialog.class);
        ExchangeCoinsDialogBinding b = exchange(dialog);
        assertEquals("积分兑换", b.titleView.getText().toString());
        // With ratio 100, a score of 5000 allows at most 5000 / 100 = 50 coins.
        assertEquals("当前积分5000，最多可兑换50金币", b.hintText.getText().toString());
        // Each coin-icon click adds one coin, so three clicks from 0 give 3.
        b.coinIcon.performClick();
        b.coinIcon.performClick();
        b.coinIcon.performClick();
        AppDriver.idleFor(100);
        assertEquals("3", b.labelView.getText().toString());
        AppDriver.screenshot(dialog, "coins-2-exchange");
        b.confirmButton.performClick();
        assertTrue(toastShows("兑换成功!"));
        AbstractGameActivityBinding r = room(game);
        // 3 coins on top of the starting 1000 make 1003. The score drops by 3 × 100 to 4700, so
        // the cap becomes 47 and the chosen amount resets to 0.
        assertTrue(AppDriver.waitFor(() -> "1003".equals(r.innerBinding.coinsView.value.getText().toString())));
        assertEquals("0", b.labelView.getText().toString());
        assertEquals("当前积分4700，最多可兑换47金币", b.hintText.getText().toString());
        MainActivityBinding lobby = (MainActivityBinding) field(main, BaseActivity.class, "binding");
        // The lobby's coin figure, in the activity below the room, shows 1003 as well.
        assertEquals("1003", lobby.homeFunction.coinsView.value.getText().toString());
    }

    @Test
    public void exchangeAmountChecks() throws Exception {
        AppDriver.loggedIn("13800009804");
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        GameActivity game = enterRoom(main);
        tap(room(game).innerBinding.coinsView);
        ExchangeCoinsDialog dialog = AppDriver.find(game, ExchangeCoinsDialog.class);
        ExchangeCoinsDialogBinding b = exchange(dialog);
        // Opened from the coins figure instead, the same dialog is titled for getting coins.
        assertEquals("获取金币", b.titleView.getText().toString());
        // The left arrow does not take the amount below 0, and confirming 0 is refused.
        b.arrowLeft.performClick();
        AppDriver.idleFor(100);
        assertEquals("0", b.labelView.getText().toString());
        b.confirmButton.performClick();
        assertEquals("兑换金币不能为0!", toast());
        for (int i = 0; i < 6; i++) {
            long t = SystemClock.uptimeMillis();
            // Each cycle presses the right arrow, waits until the label changes (or at once if it
            // already read 50), then releases 200 ms after the press. Six cycles reach the 50-coin
            // cap.
            b.arrowRight.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            String before = b.labelView.getText().toString();
            // The result of waitFor is ignored, so a cycle that changes nothing does not fail the
            // test.
            AppDriver.waitFor(() -> !before.equals(b.labelView.getText().toString()) || "50".equals(before));
            b.arrowRight.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        assertEquals("50", b.labelView.getText().toString());
        // At the cap, the coin icon adds nothing.
        b.coinIcon.performClick();
        AppDriver.idleFor(100);
        assertEquals("50", b.labelView.getText().toString());
        // Cancelling this dialog leads to the charge dialog.
        tap(b.cancelButton);
        AppDriver.idleFor(500);
        assertTrue(AppDriver.find(game, QuickChargeDialog.class) != null);
    }
}
