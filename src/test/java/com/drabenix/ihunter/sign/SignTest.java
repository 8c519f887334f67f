/*
 * Robolectric tests for the daily sign-in wheel opened from the lobby's fifth home icon: the eight
 * prize labels, the news list, one spin to a prize with its result dialog and rewards, and refusal
 * of a second sign-in on the same day. openSign opens the dialog on a lobby from
 * AppDriver.lobby(), binding views come from BaseDialogFragment's mBinding, and get reads the
 * dialog's private isRunning and result fields. The @After hook closes that lobby after each test.
 */
package com.drabenix.ihunter.sign;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.lobby;
import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.binding.SignDialogBaseBinding;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.SignDialog;
import com.drabenix.ihunter.dialog.SignResultDialog;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.widget.SignView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/** The daily sign-in from the lobby's control: the eight prizes, the news, signing in, a second sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest {
    /** The lobby (AppDriver.lobby()) is destroyed after each test so its dialogs leave the event bus. */
    @After
    public void closeLobby() {
        AppDriver.closeLobby();
    }


    /**
     * Opens the sign-in dialog through the lobby binding's homeInfo.iconFive and returns it once
     * it is shown.
     */
    static SignDialog openSign(MainActivity main) throws Exception {
        Thread.sleep(1100); // the lobby ignores taps in its first second
        ((MainActivityBinding) field(main, BaseActivity.class, "binding")).homeInfo.iconFive.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, SignDialog.class) != null));
        return AppDriver.find(main, SignDialog.class);
    }

    static String text(View v, int id) {
        // Reads the text of the TextView with this id under the given view.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInSpinsToThePrizeAndShowsIt() throws Exception {
        AppDriver.loggedIn("13800001401");
        MainActivity main = lobby();
        SignDialog dialog = openSign(main);
        SignDialogBaseBinding b = (SignDialogBaseBinding) field(dialog, BaseDialogFragment.class, "mBinding");
        SignView[] items = {b.contentBinding.signItem1, b.contentBinding.signItem2, b.contentBinding.signItem3,
                b.contentBinding.signItem4, b.contentBinding.signItem5, b.contentBinding.signItem6,
                b.contentBinding.signItem7, b.contentBinding.signItem8};
        // The expected labels of the eight wheel items, in item order; index 4 is the no-prize
        // entry.
        String[] prizes = {"10金币", "50金币", "100金币", "20积分", "谢谢参与", "30金币", "50积分", "80金币"};
        for (int i = 0; i < 8; i++) assertEquals(prizes[i], text(items[i], R.id.content));
        assertTrue(AppDriver.waitFor(() -> b.recyclerView.getChildCount() > 0));
        // The news list's first line must show the seeded entry.
        assertEquals("猎手小明 抽到了 50 币", ((TextView) b.recyclerView.getChildAt(0)).getText().toString());
        AppDriver.screenshot(dialog, "sign-1-prizes");
        // Balances before the spin, so the rewards can be checked as exact increases.
        int coins = MmkvStore.getCoins(), score = MmkvStore.getScore();

        b.contentBinding.btnSign.performClick();
        // The spin is running once isRunning turns true, and the sign button is then disabled.
        assertTrue(AppDriver.waitFor(() -> (boolean) get(dialog, "isRunning")));
        assertFalse(b.contentBinding.btnSign.isEnabled());
        close(b); // closing is refused while the wheel turns
        assertEquals("签到正在进行，请稍后!", toast());
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, SignResultDialog.class) != null));
        AppDriver.idleFor(100);
        SignResultDialog result = AppDriver.find(main, SignResultDialog.class);
        com.drabenix.ihunter.bean.SignResult prize = (com.drabenix.ihunter.bean.SignResult) get(dialog, "result");
        // won is the index of the prize's description among the labels, for example 4 for the
        // no-prize entry.
        int won = java.util.Arrays.asList(prizes).indexOf(prize.getDesc());
        // The no-prize entry shows its own label; any other prize shows the congratulation text
        // followed by its description.
        assertEquals(won == 4 ? "谢谢参与" : "恭喜获得" + prize.getDesc(), text(result.getView(), R.id.desc));
        for (int i = 0; i < 8; i++) { // the wheel stops on the prize won
            // Drawables loaded from the same resource share a ConstantState, so equality marks the
            // items using the today background; only the won item may.
            assertEquals(i == won, items[i].getBackground().getConstantState()
                    == main.getDrawable(R.drawable.bg_sign_item_today).getConstantState());
        }
        // Coins and score must grow by exactly the prize's amounts.
        assertTrue(AppDriver.waitFor(() -> MmkvStore.getCoins() == coins + prize.getCoins()
                && MmkvStore.getScore() == score + prize.getScore()));
        AppDriver.screenshot(result, "sign-2-result");
        result.getView().findViewById(R.id.close_image).performClick();
        AppDriver.idleFor(100);
        assertTrue(AppDriver.find(main, SignResultDialog.class) == null);
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws Exception {
        AppDriver.loggedIn("13800001402");
        MainActivity main = lobby();
        SignDialog first = openSign(main);
        ((SignDialogBaseBinding) field(first, BaseDialogFragment.class, "mBinding")).contentBinding.btnSign.performClick();
        // The first sign-in is completed and both dialogs closed before the lobby is asked again.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, SignResultDialog.class) != null));
        AppDriver.find(main, SignResultDialog.class).dismiss();
        close((SignDialogBaseBinding) field(first, BaseDialogFragment.class, "mBinding"));
        AppDriver.idleFor(500);
        assertTrue(AppDriver.find(main, SignDialog.class) == null);

        SignDialog again = openSign(main);
        ((SignDialogBaseBinding) field(again, BaseDialogFragment.class, "mBinding")).contentBinding.btnSign.performClick();
        // The second attempt gets the already-signed toast.
        assertTrue(AppDriver.waitFor(() -> "今天已经签到过了".equals(toast())));
        AppDriver.idleFor(1000);
        // A second later the wheel has not started and no result dialog exists.
        assertFalse((boolean) get(again, "isRunning"));
        assertTrue(AppDriver.find(main, SignResultDialog.class) == null);
    }

    /** The dialog's close control (a field of the binding's implementation only). */
    static void close(SignDialogBaseBinding b) throws Exception {
        ((View) field(b, b.getClass(), "closeImage")).performClick();
    }

    static Object get(SignDialog d, String name) {
        try {
            // Turns the checked reflection failure into an unchecked one, so callers such as the
            // waitFor lambda need not handle it.
            return field(d, SignDialog.class, name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
