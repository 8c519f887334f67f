package com.drabenix.ihunter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.AbstractMainActivityCoinsBinding;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.LoginResp;
import com.drabenix.ihunter.util.MmkvStore;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

/**
 * Drives the app as a person would under Robolectric, against the server stand-in: starts activities
 * where Android starts them, lets the main looper run, follows the activities they start, and saves
 * screenshots (target/screens).
 */
public final class AppDriver {
    private static String baseUrl;
    private static Object startedFor;
    private static ActivityController<MainActivity> lobby;

    /** Starts the server stand-in afresh for each test (each test has its own application) and points the app at it. */
    public static void useServer() throws Exception {
        if (startedFor != app()) {
            startedFor = app();
            baseUrl = GameServer.start(0);
            // Screens of earlier tests stay registered on the process-wide bus: start with a new one.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        }
        System.setProperty("ihunter.apiBaseUrl", baseUrl);
        Field service = ApiRequests.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
    }

    /** Lets the main looper and the network run until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Moves the clock on, running what the main looper has due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The lobby; closeLobby() destroys it after each test so its dialogs leave the event bus. */
    public static MainActivity lobby() {
        lobby = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        return lobby.get();
    }

    /** Destroys the lobby that lobby() built, if any. */
    public static void closeLobby() {
        if (lobby != null) lobby.pause().stop().destroy();
        lobby = null;
    }

    /** Starts the activity the given one started last, as Android would; null when none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Logs a phone number in through the server, as the phone login does, without the screens. */
    public static void loggedIn(String mobile) throws Exception {
        useServer();
        MmkvStore.setAgreeProtocol(true);
        Map<String, Object> map = RequestParams.buildCommonParamsOrdered();
        map.put("mobile", mobile);
        map.put("vericode", "1234");
        final LoginResp[] answer = new LoginResp[1];
        ApiRequests.loginByVericode(RequestParams.createSignedBody(map), new BaseObserver<LoginResp>() {
            @Override
            public void onNext(LoginResp resp) {
                super.onNext(resp);
                answer[0] = resp;
            }
        });
        waitFor(() -> answer[0] != null);
        MmkvStore.saveUser(answer[0].getUser());
        MmkvStore.setToken(answer[0].getToken());
    }

    /** Draws the activity's window into target/screens/NAME.png (NATIVE graphics mode). */
    public static Bitmap screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a dialog fragment's window into target/screens/NAME.png (NATIVE graphics mode). */
    public static Bitmap screenshot(DialogFragment dialog, String name) throws Exception {
        return screenshot(dialog.getDialog().getWindow().getDecorView(), name);
    }

    /** The shown fragment of that type, searched through the activity's and its fragments' managers. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps a lobby control and lets the panels' animation run until the dialog it opens is shown. */
    public static <T extends Fragment> T tap(FragmentActivity activity, View control, Class<T> type) throws Exception {
        control.performClick();
        for (int i = 0; i < 40; i++) {
            T shown = find(activity, type);
            if (shown != null && shown.getView() != null) {
                return shown;
            }
            idleFor(100);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Taps the lobby header's avatar; the user info dialog once shown. */
    public static UserInfoDialog userInfo(MainActivity main) throws Exception {
        UserInfoDialog info = tap(main, (View) field(field(field(main, BaseActivity.class, "binding"), MainActivityBinding.class, "homeFunction"), AbstractMainActivityCoinsBinding.class, "avatarImage"), UserInfoDialog.class);
        Thread.sleep(600);
        return info;
    }

    /** The text of the latest toast (the app's toasts carry their own view, text in R.id.message); null when none. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
    }

    /** A field's value read by reflection, looked up in declaringType and then in its superclasses. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, Class<?> declaringType, String name) {
        for (Class<?> c = declaringType; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    private static Bitmap screenshot(View decor, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    public static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
