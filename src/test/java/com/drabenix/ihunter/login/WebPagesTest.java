/*
 * Tests the app's web screens under Robolectric, checking which address each one loads through the
 * WebView shadow. Covered screens are the FAQ, agreement and privacy pages opened from the login
 * screen, the message page and the test screen, and the activities list. The rule pages opened
 * from the achievements dialog and from a game room are covered as well. The tests move between
 * screens by tapping views and following started activities with AppDriver.next. Addresses are
 * compared with values built from UrlConfig, stored user data or the room passed to the game
 * screen. Wall-clock sleeps appear where a screen ignores taps for a while after opening.
 */
package com.drabenix.ihunter.login;

import static com.drabenix.ihunter.AppDriver.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.BattleActivity;
import com.drabenix.ihunter.activity.GameActivity;
import com.drabenix.ihunter.activity.H5WebActivity;
import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.activity.TestActivity;
import com.drabenix.ihunter.binding.AbstractGameActivityBinding;
import com.drabenix.ihunter.binding.AbstractLoginBinding;
import com.drabenix.ihunter.binding.AbstractWebPageBinding;
import com.drabenix.ihunter.binding.AchievementTaskBinding;
import com.drabenix.ihunter.binding.H5WebBinding;
import com.drabenix.ihunter.binding.ImageLayoutBinding;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.dialog.AchievementTaskDialog;
import com.drabenix.ihunter.dialog.ActivitiesDialog;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.WebViewDialog;
import com.drabenix.ihunter.util.MmkvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/** The web pages, the rule pages, the activities list and the test screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesTest {

    /**
     * Returns Robolectric's shadow for a WebView, which records the last address passed to loadUrl
     * and lets tests push entries into its history.
     */
    static ShadowWebView web(android.webkit.WebView view) {
        return shadowOf(view);
    }

    @Test
    public void pagesFromLoginScreen() throws Exception {
        AppDriver.useServer();
        MmkvStore.markIntroductionShown();
        LoginActivity login = AppDriver.start(LoginActivity.class, new Intent());
        AbstractLoginBinding lb = field(login, BaseActivity.class, "binding");

        lb.helpButton.performClick();
        H5WebActivity help = (H5WebActivity) AppDriver.next(login);
        H5WebBinding b = field(help, BaseActivity.class, "binding");
        // The help page is the FAQ address, shown in landscape with its title bar hidden and the
        // divider visible.
        assertEquals(UrlConfig.getFaqUrl(), web(b.webView).getLastLoadedUrl());
        assertEquals(View.GONE, b.titleLayout.getVisibility());
        assertEquals(View.VISIBLE, b.divider.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, help.getRequestedOrientation());
        AppDriver.screenshot(help, "web-1-faq");
        // a link followed inside the page, then back, forward, refresh and close from the bottom bar
        web(b.webView).pushEntryToHistory(UrlConfig.getFaqUrl());
        web(b.webView).pushEntryToHistory("https://i.service.example/doc/lieyaoshi/faq2.html");
        help.findViewById(R.id.web_backward).performClick();
        assertEquals(UrlConfig.getFaqUrl(), b.webView.getUrl());
        help.findViewById(R.id.web_forward).performClick();
        assertEquals("https://i.service.example/doc/lieyaoshi/faq2.html", b.webView.getUrl());
        // Refresh is checked through the last loaded address rather than getUrl, which follows the
        // pushed history.
        help.findViewById(R.id.web_refresh).performClick();
        assertEquals(UrlConfig.getFaqUrl(), web(b.webView).getLastLoadedUrl());
        help.findViewById(R.id.web_close).performClick();
        assertTrue(help.isFinishing());

        // the two links in the agreement line under the login buttons
        Spanned line = (Spanned) lb.protocolText.getText();
        ClickableSpan[] links = line.getSpans(0, line.length(), ClickableSpan.class);
        String[] pages = {UrlConfig.getAgreementUrl(), UrlConfig.getPrivacyUrl()};
        // For i = 0 the span text is the service agreement and the page is the agreement address;
        // for i = 1 they are privacy text and the privacy address.
        for (int i = 0; i < 2; i++) {
            assertEquals(i == 0 ? "《服务协议》" : "《隐私政策》",
                    line.subSequence(line.getSpanStart(links[i]), line.getSpanEnd(links[i])).toString());
            links[i].onClick(lb.protocolText);
            H5WebActivity page = (H5WebActivity) AppDriver.next(login);
            H5WebBinding pb = field(page, BaseActivity.class, "binding");
            assertEquals(pages[i], web(pb.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void messagePageCarriesTheUser() throws Exception {
        AppDriver.loggedIn("13800005011");
        MmkvStore.setConsume(12.5);
        // Type 0 selects the message page; with a consume of 12.5 the loaded address ends in
        // "&totalValue=12.5", after the app name and the stored user id.
        Intent intent = new Intent().putExtra("type", 0);
        H5WebActivity page = AppDriver.start(H5WebActivity.class, intent);
        H5WebBinding b = field(page, BaseActivity.class, "binding");
        assertEquals(UrlConfig.getMessageUrl() + "?appName=爱猎人&userId=" + MmkvStore.getId() + "&totalValue=12.5",
                web(b.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, b.titleLayout.getVisibility());
        assertEquals("消息活动", b.titleText.getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        AppDriver.screenshot(page, "web-2-message");
        // Tapping the background of the message page closes it.
        b.background.performClick();
        assertTrue(page.isFinishing());

        TestActivity test = AppDriver.start(TestActivity.class, new Intent());
        ImageLayoutBinding tb = field(test, BaseActivity.class, "binding");
        // The test screen only needs to show a drawable in its background image.
        assertNotNull(tb.backgroundImage.getDrawable());
        AppDriver.screenshot(test, "web-3-test");
    }

    @Test
    public void activitiesAndRulePagesFromTheLobby() throws Exception {
        AppDriver.loggedIn("13800005012");
        MainActivity main = AppDriver.start(MainActivity.class, null);
        Thread.sleep(1100); // the lobby ignores taps in its first second (wall clock)
        main.findViewById(R.id.activities).performClick();
        assertTrue(AppDriver.waitFor(() -> {
            AppDriver.idleFor(100);
            ActivitiesDialog d = AppDriver.find(main, ActivitiesDialog.class);
            // The dialog is ready once the RecyclerView with id btn_back holds two items; until
            // then getView() may still be null.
            return d != null && d.getView() != null
                    && ((RecyclerView) d.getView().findViewById(R.id.btn_back)).getAdapter().getItemCount() == 2;
        }));
        AppDriver.idleFor(100);
        ActivitiesDialog activities = AppDriver.find(main, ActivitiesDialog.class);
        AbstractWebPageBinding ab = field(activities, BaseDialogFragment.class, "mBinding");
        String host = UrlConfig.getApiBaseUrl().replaceFirst("^(http://[^/]+)/.*$", "$1");
        assertEquals(host + "/doc/event1.html", web(ab.webView).getLastLoadedUrl());
        AppDriver.screenshot(activities, "web-4-activities");
        // Tapping the second row of the list switches the web view from the first event page to
        // the second.
        ab.recyclerView.getChildAt(1).performClick();
        AppDriver.idleFor(100);
        assertEquals(host + "/doc/event2.html", web(ab.webView).getLastLoadedUrl());
        ab.scaleImage.performClick();
        AppDriver.idleFor(100);
        Thread.sleep(1100);
        assertNull(AppDriver.find(main, ActivitiesDialog.class));

        // achievement rules, from the achievements dialog's question button
        binding(main).homeInfo.iconOne.performClick();
        assertTrue(AppDriver.waitFor(() -> {
            AppDriver.idleFor(100);
            return AppDriver.find(main, AchievementTaskDialog.class) != null;
        }));
        AchievementTaskDialog achievements = AppDriver.find(main, AchievementTaskDialog.class);
        Thread.sleep(600);
        ((AchievementTaskBinding) field(achievements, BaseDialogFragment.class, "mBinding")).questionButton.performClick();
        WebViewDialog rules = AppDriver.find(main, WebViewDialog.class);
        // The rules dialog's root view is itself the WebView, so it is cast directly.
        android.webkit.WebView rulesView = (android.webkit.WebView) rules.getView();
        assertEquals(UrlConfig.getAchievementRuleUrl(), web(rulesView).getLastLoadedUrl());
        AppDriver.screenshot(rules, "web-5-rules");

        // game rules, from a room's rule button: the room's price goes into the address
        BattleActivity.start(main);
        BattleActivity battle = (BattleActivity) AppDriver.next(main);
        ViewGroup fields = battle.findViewById(R.id.container_left);
        // The room list fills asynchronously; the first room is tapped only once it has a child.
        assertTrue(AppDriver.waitFor(() -> fields.getChildCount() > 0));
        fields.getChildAt(0).performClick();
        assertTrue(AppDriver.waitFor(() -> shadowOf(battle).peekNextStartedActivity() != null));
        GameActivity game = (GameActivity) AppDriver.next(battle);
        AbstractGameActivityBinding gb = field(game, BaseActivity.class, "binding");
        // The game screen is used only after its watcher list has items; tapping the avatar then
        // opens the rules dialog.
        assertTrue(AppDriver.waitFor(() -> gb.innerBinding.watcherList.getAdapter().getItemCount() > 0));
        Thread.sleep(600);
        gb.innerBinding.avatarImage.performClick();
        AppDriver.idleFor(100);
        WebViewDialog gameRules = AppDriver.find(game, WebViewDialog.class);
        int price = ((com.drabenix.ihunter.bean.Room) game.getIntent().getParcelableExtra("room")).getPrice();
        // The rule address carries type 2, the price of the room that was tapped and monster 1; a
        // room priced 100 would give "?type=2&price=100&monster=1".
        assertEquals(UrlConfig.getRuleUrl() + "?type=2&price=" + price + "&monster=1",
                web((android.webkit.WebView) gameRules.getView()).getLastLoadedUrl());
    }

    /**
     * Reads the lobby's binding, which is kept in BaseActivity's field.
     */
    static MainActivityBinding binding(MainActivity main) throws Exception {
        return field(main, BaseActivity.class, "binding");
    }
}
