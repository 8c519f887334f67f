package com.drabenix.ihunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.activity.WelcomeActivity;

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
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = AppDriver.start(WelcomeActivity.class, launcher);
        AppDriver.screenshot(splash, "1-splash");
        AppDriver.idleFor(3000);
        Activity login = AppDriver.next(splash);
        assertTrue(login instanceof LoginActivity);
        assertTrue(splash.isFinishing());
        AppDriver.idleFor(1000);
        Bitmap shot = AppDriver.screenshot(login, "2-login");
        assertTrue(shot.getWidth() > 0);
    }
}
