/*
 * Drives the lobby's collection dialog and the game-history dialog under Robolectric for freshly
 * logged-in players, and reaches private bindings and views by reflection through AppDriver.field.
 * Each test first calls lobby to log in and start MainActivity, then taps a toolbar icon or the
 * user-info history button. The list and historyList helpers wait until a fragment's view exists
 * and its RecyclerView holds the expected rows, and findRecycler digs that RecyclerView out of the
 * fragment's view tree. The history test seeds 25 bills through HistorySeed and starts load-more
 * by calling the refresh layout's listener directly, rather than by dragging.
 */
package com.drabenix.ihunter.collection;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.tap;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.binding.PropertyDialogBinding;
import com.drabenix.ihunter.binding.RefreshListBinding;
import com.drabenix.ihunter.binding.ToolbarIconsBinding;
import com.drabenix.ihunter.binding.UserInfoDialogBindingImpl;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.GameHistoryDialog;
import com.drabenix.ihunter.dialog.PropertyDialog;
import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.fragment.BaojiListFragment;
import com.drabenix.ihunter.fragment.BaseFragment;
import com.drabenix.ihunter.fragment.GameHistoryFragment;
import com.drabenix.ihunter.fragment.MonsterListFragment;
import com.drabenix.ihunter.fragment.NoWeaponFragment;
import com.drabenix.ihunter.fragment.WeaponListFragment;
import com.drabenix.ihunter.model.ValueFlag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import gameserver.HistorySeed;

