/*
 * Drives the lobby's tasks dialog under Robolectric through clicks on real views, and polls with
 * AppDriver.waitFor for results that arrive later. Each test logs in a different phone number and
 * opens the lobby. It then calls openTasks, which waits out the lobby's and the list's tap guards
 * before it returns the dialog. Private state is reached through reflection: binding and
 * findTagged for controls without ids, and caught and the taskHistory field to seed the player in
 * gameserver.GameServer. Rows are read with text, and hasText and clickText search view trees
 * recursively.
 */
package com.drabenix.ihunter.tasks;

import static com.drabenix.ihunter.AppDriver.lobby;
import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.BattleActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.dialog.ConfirmDialog;
import com.drabenix.ihunter.dialog.TaskDialog;
import com.drabenix.ihunter.dialog.TaskHistoryDialog;
import com.drabenix.ihunter.dialog.TaskRuleDialog;
import com.drabenix.ihunter.dialog.WebViewDialog;
import com.drabenix.ihunter.fragment.TaskFragment;
import com.drabenix.ihunter.fragment.TaskHistoryFragment;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.util.MmkvStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/** Tasks from the lobby's task control: the list, finishing a task for its reward, the history, the rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskTest {
    /** The lobby (AppDriver.lobby()) is destroyed after each test so its dialogs leave the event bus. */
    @After
    public void closeLobby() {
        AppDriver.closeLobby();
    }


    /**
     * MainActivity inherits the private binding field from BaseActivity, so the field is looked up
     * on BaseActivity; the cast holds only while the lobby's binding is a MainActivityBinding.
     */
    static MainActivityBinding binding(MainActivity a) throws Exception {
        Field f = BaseActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (MainActivityBinding) f.get(a);
    }

    /** The lobby, with the tasks dialog opened from its control and the list loaded. */
    static TaskDialog openTasks(MainActivity main) throws Exception {
        Thread.sleep(1100); // the lobby ignores taps in its first second
        // iconSix in the home info bar is the lobby's task control; clicking it opens TaskDialog.
        binding(main).homeInfo.iconSix.performClick();
        // Both checks are needed: rows returns null until the TaskFragment and its view exist, and
        // the list may exist before it has laid out any row.
        assertTrue(AppDriver.waitFor(() -> rows(main) != null && rows(main).getChildCount() > 0));
        Thread.sleep(600); // the list ignores taps in its first half second
        return AppDriver.find(main, TaskDialog.class);
    }

    /**
     * Returns null, instead of throwing, while the fragment or its view is missing, so waitFor
     * conditions can poll it; the list has the id R.id.description in the fragment's layout.
     */
    static RecyclerView rows(MainActivity main) {
        TaskFragment f = AppDriver.find(main, TaskFragment.class);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.description);
    }

    /**
     * Assumes the view with this id is a TextView; a missing id throws NullPointerException, and
     * another view type throws ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The stand-in's record of monsters caught, as a game would add them. */
    static void caught(String mobile, String monster, int count) throws Exception {
        Class<?> server = Class.forName("gameserver.GameServer");
        Field byPhone = server.getDeclaredField("byPhone");
        byPhone.setAccessible(true);
        // The phone must already have a player in byPhone, as after logging in; otherwise player
        // is null and player.getClass() throws.
        Object player = ((Map<?, ?>) byPhone.get(null)).get(mobile);
        Method catchProp = server.getDeclaredMethod("catchProp", player.getClass(), String.class, int.class, int.class);
        catchProp.setAccessible(true);
        // catchProp is static, so it is invoked with a null receiver.
        catchProp.invoke(null, player, monster, count, 0);
    }

    /**
     * A new player's first task is already at 3/3 with a claim status, while the second is not yet
     * met. Claiming the first adds 50 coins, drops it from the list and leaves exactly one history
     * record.
     */
    @Test
    public void finishingAMetTaskGivesItsRewardAndShowsInTheHistory() throws Exception {
        AppDriver.loggedIn("13800001201");
        MainActivity main = lobby();
        TaskDialog dialog = openTasks(main);
        RecyclerView list = rows(main);
        View first = list.getChildAt(0);
        assertEquals("捕获树妖", text(first, R.id.name));
        assertEquals("3/3", text(first, R.id.progress));
        assertEquals("领取", text(first, R.id.status));
        assertEquals("50金币", text(first, R.id.rewardName));
        assertEquals("去完成", text(list.getChildAt(1), R.id.status));
        AppDriver.screenshot(dialog, "tasks-1-list");
        // The balance is read before the claim, so the later check asserts a gain of exactly 50
        // whatever the starting balance was.
        int coins = MmkvStore.getCoins();

        first.findViewById(R.id.status).performClick();
        // Each check polls, because the claim's toast, the coin update and the list reload come
        // after the click returns.
        assertTrue(AppDriver.waitFor(() -> "领取成功".equals(toast())));
        assertTrue(AppDriver.waitFor(() -> MmkvStore.getCoins() == coins + 50));
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2 // the list reloads without it
                && "猎妖达人".equals(text(list.getChildAt(0), R.id.name))));

        Thread.sleep(600);
        // With which = 2, findTagged returns the history icon.
        findTagged(dialog, 2).performClick();
        // The single record must be the task just claimed, and its prize text must match the
        // reward text shown in the task row.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(main, TaskHistoryFragment.class) != null
                && historyRows(main) != null && historyRows(main).getChildCount() == 1));
        View record = historyRows(main).getChildAt(0);
        assertEquals("捕获树妖", text(record, R.id.name));
        assertEquals("50金币", text(record, R.id.prize));
        AppDriver.screenshot(AppDriver.find(main, TaskHistoryDialog.class), "tasks-2-history");
    }

    /**
     * Two caught m1 meet only one of this task's requirements, so its status must stay unmet
     * across repeated rebinds. Clicking it asks for confirmation, and confirming starts
     * BattleActivity and closes the tasks dialog.
     */
    @Test
    public void anUnmetTaskStaysUnmetOnRebindAndLeadsToTheBattlefield() throws Exception {
        AppDriver.loggedIn("13800001202");
        caught("13800001202", "m1", 2); // one of the two requirements of 猎妖达人 met
        MainActivity main = lobby();
        TaskDialog dialog = openTasks(main);
        RecyclerView list = rows(main);
        for (int i = 0; i < 3; i++) { // the list rebinds its rows on every change and scroll
            list.getAdapter().notifyDataSetChanged();
            AppDriver.idleFor(100);
        }
        View second = list.getChildAt(1);
        assertEquals("猎妖达人", text(second, R.id.name));
        assertEquals("去完成", text(second, R.id.status));

        second.findViewById(R.id.status).performClick();
        AppDriver.idleFor(100);
        ConfirmDialog confirm = AppDriver.find(main, ConfirmDialog.class);
        assertNotNull(confirm);
        View confirmView = confirm.getView();
        // hasText matches only shown TextViews, so this waits until the confirm message is
        // visible.
        assertTrue(AppDriver.waitFor(() -> hasText(confirmView, "点击确定,去战场收魂!")));
        Thread.sleep(600);
        // clickText needs an exact match, so it clicks the OK button and not the longer message
        // that also contains that word.
        clickText(confirmView, "确定");
        AppDriver.idleFor(500);
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the activity's shadow.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BattleActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppDriver.find(main, TaskDialog.class));
    }

    /**
     * The rule icon opens a WebViewDialog at the task rule URL. The top view opens TaskRuleDialog,
     * which its close image dismisses. A new player's history holds no records and shows the
     * empty-state text.
     */
    @Test
    public void rulesAndAnEmptyHistory() throws Exception {
        AppDriver.loggedIn("13800001203");
        MainActivity main = lobby();
        TaskDialog dialog = openTasks(main);
        findTagged(dialog, 1).performClick();
        AppDriver.idleFor(100);
        WebViewDialog page = AppDriver.find(main, WebViewDialog.class);
        assertEquals(UrlConfig.getTaskRuleUrl(), page.getUrl());
        page.dismiss();

        Thread.sleep(600);
        // R.id.top is a second entry to the rules; it opens TaskRuleDialog instead of a
        // WebViewDialog.
        dialog.getView().findViewById(R.id.top).performClick();
        AppDriver.idleFor(100);
        TaskRuleDialog rule = AppDriver.find(main, TaskRuleDialog.class);
        assertNotNull(rule);
        AppDriver.screenshot(rule, "tasks-3-rule");
        rule.getView().findViewById(R.id.close_image).performClick();
        AppDriver.idleFor(100);
        assertNull(AppDriver.find(main, TaskRuleDialog.class));

        Thread.sleep(600);
        findTagged(dialog, 2).performClick();
        assertTrue(AppDriver.waitFor(() -> historyRows(main) != null
                && hasText(AppDriver.find(main, TaskHistoryFragment.class).getView(), "暂无记录")));
        // The adapter holds zero items, so the empty-state text found above is not a row.
        assertEquals(0, historyRows(main).getAdapter().getItemCount());
    }

    /**
     * Twenty-five records are seeded straight into the player's history. The first load shows 20,
     * one load-more call brings the count to 25, and the layout's load-more flag is then false.
     */
    @Test
    public void theHistoryPagesOnLoadMore() throws Exception {
        AppDriver.loggedIn("13800001204");
        Class<?> server = Class.forName("gameserver.GameServer");
        Field byPhone = server.getDeclaredField("byPhone");
        byPhone.setAccessible(true);
        Object player = ((Map<?, ?>) byPhone.get(null)).get("13800001204");
        // taskHistory is cast to a List, and each seeded record is an insertion-ordered map of
        // _id, name, award, createdAt and an awardInfo map holding coins.
        Field history = player.getClass().getDeclaredField("taskHistory");
        history.setAccessible(true);
        for (int i = 1; i <= 25; i++) { // 25 tasks finished earlier
            Map<String, Object> h = new java.util.LinkedHashMap<>();
            h.put("_id", "old" + i);
            h.put("name", "旧任务" + i);
            h.put("award", "10金币");
            h.put("createdAt", "2026-01-02T03:04:05.000Z");
            h.put("awardInfo", java.util.Collections.singletonMap("coins", 10));
            ((java.util.List<Object>) history.get(player)).add(h);
        }
        MainActivity main = lobby();
        TaskDialog dialog = openTasks(main);
        findTagged(dialog, 2).performClick();
        assertTrue(AppDriver.waitFor(() -> historyRows(main) != null && historyRows(main).getAdapter().getItemCount() == 20));
        // The row shows only the date part of createdAt, with dots between year, month and day.
        assertEquals("2026.01.02", text(historyRows(main).getChildAt(0), R.id.time));
        // R.id.square is the SmartRefreshLayout around the history list; it offers no getters for
        // its load-more flag or listener, so both protected fields are read by reflection.
        Object refresh = AppDriver.find(main, TaskHistoryFragment.class).getView().findViewById(R.id.square);
        Field enabled = refresh.getClass().getDeclaredField("mEnableLoadMore");
        Field listener = refresh.getClass().getDeclaredField("mLoadMoreListener");
        enabled.setAccessible(true);
        listener.setAccessible(true);
        assertTrue((boolean) enabled.get(refresh));
        // the user pulls the list up
        ((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) listener.get(refresh))
                .onLoadMore((com.scwang.smartrefresh.layout.api.RefreshLayout) refresh);
        // The second page adds the remaining 5 records (20 + 5 = 25), after which load more is
        // disabled.
        assertTrue(AppDriver.waitFor(() -> historyRows(main).getAdapter().getItemCount() == 25));
        assertTrue(!(boolean) enabled.get(refresh));
    }

    /**
     * Depth-first search for a shown TextView whose text equals the string exactly; a null view
     * fails both instanceof tests and yields false.
     */
    static boolean hasText(View v, String text) {
        if (v instanceof TextView && v.isShown()) return text.contentEquals(((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Unlike hasText, this skips the isShown check and returns performClick's result for the first
     * exact match. If that click returns false, the parent's loop goes on to later siblings.
     */
    static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * The same null-tolerant lookup as rows, for the TaskHistoryFragment's list.
     */
    static RecyclerView historyRows(MainActivity main) {
        TaskHistoryFragment f = AppDriver.find(main, TaskHistoryFragment.class);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.description);
    }

    /** The header controls carry no id: history and rule are found through the binding. */
    static View findTagged(TaskDialog dialog, int which) throws Exception {
        // mBinding is declared on BaseDialogFragment. The value of which picks the field by name:
        // 1 gives the rule icon, 2 the history icon, and any other value the close icon.
        Field f = com.drabenix.ihunter.dialog.BaseDialogFragment.class.getDeclaredField("mBinding");
        f.setAccessible(true);
        Object b = f.get(dialog);
        Field icon = b.getClass().getDeclaredField(which == 1 ? "ruleIcon" : which == 2 ? "historyIcon" : "closeIcon");
        icon.setAccessible(true);
        return (View) icon.get(b);
    }
}
