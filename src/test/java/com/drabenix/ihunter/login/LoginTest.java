/*
 * Tests the login screen and the splash screen's routing by driving real activities under
 * Robolectric. Covered paths are the first-run introduction, the agreement tick box and its
 * protocol dialog, phone-and-code login, WeChat login, the help and report buttons, and the report
 * notice surviving a recreate. Each test sets stored state through MmkvStore or AppDriver before
 * starting a screen. It then taps views reached by reflection and checks toasts, started
 * activities and stored flags. Waiting is of two kinds: AppDriver.waitFor and idleFor for work on
 * the main looper, and Thread.sleep where the app measures wall-clock time.
 */
package com.drabenix.ihunter.login;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.activity.WelcomeActivity;
import com.drabenix.ihunter.binding.AbstractLoginBinding;
import com.drabenix.ihunter.binding.AlertDialogBinding;
import com.drabenix.ihunter.binding.IntroductionBinding;
import com.drabenix.ihunter.binding.LoginBinding;
import com.drabenix.ihunter.binding.SearchBarBinding;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.ConfirmDialog;
import com.drabenix.ihunter.dialog.MobileLoginDialog;
import com.drabenix.ihunter.dialog.ProtocolDialog;
import com.drabenix.ihunter.fragment.BaseFragment;
import com.drabenix.ihunter.fragment.IntroductionFragment;
import com.drabenix.ihunter.util.MmkvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Log in (agreement, phone and code, WeChat) and the splash's routing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    /**
     * Toast text expected when a login button is tapped before the agreement box is ticked; both
     * the phone test and the WeChat test compare against it.
     */
    static final String AGREE_FIRST = "请阅读并同意《服务协议》和《隐私政策》";

    /** The class name of the activity this one started last. */
    static String started(Activity from) {
        // Robolectric's getNextStartedActivity removes the intent it returns from the shadow's
        // queue, so each call yields the next started activity in order; callers first wait with
        // peekNextStartedActivity, which leaves the queue unchanged.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void phoneLoginFromLoginScreenOpensMain() throws Exception {
        AppDriver.useServer();
        LoginActivity login = AppDriver.start(LoginActivity.class, new Intent());
        AbstractLoginBinding b = field(login, BaseActivity.class, "binding");
        // First start: the introduction covers the screen; its last "next" closes it for good.
        IntroductionFragment intro = AppDriver.find(login, IntroductionFragment.class);
        AppDriver.screenshot(login, "login-1-introduction");
        IntroductionBinding ib = field(intro, BaseFragment.class, "mBinding");
        // Three taps with 600 ms idled after each; the assertions below expect the overlay hidden
        // and the introduction flag stored once the third tap has run.
        for (int i = 0; i < 3; i++) {
            ib.nextButton.performClick();
            AppDriver.idleFor(600);
        }
        assertEquals(View.GONE, b.contentLayout.getVisibility());
        assertTrue(MmkvStore.isIntroductionShown());
        AppDriver.screenshot(login, "login-2-login");

        // The WeChat button shows only in debug mode; the phone button always.
        assertEquals(View.GONE, b.wechatButton.getVisibility());
        // The phone-login button is read from LoginBinding's own field closeButton2 by reflection,
        // because the abstract binding type does not expose it.
        View mobile = field(b, LoginBinding.class, "closeButton2");
        mobile.performClick();
        // Without the tick, the tap only toasts; the next line checks that no MobileLoginDialog
        // was opened.
        assertEquals(AGREE_FIRST, toast());
        assertNull(AppDriver.find(login, MobileLoginDialog.class));

        Thread.sleep(350); // the tick box ignores taps for 300 ms (wall clock)
        // Tapping the box does not tick it directly: it opens the ProtocolDialog, and only its
        // primary button sets the box selected.
        b.logoImage.performClick();
        ProtocolDialog protocol = AppDriver.find(login, ProtocolDialog.class);
        AppDriver.screenshot(protocol, "login-3-protocol");
        AlertDialogBinding pb = field(protocol, BaseDialogFragment.class, "mBinding");
        pb.primaryButton.performClick();
        AppDriver.idleFor(100);
        assertTrue(b.logoImage.isSelected());

        mobile.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(login, MobileLoginDialog.class) != null));
        MobileLoginDialog dialog = AppDriver.find(login, MobileLoginDialog.class);
        SearchBarBinding sb = field(dialog, BaseDialogFragment.class, "mBinding");
        sb.mobileInput.setText("13800005001");
        // A phone number with an empty code gives an immediate toast, while the two-digit code
        // "12" below is rejected only after waiting; "1234" then succeeds.
        sb.loginButton.performClick();
        assertEquals("请输入账号或密码", toast());
        sb.vericodeInput.setText("12");
        sb.loginButton.performClick();
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(toast())));
        sb.vericodeInput.setText("1234");
        AppDriver.screenshot(dialog, "login-4-mobile");
        sb.loginButton.performClick();
        // Peeking leaves the intent queued, so started(login) below can still take it.
        assertTrue(AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals("登录成功", toast());
        assertEquals(MainActivity.class.getName(), started(login));
        // A successful login finishes the login screen and stores both the agreement flag and a
        // token.
        assertTrue(login.isFinishing());
        assertTrue(MmkvStore.isAgreeProtocol());
        assertNotNull(MmkvStore.getToken());
    }

    @Test
    public void agreementLinksHelpAndReport() throws Exception {
        AppDriver.useServer();
        // Marked shown before the activity starts, so this screen opens straight on the login
        // buttons.
        MmkvStore.markIntroductionShown();
        LoginActivity login = AppDriver.start(LoginActivity.class, new Intent());
        AbstractLoginBinding b = field(login, BaseActivity.class, "binding");
        // the introduction was shown before: it does not come again
        assertEquals(View.GONE, b.contentLayout.getVisibility());
        assertNull(AppDriver.find(login, IntroductionFragment.class));
        Thread.sleep(350); // the tick box ignores taps for 300 ms (wall clock)
        b.logoImage.performClick();
        ProtocolDialog protocol = AppDriver.find(login, ProtocolDialog.class);
        AlertDialogBinding pb = field(protocol, BaseDialogFragment.class, "mBinding");
        Spanned text = (Spanned) pb.messageText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first span is the service agreement and the second the privacy policy; the type
        // extras that follow are 2 for the agreement, 1 for privacy and 3 for help.
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(pb.messageText);
        assertEquals(2, shadowOf(login).getNextStartedActivity().getIntExtra("type", -1));
        links[1].onClick(pb.messageText);
        assertEquals(1, shadowOf(login).getNextStartedActivity().getIntExtra("type", -1));
        // Disagreeing leaves the box unticked; ticking then unticking stores the refusal.
        pb.secondaryButton.performClick();
        AppDriver.idleFor(400);
        assertFalse(b.logoImage.isSelected());
        // The tick is set by hand here, bypassing the dialog, so the following tap exercises the
        // unticking path on an already agreed state.
        MmkvStore.setAgreeProtocol(true);
        b.logoImage.setSelected(true);
        Thread.sleep(350);
        b.logoImage.performClick();
        assertFalse(b.logoImage.isSelected());
        assertFalse(MmkvStore.isAgreeProtocol());

        b.helpButton.performClick();
        assertEquals(3, shadowOf(login).getNextStartedActivity().getIntExtra("type", -1));

        // The report notice: its confirm button (R.id.confirm_button) carries the confirm label.
        b.closeButton.performClick();
        ConfirmDialog notice = AppDriver.find(login, ConfirmDialog.class);
        // The notice's buttons are looked up in its dialog window by resource id rather than
        // through a binding field.
        View root = notice.getDialog().getWindow().getDecorView();
        assertEquals("确认", ((TextView) root.findViewById(R.id.confirm_button)).getText().toString());
        assertEquals("取消", ((TextView) root.findViewById(R.id.cancel_button)).getText().toString());
        AppDriver.screenshot(notice, "login-5-report");
        root.findViewById(R.id.confirm_button).performClick();
        AppDriver.idleFor(100);
        // Confirming dismisses the notice, so it can no longer be found.
        assertNull(AppDriver.find(login, ConfirmDialog.class));
    }

    @Test
    public void reportNoticeIsRebuiltWithItsScreen() throws Exception {
        AppDriver.useServer();
        MmkvStore.markIntroductionShown();
        // Built through Robolectric directly so the controller is kept for recreate(); after
        // recreate, screen.get() returns the new activity instance.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        AbstractLoginBinding b = field(screen.get(), BaseActivity.class, "binding");
        b.closeButton.performClick();
        assertNotNull(AppDriver.find(screen.get(), ConfirmDialog.class));
        screen.recreate();
        // The notice is found again on the rebuilt activity, so the dialog is restored with its
        // screen rather than lost.
        assertNotNull(AppDriver.find(screen.get(), ConfirmDialog.class));
    }

    @Test
    public void wechatLoginOpensMain() throws Exception {
        AppDriver.useServer();
        MmkvStore.markIntroductionShown();
        LoginActivity login = AppDriver.start(LoginActivity.class, new Intent());
        AbstractLoginBinding b = field(login, BaseActivity.class, "binding");
        View wechat = b.wechatButton;
        wechat.setVisibility(View.VISIBLE); // as in debug mode
        wechat.performClick();
        assertEquals(AGREE_FIRST, toast());
        // Selecting the view directly skips both the protocol dialog and the 300 ms tap guard; the
        // login still stores the agreement flag, as checked below.
        b.logoImage.setSelected(true);
        wechat.performClick();
        assertTrue(AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(MmkvStore.isAgreeProtocol());
        assertNotNull(MmkvStore.getToken());
    }

    @Test
    public void splashRoutesByAgreementAndToken() throws Exception {
        AppDriver.loggedIn("13800005002");
        WelcomeActivity splash = AppDriver.start(WelcomeActivity.class, new Intent());
        AppDriver.screenshot(splash, "login-0-splash");
        // Idling inside the condition lets work posted to the main looper run between checks;
        // without it the splash would never start its next screen.
        assertTrue(AppDriver.waitFor(() -> {
            AppDriver.idleFor(100);
            return shadowOf(splash).peekNextStartedActivity() != null;
        }));
        assertEquals(MainActivity.class.getName(), started(splash));

        // With this token stored, the splash is expected to route to the login screen instead of
        // the main screen.
        MmkvStore.setToken("refused-token");
        WelcomeActivity again = AppDriver.start(WelcomeActivity.class, new Intent());
        assertTrue(AppDriver.waitFor(() -> {
            AppDriver.idleFor(100);
            return shadowOf(again).peekNextStartedActivity() != null;
        }));
        assertEquals(LoginActivity.class.getName(), started(again));
    }
}
