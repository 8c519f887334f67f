package com.drabenix.ihunter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.LoginResp;
import com.drabenix.ihunter.util.MmkvStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Starts the server stand-in once per sandbox and points the app at it. */
    public static void useServer() throws Exception {
        if (baseUrl == null) {
            baseUrl = GameServer.start(0);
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
        View decor = activity.getWindow().getDecorView();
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
