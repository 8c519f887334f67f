/*
 * Robolectric tests for the lobby's leaderboard: the header with the player's own place on the
 * charge and soul boards, the two lists and the honor and worship dialogs opened from their rows.
 * They also cover rebuilding the dialog when its activity is recreated, the empty page when the
 * server refuses an expired token, and how LeaderBoardAdapter draws place numbers. The helpers
 * rows, text and findRecycler locate the visible tab's RecyclerView inside the dialog's child
 * fragments and read text from its bound rows.
 */
package com.drabenix.ihunter.ranking;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.tap;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.adapter.LeaderBoardAdapter;
import com.drabenix.ihunter.bean.Ranking;
import com.drabenix.ihunter.binding.AbstractRankingDialogBinding;
import com.drabenix.ihunter.binding.RefreshListBinding;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.HonorDialog;
import com.drabenix.ihunter.dialog.RankingDialog;
import com.drabenix.ihunter.dialog.WorshipDialog;
import com.drabenix.ihunter.fragment.BaseFragment;
import com.drabenix.ihunter.fragment.RankingFragment;
import com.drabenix.ihunter.util.MmkvStore;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankingTest {

    @Test
    public void lobbyRankingShowsBothBoardsOwnPlaceAndOpensHonorAndWorship() throws Exception {
        // Same start as the profile tests: log in, start the lobby, wait 1100 ms before tapping.
        AppDriver.loggedIn("13800001501");
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        Thread.sleep(1100);
        RankingDialog dialog = tap(main, main.findViewById(R.id.leaderboard), RankingDialog.class);
        AbstractRankingDialogBinding b = (AbstractRankingDialogBinding) field(dialog, BaseDialogFragment.class, "mBinding");
        // a new user has caught souls (3rd after the two seeded players) but bought nothing
        assertTrue(AppDriver.waitFor(() -> b.headerBinding.soulRankText.getText().toString().matches("\\d+")
                && "未上榜".contentEquals(b.headerBinding.chargeRankText.getText())));
        // the two seeded players are ahead of a new user on souls
        assertTrue(Integer.parseInt(b.headerBinding.soulRankText.getText().toString()) >= 3);
        // A new user's soul amount is 120 and charge amount 0; the unranked charge place is drawn
        // in #825e3d.
        assertEquals("120", b.headerBinding.soulAmountText.getText().toString());
        assertEquals("0", b.headerBinding.chargeAmountText.getText().toString());
        assertEquals(Color.parseColor("#825e3d"), b.headerBinding.chargeRankText.getCurrentTextColor());

        // Tab 0 is the charge board; its first two rows must be in descending order of value.
        RecyclerView charge = rows(dialog, 0);
        assertTrue(charge.getChildCount() >= 2);
        assertTrue(Integer.parseInt(text(charge, 0, R.id.value)) >= Integer.parseInt(text(charge, 1, R.id.value)));
        AppDriver.screenshot(dialog, "ranking-charge");

        // secondText switches to the soul board, where the player's own place indexes their row.
        b.secondText.performClick();
        RecyclerView soul = rows(dialog, 1);
        int place = Integer.parseInt(b.headerBinding.soulRankText.getText().toString());
        // Row place−1 can only be read once at least place rows are laid out, e.g. place 3 needs
        // three children.
        AppDriver.waitFor(() -> soul.getChildCount() >= place);
        assertEquals(b.headerBinding.nicknameText.getText().toString(), text(soul, place - 1, R.id.nickname));
        assertEquals("120", text(soul, place - 1, R.id.value));
        AppDriver.screenshot(dialog, "ranking-soul");

        Thread.sleep(600);
        // The portrait's tag is the row's User, and the honor dialog it opens must hold that
        // user's id.
        HonorDialog honor = tap(main, soul.getChildAt(0).findViewById(R.id.portrait), HonorDialog.class);
        assertNotNull(honor);
        assertEquals(((com.drabenix.ihunter.bean.User) soul.getChildAt(0).findViewById(R.id.portrait).getTag()).get_id(),
                field(honor, HonorDialog.class, "userId"));
        honor.dismiss();

        // Row 1's worship button opens WorshipDialog; its cancel button must close it.
        WorshipDialog worship = tap(main, soul.getChildAt(1).findViewById(R.id.worship), WorshipDialog.class);
        assertNotNull(worship);
        AppDriver.screenshot(worship, "ranking-worship");
        worship.getDialog().findViewById(R.id.cancel_button).performClick();
        assertNull(AppDriver.find(main, WorshipDialog.class));
    }

    @Test
    public void rankingIsRebuiltWithItsScreenAndARefusedReplyShowsTheEmptyPage() throws Exception {
        AppDriver.loggedIn("13800001504");
        // An ActivityController is used instead of AppDriver.start because the test needs
        // recreate() below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        Thread.sleep(1100);
        tap(screen.get(), screen.get().findViewById(R.id.leaderboard), RankingDialog.class);
        // After recreate the fragment manager restores the ranking dialog onto the new activity
        // instance.
        screen.recreate();
        RankingDialog rebuilt = AppDriver.find(screen.get(), RankingDialog.class);
        assertNotNull(rebuilt);
        rebuilt.dismiss();
        AppDriver.idleFor(100);
        // The dismissal is allowed to finish and the lobby's one-second tap guard to pass before
        // tapping again.
        Thread.sleep(1100);

        // the session ran out: the server refuses both rankings
        MmkvStore.setToken("expired");
        // Errors reaching RxJava's global handler are collected; an empty list afterwards shows
        // the refused reply was handled by the app.
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        RankingDialog dialog = tap(screen.get(), screen.get().findViewById(R.id.leaderboard), RankingDialog.class);
        // The charge tab's RefreshListBinding "toolbarLayout" view is the page expected to become
        // visible on failure.
        View empty = (View) field(field(field(dialog, RankingDialog.class, "rankingCharge"), BaseFragment.class, "mBinding"), RefreshListBinding.class, "toolbarLayout");
        assertTrue(AppDriver.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        AppDriver.idleFor(500);
        // The handler is reset before asserting, so a failed assertion cannot leave it installed
        // for later tests.
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), failures);
        // The refusal is reported to the player as the please-log-in toast.
        assertEquals("请先登录", AppDriver.toast());
    }

    @Test
    public void rowsShowBadgesForTheTopThreeThenTwoDigitsAndStopAtFifty() throws Exception {
        // Sixty rows with amounts 100 down to 41 are built from JSON, more than the adapter will
        // keep.
        ArrayList<Ranking> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list.add(new Gson().fromJson("{\"amount\":" + (100 - i) + ",\"user\":{\"_id\":\"u" + i + "\",\"nickname\":\"n" + i + "\"}}", Ranking.class));
        }
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        RecyclerView view = new RecyclerView(main);
        view.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
        LeaderBoardAdapter adapter = new LeaderBoardAdapter(main, null);
        adapter.setRankings(list);
        // The adapter keeps only the first 50 rows.
        assertEquals(50, adapter.getItemCount());
        // Each holder is created and bound by hand, without a layout pass.
        LeaderBoardAdapter.LeaderBoardViewHolder third = adapter.onCreateViewHolder(view, 0);
        adapter.onBindViewHolder(third, 2);
        // Position 2, the third place, shows a badge image instead of the number layout.
        assertEquals(View.VISIBLE, third.rinkingImage.getVisibility());
        assertEquals(View.GONE, third.rinkingLayout.getVisibility());
        LeaderBoardAdapter.LeaderBoardViewHolder fifth = adapter.onCreateViewHolder(view, 0);
        adapter.onBindViewHolder(fifth, 4);
        // Position 4, place 5, shows the number layout with only one digit, so pos1 is hidden.
        assertEquals(View.VISIBLE, fifth.rinkingLayout.getVisibility());
        assertEquals(View.GONE, fifth.pos1.getVisibility());
        LeaderBoardAdapter.LeaderBoardViewHolder twelfth = adapter.onCreateViewHolder(view, 0);
        adapter.onBindViewHolder(twelfth, 11);
        // Position 11, place 12, needs two digits, so both pos1 and pos0 are shown.
        assertEquals(View.VISIBLE, twelfth.pos1.getVisibility());
        assertEquals(View.VISIBLE, twelfth.pos0.getVisibility());
    }

    /** The list of the shown ranking tab, once it has rows. */
    private static RecyclerView rows(RankingDialog dialog, int type) throws Exception {
        // One-element holder so the waiting lambda can hand back the list it found.
        final RecyclerView[] shown = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> {
            // Only a visible RankingFragment with a view counts, since both tabs' fragments live
            // in the dialog.
            for (androidx.fragment.app.Fragment f : dialog.getChildFragmentManager().getFragments()) {
                if (f instanceof RankingFragment && !f.isHidden() && f.getView() != null) {
                    shown[0] = findRecycler(f.getView());
                }
            }
            // Also waits until the first row's label matches the tab, the charge label for type 0
            // and the soul label otherwise, so rows from the other tab are never returned.
            return shown[0] != null && shown[0].getChildCount() > 0 && ((TextView) shown[0].getChildAt(0)
                    .findViewById(R.id.type)).getText().toString().equals(type == 0 ? "豪气值:" : "魂值:");
        }));
        return shown[0];
    }

    private static String text(RecyclerView list, int row, int id) {
        // Reads the text of the view with this id inside the row at that child index; the row must
        // be laid out.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static RecyclerView findRecycler(View v) {
        // Depth-first search returning the first RecyclerView in the tree, or null when there is
        // none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