/**
 * Native graphics mode runs drawing through real graphics code instead of no-op shadows, so the
 * screenshot calls have pixels to capture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionTest {

    @Test
    public void lobbyCollectionShowsMonstersWeaponsAndCritsWithTheirImage() throws Exception {
        // Each test logs in with its own number, so the bills seeded in the history test never
        // reach this player's lists.
        MainActivity main = lobby("13800001502");
        // Walks from the activity's private binding to homeInfo and then to its iconThree view;
        // tap clicks that view and returns the PropertyDialog it opens.
        PropertyDialog dialog = tap(main, (View) field(field(field(main, BaseActivity.class, "binding"), MainActivityBinding.class, "homeInfo"), ToolbarIconsBinding.class, "iconThree"), PropertyDialog.class);
        PropertyDialogBinding b = (PropertyDialogBinding) field(dialog, BaseDialogFragment.class, "mBinding");
        // the monster tab opens first, with the one monster a new player has caught, selected
        RecyclerView monsters = list(dialog, MonsterListFragment.class, 1);
        // While the monster tab shows, only the monster content is visible and the crit content
        // stays hidden.
        assertEquals(View.GONE, b.baojiContent.getVisibility());
        assertEquals(View.VISIBLE, b.monsterContent.getVisibility());
        assertEquals(View.VISIBLE, monsters.getChildAt(0).findViewById(R.id.foreground).getVisibility());
        assertEquals("3", ((TextView) monsters.getChildAt(0).findViewById(R.id.number)).getText().toString());
        // A drawable on the large image means the selected entry's picture was loaded, not just
        // its row.
        assertNotNull(b.propertyImage.getDrawable());
        AppDriver.screenshot(dialog, "collection-monsters");

        // Switching to weapons reveals the crit content as well, and keeps the monster indicator
        // visible as a way onward.
        b.weaponIndicator.performClick();
        list(dialog, WeaponListFragment.class, 1);
        assertEquals(View.VISIBLE, b.baojiContent.getVisibility());
        assertEquals(View.VISIBLE, b.monsterIndicator.getVisibility());
        AppDriver.screenshot(dialog, "collection-weapons");

        // Pressed while weapons show, this indicator brings up the crit list rather than the
        // monster list, as the next wait requires.
        b.monsterIndicator.performClick();
        list(dialog, BaojiListFragment.class, 1);
        AppDriver.screenshot(dialog, "collection-crits");

        // a tab whose list turns out empty shows its empty fragment instead
        b.weaponIndicator.performClick();
        // The ValueFlag posted on EventBus makes the dialog swap in NoWeaponFragment, which find
        // locates anywhere in the activity's fragment tree.
        EventBus.getDefault().post(new ValueFlag(2, false));
        assertNotNull(AppDriver.find(main, NoWeaponFragment.class));
        AppDriver.screenshot(dialog, "collection-no-weapons");
    }

    @Test
    public void gameHistoryIsEmptyForANewPlayerAndPagesTwentyAtATime() throws Exception {
        MainActivity main = lobby("13800001503");
        RecyclerView rows = historyList(main);
        // The fragment's toolbar stays visible even when the list has no rows.
        assertEquals(View.VISIBLE, ((View) field(field(AppDriver.find(main, GameHistoryFragment.class), BaseFragment.class, "mBinding"), RefreshListBinding.class, "toolbarLayout")).getVisibility());
        assertEquals(0, rows.getAdapter().getItemCount());
        AppDriver.screenshot(AppDriver.find(main, GameHistoryDialog.class), "history-empty");
        // Both dialogs are closed so that historyList can open them again later and a new fragment
        // fetches the seeded bills.
        AppDriver.find(main, GameHistoryDialog.class).dismiss();
        AppDriver.find(main, UserInfoDialog.class).dismiss();

        // 25 bills are one more than a full page of 20, so a second page of 5 follows.
        HistorySeed.bills("13800001503", 25);
        Thread.sleep(1100);
        RecyclerView filled = historyList(main);
        // The first page stops at 20 of the 25 bills.
        assertTrue(AppDriver.waitFor(() -> filled.getAdapter().getItemCount() == 20));
        AppDriver.screenshot(AppDriver.find(main, GameHistoryDialog.class), "history-page1");
        SmartRefreshLayout refresh = (SmartRefreshLayout) field(field(AppDriver.find(main, GameHistoryFragment.class), BaseFragment.class, "mBinding"), RefreshListBinding.class, "refreshLayout");
        // With the first page full, load-more is still enabled, so the listener is called next.
        assertTrue((Boolean) field(refresh, SmartRefreshLayout.class, "mEnableLoadMore"));
        ((OnLoadMoreListener) field(refresh, SmartRefreshLayout.class, "mLoadMoreListener")).onLoadMore(refresh);
        // The second page adds the remaining 5, giving 20 + 5 = 25 rows.
        assertTrue(AppDriver.waitFor(() -> filled.getAdapter().getItemCount() == 25));
        // After the short page, load-more is switched off, so no third request can be made.
        assertFalse((Boolean) field(refresh, SmartRefreshLayout.class, "mEnableLoadMore"));
    }

    /**
     * Logs in with the given number, starts the lobby, and waits 1.1 s of real time before
     * returning it.
     */
    private static MainActivity lobby(String phone) throws Exception {
        AppDriver.loggedIn(phone);
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        Thread.sleep(1100);
        return main;
    }

    /** Opens user info then its history button; the history list once loaded. */
    private static RecyclerView historyList(MainActivity main) throws Exception {
        // Opens the user info dialog from the lobby, then taps its history button, which tap
        // expects to open a GameHistoryDialog.
        UserInfoDialog info = AppDriver.userInfo(main);
        tap(main, (View) field(field(info, BaseDialogFragment.class, "mBinding"), UserInfoDialogBindingImpl.class, "gameHistoryButton"), GameHistoryDialog.class);
        // A one-element array lets the wait lambda store the fragment it found, because locals
        // captured by a lambda cannot be reassigned.
        GameHistoryFragment[] f = new GameHistoryFragment[1];
        // Waits until the fragment exists and its view has been created, since findRecycler needs
        // that view.
        assertTrue(AppDriver.waitFor(() -> (f[0] = AppDriver.find(main, GameHistoryFragment.class)) != null && f[0].getView() != null));
        // Looper idling is alternated with a real-time sleep, so work that arrives from other
        // threads in between still runs before the list is read.
        AppDriver.idleFor(500);
        Thread.sleep(300);
        AppDriver.idleFor(100);
        // Returns null if the fragment's view holds no RecyclerView.
        return findRecycler(f[0].getView());
    }

    /**
     * Polls the dialog's child fragments for a visible one of the given type and takes the
     * RecyclerView in its view. The wait succeeds only once that list has laid-out children and
     * exactly rows items, so with rows = 1 a list of two also fails. Hidden instances are skipped,
     * so a tab switched away from cannot satisfy the wait.
     */
    private static RecyclerView list(PropertyDialog dialog, Class<? extends Fragment> type, int rows) throws Exception {
        RecyclerView[] shown = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> {
            for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && !f.isHidden() && f.getView() != null) shown[0] = findRecycler(f.getView());
            }
            return shown[0] != null && shown[0].getChildCount() > 0 && shown[0].getAdapter().getItemCount() == rows;
        }));
        return shown[0];
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null if
     * there is none. The children of a RecyclerView are never searched.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
