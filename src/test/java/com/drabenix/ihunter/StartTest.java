/*
 * Runs the app's first screens under Robolectric against a fresh server. Each test calls
 * AppDriver.useServer first, starts WelcomeActivity and advances the main-looper clock. It then
 * uses AppDriver.next to start whatever activity the splash asked for, expecting LoginActivity in
 * both the normal and the unreachable-server case.
 */
package com.drabenix.ihunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.activity.WelcomeActivity;
import com.drabenix.ihunter.binding.IntroductionBinding;
import com.drabenix.ihunter.fragment.BaseFragment;
import com.drabenix.ihunter.fragment.IntroductionFragment;
import com.drabenix.ihunter.util.MmkvStore;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as the README runs it: the launcher activity on a fresh install, against the server
 * stand-in, with a screenshot of each screen it reaches (target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void freshInstallShowsSplashThenLogin() throws Exception {
        AppDriver.useServer();
        Intent launcher = AppDriver.app().getPackageManager().getLaunchIntentForPackage("com.drabenix.ihunter");
        // The manifest's launcher entry must resolve to WelcomeActivity, or the test would start a
        // screen Android never opens first.
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = AppDriver.start(WelcomeActivity.class, launcher);
        AppDriver.screenshot(splash, "1-splash");
        // Advances the paused looper's clock by 3 s so the splash screen's delayed work runs
        // before next() looks for the activity it started.
        AppDriver.idleFor(3000);
        Activity login = AppDriver.next(splash);
        assertTrue(login instanceof LoginActivity);
        assertTrue(splash.isFinishing());
        AppDriver.idleFor(1000);
        AppDriver.screenshot(login, "2-introduction");
        // The introduction covers the login screen on the first start; its last "next" closes it.
        IntroductionFragment intro = AppDriver.find((LoginActivity) login, IntroductionFragment.class);
        // mBinding is declared on BaseFragment, and getDeclaredField does not search superclasses,
        // so the lookup must name that class rather than IntroductionFragment.
        Field binding = BaseFragment.class.getDeclaredField("mBinding");
        binding.setAccessible(true);
        // Three taps, each followed by 600 ms of looper time, so whatever a tap schedules runs
        // before the next tap.
        for (int page = 0; page < 3; page++) {
            ((IntroductionBinding) binding.get(intro)).nextButton.performClick();
            AppDriver.idleFor(600);
        }
        assertEquals(View.VISIBLE, login.findViewById(R.id.protocol).getVisibility());
        Bitmap shot = AppDriver.screenshot(login, "3-login");
        assertTrue(shot.getWidth() > 0);
    }

    @Test
    public void splashGoesOnToLoginWhenTheServerCannotBeReached() throws Exception {
        AppDriver.useServer();
        // Must come after useServer, which writes the same property and would otherwise overwrite
        // this address.
        System.setProperty("ihunter.apiBaseUrl", "http://127.0.0.1:1/api/v2/");
        MmkvStore.setAgreeProtocol(true);
        Activity splash = AppDriver.start(WelcomeActivity.class, new Intent());
        // Each poll advances 3 s of looper time while the failing request returns on the network
        // thread, until the splash finishes or 10 s of real time pass.
        assertTrue(AppDriver.waitFor(() -> {
            AppDriver.idleFor(3000);
            return splash.isFinishing();
        }));
        assertTrue(AppDriver.next(splash) instanceof LoginActivity);
    }
}
