package com.drabenix.ihunter.achievements;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.lobby;
import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.AchievementTaskBinding;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.dialog.AchievementTaskDialog;
import com.drabenix.ihunter.dialog.AchievementTaskFinishDialog;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.HonorDialog;
import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.dialog.WebViewDialog;
import com.drabenix.ihunter.fragment.AchievementTaskListFragment;
import com.drabenix.ihunter.model.ItemDetail;
import com.drabenix.ihunter.util.MmkvStore;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Achievements from the lobby's control (career, tags, lists, claiming) and the honor of a player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AchievementTest {
    /** The lobby (AppDriver.lobby()) is destroyed after each test so its dialogs leave the event bus. */
    @After
    public void closeLobby() {
        AppDriver.closeLobby();
    }


    static MainActivityBinding binding(MainActivity a) throws Exception {
        // binding is declared on BaseActivity; field starts its lookup there and climbs to
        // superclasses only if needed.
        return (MainActivityBinding) field(a, BaseActivity.class, "binding");
    }

    static String text(View v, int id) {
        // Throws NullPointerException when no view with that id is under v, and ClassCastException
        // when it is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list of the tag shown in the dialog's fragment container. */
    static AchievementTaskListFragment shown(MainActivity main) {
        // AppDriver.find idles the main looper first, so pending fragment transactions are
        // committed before the search.
        AchievementTaskDialog d = AppDriver.find(main, AchievementTaskDialog.class);
        if (d == null) return null;
        for (Fragment f : d.getChildFragmentManager().getFragments()) {
            // Several list fragments can sit in the child manager; only one that is not hidden and
            // has a view counts. That means a tab switch is seen only once its transaction has
            // run.
            if (f instanceof AchievementTaskListFragment && !f.isHidden() && f.getView() != null) {
                return (AchievementTaskListFragment) f;
            }
        }
        return null;
    }

    static RecyclerView rows(MainActivity main) {
        AchievementTaskListFragment f = shown(main);
        // R.id.description is the RecyclerView inside the list fragment; null while no list is
        // shown, so callers can poll it.
        return f == null ? null : f.getView().findViewById(R.id.description);
    }

    static AchievementTaskDialog openAchievements(MainActivity main) throws Exception {
        Thread.sleep(1100); // the lobby ignores taps in its first second
        binding(main).homeInfo.iconOne.performClick();
        // getChildCount counts only rows the RecyclerView has laid out, so this waits for both the
        // server's list and layout.
        assertTrue(AppDriver.waitFor(() -> rows(main) != null && rows(main).getChildCount() == 3));
        AppDriver.idleFor(2500); // the career bar fills
        return AppDriver.find(main, AchievementTaskDialog.class);
    }

    @Test
    public void claimingAFinishedAchievementShowsItsReward() throws Exception {
        AppDriver.loggedIn("13800001301");
        MainActivity main = lobby();
        AchievementTaskDialog dialog = openAchievements(main);
        AchievementTaskBinding b = (AchievementTaskBinding) field(dialog, BaseDialogFragment.class, "mBinding");
        // The career progress starts at 0 of 10 points before anything is claimed.
        assertEquals("0/10", b.progressText.getText().toString());
        // the red points come with their own answer, which may arrive after the lists
        assertTrue(AppDriver.waitFor(() -> b.monsterRedPoint.getVisibility() == View.VISIBLE));
        assertEquals("tag-m0", shown(main).getTagId());
        View first = rows(main).getChildAt(1);
        assertEquals("累计获得1个树妖", text(first, R.id.title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.finish).getVisibility());
        assertEquals("未达成", text(rows(main).getChildAt(2), R.id.disable));
        AppDriver.screenshot(dialog, "achievements-1");
        // Stored coins before the claim, so the reward's 20 coins can be checked as a difference.
        int coins = MmkvStore.getCoins();

        first.findViewById(R.id.finish).performClick();
        first.findViewById(R.id.finish).performClick(); // a double tap: the second claim is refused
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, AchievementTaskFinishDialog.class) != null));
        AchievementTaskFinishDialog reward = AppDriver.find(main, AchievementTaskFinishDialog.class);
        // Gives the reward dialog 100 ms of looper time to fill its texts before they are read.
        AppDriver.idleFor(100);
        assertEquals("20金币", text(reward.getView(), R.id.status_title));
        assertEquals("5成就点", text(reward.getView(), R.id.status_value));
        AppDriver.screenshot(reward, "achievements-2-reward");
        // All three change only after the claim's answer: row 1 turns to 已领取, coins rise by the 20
        // shown, and progress moves from 0/10 to 5/10 by the 5 points.
        assertTrue(AppDriver.waitFor(() -> "已领取".equals(text(rows(main).getChildAt(1), R.id.disable))
                && MmkvStore.getCoins() == coins + 20 && "5/10".contentEquals(b.progressText.getText())));
        assertEquals(View.GONE, b.monsterRedPoint.getVisibility());
        // The refused second tap from the double tap leaves this as the latest toast.
        assertEquals("成就已经完成，不能重复完成", toast());
    }

    /** The stand-in's record of monsters caught, as a game would add them. */
    static void caught(String mobile, String monster, int count) throws Exception {
        // GameServer is reached by name and reflection; byPhone maps each logged-in phone number
        // to its player record.
        Class<?> server = Class.forName("gameserver.GameServer");
        // For a number that never logged in, get returns null and the next line throws
        // NullPointerException.
        Object player = ((java.util.Map<?, ?>) field(null, server, "byPhone")).get(mobile);
        java.lang.reflect.Method catchProp = server.getDeclaredMethod("catchProp", player.getClass(), String.class, int.class, int.class);
        catchProp.setAccessible(true);
        // catchProp is static, hence the null receiver, and not public, hence setAccessible.
        catchProp.invoke(null, player, monster, count, 0);
    }

    static ItemDetail detail(String achievement, String tag, int type) {
        // Packs the achievement id into label, its tag id into detail and the type into level; the
        // test posts it on EventBus as a claim.
        ItemDetail d = new ItemDetail();
        d.setLabel(achievement);
        d.setDetail(tag);
        d.setLevel(type);
        return d;
    }

    @Test
    public void unmetClaimIsRefusedAndTabsAndRulesOpen() throws Exception {
        AppDriver.loggedIn("13800001302");
        MainActivity main = lobby();
        AchievementTaskDialog dialog = openAchievements(main);
        EventBus.getDefault().post(detail("tag-m0-1", "tag-m0", 2)); // 10 needed, 3 caught
        // The refusal arrives as a toast and no reward dialog opens.
        assertTrue(AppDriver.waitFor(() -> "还未满足成就需求，请完成后再试".equals(toast())));
        assertTrue(AppDriver.find(main, AchievementTaskFinishDialog.class) == null);
        caught("13800001302", "m0", 7); // now 10 caught: the same claim gives coins, points and a medal
        EventBus.getDefault().post(detail("tag-m0-1", "tag-m0", 2));
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, AchievementTaskFinishDialog.class) != null));
        View reward = AppDriver.find(main, AchievementTaskFinishDialog.class).getView();
        AppDriver.idleFor(100);
        // A claim that carries a medal also shows its name in status_subtitle and makes top_row
        // visible.
        assertEquals("50金币", text(reward, R.id.status_title));
        assertEquals("树妖勋章", text(reward, R.id.status_subtitle));
        assertEquals(View.VISIBLE, reward.findViewById(R.id.top_row).getVisibility());
        assertEquals("10成就点", text(reward, R.id.status_value));
        reward.performClick(); // a tap anywhere closes it
        AppDriver.idleFor(100);
        assertTrue(AppDriver.find(main, AchievementTaskFinishDialog.class) == null);

        AchievementTaskBinding b = (AchievementTaskBinding) field(dialog, BaseDialogFragment.class, "mBinding");
        b.weaponTab.performClick();
        // Waits until the visible list fragment belongs to tag-w and has laid out its three rows.
        assertTrue(AppDriver.waitFor(() -> shown(main) != null && "tag-w".equals(shown(main).getTagId())
                && rows(main).getChildCount() == 3));
        assertEquals(View.VISIBLE, b.weaponListLayout.getVisibility());
        assertEquals(View.GONE, b.monsterListLayout.getVisibility());
        assertEquals("累计获得武器1个", text(rows(main).getChildAt(0), R.id.text));

        // Waits in real time, which idleFor does not advance, before the next tap.
        Thread.sleep(600);
        b.questionButton.performClick();
        AppDriver.idleFor(100);
        // The rules button opens a WebViewDialog on the rule address that UrlConfig supplies.
        assertEquals(UrlConfig.getAchievementRuleUrl(), AppDriver.find(main, WebViewDialog.class).getUrl());
    }

    @Test
    public void honorOfTheUserAndOfAnotherPlayer() throws Exception {
        AppDriver.loggedIn("13800001303");
        MainActivity main = lobby();
        Thread.sleep(1100);
        Object menu = field(main, MainActivity.class, "menuHandler");
        // getMethod finds only public methods, so openUserInfoDialog must be public for this call
        // to work.
        menu.getClass().getMethod("openUserInfoDialog").invoke(menu);
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, UserInfoDialog.class) != null));
        UserInfoDialog info = AppDriver.find(main, UserInfoDialog.class);
        Object infoBinding = field(info, BaseDialogFragment.class, "mBinding");
        Thread.sleep(600);
        ((View) field(infoBinding, infoBinding.getClass(), "honorButton")).performClick();
        // A non-empty nickname shows the profile answer has arrived, not only that the dialog
        // exists.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, HonorDialog.class) != null
                && text(AppDriver.find(main, HonorDialog.class).getView(), R.id.nickname).length() > 0));
        HonorDialog own = AppDriver.find(main, HonorDialog.class);
        // The result is not asserted; if the title never fills, the assertion on honor_title below
        // fails instead.
        AppDriver.waitFor(() -> text(own.getView(), R.id.honor_title).length() > 0);
        assertEquals(MmkvStore.getNickname(), text(own.getView(), R.id.nickname));
        // The id row is visible on the user's own card and hidden on another player's card.
        assertEquals(View.VISIBLE, own.getView().findViewById(R.id.id_name).getVisibility());
        assertEquals("已解锁勋章：0", text(own.getView(), R.id.honor_title));
        RecyclerView medals = own.getView().findViewById(R.id.honor_list);
        assertEquals(4, medals.getAdapter().getItemCount()); // all medals, locked ones too
        AppDriver.screenshot(own, "achievements-3-honor");
        // Both are dismissed so the later find returns the other player's HonorDialog and not this
        // one, since find returns the first match.
        own.dismiss();
        info.dismiss();
        AppDriver.idleFor(100);

        Thread.sleep(1100);
        main.findViewById(R.id.leaderboard).performClick(); // the lobby's ranking
        assertTrue(AppDriver.waitFor(() -> portrait(main) != null));
        Thread.sleep(600);
        portrait(main).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, HonorDialog.class) != null
                && text(AppDriver.find(main, HonorDialog.class).getView(), R.id.nickname).length() > 0));
        HonorDialog other = AppDriver.find(main, HonorDialog.class);
        AppDriver.waitFor(() -> text(other.getView(), R.id.honor_title).length() > 0);
        assertEquals("猎手小明", text(other.getView(), R.id.nickname));
        assertEquals(View.GONE, other.getView().findViewById(R.id.id_name).getVisibility());
        // The other player's card lists no medals at all, unlike the four shown on the user's own
        // card.
        assertEquals(0, ((RecyclerView) other.getView().findViewById(R.id.honor_list)).getAdapter().getItemCount());
        AppDriver.screenshot(other, "achievements-4-honor-other");
        other.dismiss();

        // a player the server no longer knows: the refusal is shown and the card stays as it was
        List<Throwable> failures = new ArrayList<>();
        // Collects errors RxJava could not deliver to an observer; the empty-list check below
        // requires the refusal to be handled by the dialog's observer.
        RxJavaPlugins.setErrorHandler(failures::add);
        HonorDialog gone = new HonorDialog();
        gone.setUserId("gone");
        gone.show(main.getSupportFragmentManager());
        assertTrue(AppDriver.waitFor(() -> "用户不存在".equals(AppDriver.toast())));
        // Lets work queued after the toast run while the collecting handler is still installed.
        AppDriver.idleFor(500);
        // Restores RxJava's default error handler, which is global, before the assertions can
        // fail.
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), failures);
        // The nickname keeps its empty initial text, since nothing was filled in from the refused
        // request.
        assertEquals("", text(gone.getView(), R.id.nickname));
    }

    /** The first leaderboard row's portrait in the ranking dialog. */
    static View portrait(MainActivity main) {
        com.drabenix.ihunter.fragment.RankingFragment r = AppDriver.find(main, com.drabenix.ihunter.fragment.RankingFragment.class);
        RecyclerView list = r == null || r.getView() == null ? null : r.getView().findViewById(R.id.description);
        // Returns null at each step (no ranking fragment, no view, no list, no row yet), so
        // waitFor can poll it.
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.portrait);
    }
}
