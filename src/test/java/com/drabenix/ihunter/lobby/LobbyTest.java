/*
 * Exercises the lobby after login under Robolectric. It checks the header values, every
 * dialog-opening control, entering a battlefield and quick start, the shared tap debounce, the
 * two-press back exit, the header's response to an XpItem event and the later reload, and the
 * refusals once the token is rejected. Each test calls lobby to log in with the same number and
 * start MainActivity, reads views through the private binding returned by binding, and checks
 * launched activities through the intents that started returns. Many steps sleep 1.1 s of real
 * time, because menu taps that come within a second of creation or of another tap are dropped.
 */
package com.drabenix.ihunter.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.DialogFragment;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.BattleActivity;
import com.drabenix.ihunter.activity.GameActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.bean.Room;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.binding.MainMenuLayoutBinding;
import com.drabenix.ihunter.dialog.AchievementTaskDialog;
import com.drabenix.ihunter.dialog.ActivitiesDialog;
import com.drabenix.ihunter.dialog.BackpackNewDialog;
import com.drabenix.ihunter.dialog.PropertyDialog;
import com.drabenix.ihunter.dialog.QuickChargeDialog;
import com.drabenix.ihunter.dialog.RankingDialog;
import com.drabenix.ihunter.dialog.ShopPurchaseDialog;
import com.drabenix.ihunter.dialog.SignDialog;
import com.drabenix.ihunter.dialog.TaskDialog;
import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.widget.BattleFieldView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The lobby after login: header, every control, the battlefields and quick start, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LobbyTest {
    /**
     * All tests share this account, and assertions such as the 1000-coin header rely on its
     * server-side balance.
     */
    private static final String PHONE = "13800006006";

    /**
     * Reads the private binding field declared on BaseActivity, so it works for any subclass. The
     * caller's target type decides the unchecked cast, so a wrong type fails with
     * ClassCastException only at the assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity activity) throws Exception {
        Field field = BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (T) field.get(activity);
    }

    /**
     * The single shared login means each test starts a new MainActivity on the same account.
     */
    private static MainActivity lobby() throws Exception {
        AppDriver.loggedIn(PHONE);
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        Thread.sleep(1100); // the menu debounce counts from creation, in wall-clock time
        return main;
    }

    /**
     * Waits for a queued start, then consumes it. The result of waitFor is ignored, so if nothing
     * starts in time this returns null and the caller fails when it reads the intent.
     */
    private static Intent started(Activity from) throws Exception {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void loginToLobbyShowsUserAndEntersBattlefields() throws Exception {
        MainActivity main = lobby();
        MainActivityBinding b = binding(main);
        assertFalse(MmkvStore.getNickname().isEmpty());
        assertEquals(MmkvStore.getNickname(), b.homeFunction.nicknameText.getText().toString());
        // A balance of 1000 coins on the header is what the reload test later expects to come
        // back.
        assertEquals("1000", b.homeFunction.coinsView.value.getText().toString());
        AppDriver.screenshot(main, "lobby-1-main");

        b.contentRoot.findViewById(R.id.battle).performClick();
        BattleActivity battle = (BattleActivity) AppDriver.next(main);
        MainMenuLayoutBinding bb = binding(battle);
        // Waits for the three battlefield views; the second one, at index 1, is checked by name,
        // status and the room it opens.
        assertTrue(AppDriver.waitFor(() -> bb.leftPanel.getChildCount() == 3));
        BattleFieldView second = (BattleFieldView) bb.leftPanel.getChildAt(1);
        assertEquals("幽冥古堡 二区", second.name.getText().toString());
        assertEquals("空闲", second.status.getText().toString());
        AppDriver.screenshot(battle, "lobby-2-battlefields");

        second.performClick();
        // Only the launch intent is checked: room r2, its area title and battle type 1. The
        // GameActivity itself is never run.
        Intent game = started(battle);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("r2", ((Room) game.getParcelableExtra("room")).get_id());
        assertEquals("二区", game.getStringExtra("battle_title"));
        assertEquals(1, game.getIntExtra("battle_type", -1));
        // The close icon finishes the battlefield activity, which returns to the lobby.
        bb.closeIcon.performClick();
        assertTrue(battle.isFinishing());

        // Waits out the debounce left by the battle tap so that the quick start tap is not
        // dropped.
        Thread.sleep(1100);
        b.homeInfo.iconFour.performClick(); // quick start
        Intent quick = started(main);
        assertEquals(GameActivity.class.getName(), quick.getComponent().getClassName());
        // Quick start picks its own room, so only the presence of a room and a title is checked.
        assertNotNull(quick.getParcelableExtra("room"));
        assertNotNull(quick.getStringExtra("battle_title"));
    }

    @Test
    public void everyLobbyControlOpensItsDialogAndClosingBringsThePanelsBack() throws Exception {
        MainActivity main = lobby();
        MainActivityBinding b = binding(main);
        // Each entry pairs a control with the dialog type its click must open; they are tried one
        // at a time in this order.
        Object[][] controls = {
                {b.homeInfo.iconOne, AchievementTaskDialog.class}, {b.homeInfo.iconTwo, BackpackNewDialog.class},
                {b.homeInfo.iconThree, PropertyDialog.class}, {b.homeInfo.iconFive, SignDialog.class},
                {b.homeInfo.iconSix, TaskDialog.class}, {b.homeFunction.coinsView, QuickChargeDialog.class},
                {b.homeFunction.avatarImage, UserInfoDialog.class},
                {b.contentRoot.findViewById(R.id.leaderboard), RankingDialog.class},
                {b.contentRoot.findViewById(R.id.shop), ShopPurchaseDialog.class},
                {b.contentRoot.findViewById(R.id.activities), ActivitiesDialog.class}};
        for (Object[] control : controls) {
            // Unchecked cast, because the array holds both the views and the classes as Object.
            Class<? extends DialogFragment> type = (Class<? extends DialogFragment>) control[1];
            ((View) control[0]).performClick();
            assertTrue(type.getSimpleName(), AppDriver.waitFor(() -> AppDriver.find(main, type) != null));
            // The panel animation is taken before dismissing, so a new animation afterwards proves
            // that closing started one.
            Animation out = b.homeFunction.getRoot().getAnimation();
            AppDriver.find(main, type).dismiss();
            // Half a second of looper time lets the dismissal and the animation it starts run.
            AppDriver.idleFor(500);
            // the first-class dialog's closing slides the panels back in
            assertNotSame(out, b.homeFunction.getRoot().getAnimation());
            // Waits out the one-second debounce so that the next control's click counts.
            Thread.sleep(1100);
        }
    }

    @Test
    public void menuTapsShareOneSecondAndBackNeedsTwoPresses() throws Exception {
        MainActivity main = lobby();
        MainActivityBinding b = binding(main);
        // Two taps in a row: only the first opens its dialog, because the second falls inside the
        // shared one-second window.
        b.contentRoot.findViewById(R.id.leaderboard).performClick();
        b.contentRoot.findViewById(R.id.shop).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, RankingDialog.class) != null));
        // Even after a second of looper time the shop has not opened, which shows the dropped tap
        // was discarded rather than queued.
        AppDriver.idleFor(1000);
        assertNull(AppDriver.find(main, ShopPurchaseDialog.class));
        AppDriver.find(main, RankingDialog.class).dismiss();
        AppDriver.idleFor(500);

        // The first back press only shows the press-again toast and leaves the activity running;
        // the second one finishes it.
        main.onBackPressed();
        assertTrue(ShadowToast.showedCustomToast("再按一次退出游戏", R.id.message));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void headerFollowsXpItemAndTheDelayedReload() throws Exception {
        MainActivity main = lobby();
        MainActivityBinding b = binding(main);
        // The local coin store is set to 7, and the XpItem event makes the header redraw from that
        // store without asking the server.
        MmkvStore.setCoins(7);
        EventBus.getDefault().post(new XpItem());
        AppDriver.idleFor(100);
        assertEquals("7", b.homeFunction.coinsView.value.getText().toString());
        AppDriver.idleFor(5000); // onResume's delayed loadUserInfo brings the server's value back
        assertTrue(AppDriver.waitFor(() -> "1000".equals(b.homeFunction.coinsView.value.getText().toString())));
    }

    @Test
    public void refusedQuickStartAndSignOpenNothing() throws Exception {
        MainActivity main = lobby();
        MainActivityBinding b = binding(main);
        // Replacing the token makes the server refuse requests, so quick start shows the
        // please-log-in toast and starts no activity.
        MmkvStore.setToken("expired");
        b.homeInfo.iconFour.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedCustomToast("请先登录", R.id.message)));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Waits out the debounce, and clears the toasts so that the next check can only match a
        // new toast.
        Thread.sleep(1100);
        ShadowToast.reset();
        b.homeInfo.iconFive.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedCustomToast("请先登录", R.id.message)));
        // A second of looper time gives any late answer the chance to open the sign dialog, and it
        // must still be absent.
        AppDriver.idleFor(1000);
        assertNull(AppDriver.find(main, SignDialog.class));
    }
}
