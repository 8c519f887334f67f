/*
 * Tests ApiRequests against a local MockWebServer for the user-info call. Before each test a fresh
 * server starts, its URL goes into the "ihunter.apiBaseUrl" system property, and ApiRequests'
 * cached service is cleared so the next call is rebuilt against it. The shared helper queues one
 * JSON answer and issues the request. It checks the recorded path and the signed body, then pumps
 * the main looper until the observer has the response. Each test then checks the parsed response
 * and whether a toast appeared.
 */
package com.drabenix.ihunter.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.network.http.response.UserInfoResp;

import com.drabenix.ihunter.TestApplication;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A request through ApiRequests to a local server, answered on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class ApiRequestsTest {
    private MockWebServer server;
    private UserInfoResp received;
    private Looper deliveredOn;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick any free port, so the URL is read back from the server
        // below.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ihunter.apiBaseUrl", server.url("/api/v2/").toString());
        // ApiRequests builds its service once per process; let it pick up this server.
        Field service = ApiRequests.class.getDeclaredField("service");
        service.setAccessible(true);
        // Clearing the static field makes the next ApiRequests call build a new service; without
        // it a service from an earlier test would still point at that test's server.
        service.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void getUserInfo(String answer) throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(answer));
        ApiRequests.getUserInfo(new BaseObserver<UserInfoResp>() {
            @Override
            public void onNext(UserInfoResp resp) {
                // The parent onNext is kept in the chain, so any handling it does, such as the
                // toast checked in the error test, still runs.
                super.onNext(resp);
                received = resp;
                deliveredOn = Looper.myLooper();
            }
        });
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/api/v2/user/info", request.getPath());
        // Every request body is JSON carrying a "sign" key.
        assertTrue(new JSONObject(request.getBody().readUtf8()).has("sign"));
        // Polls for up to 10 seconds; queued main-looper tasks run only when idled here, so the
        // observer's callback would never arrive without the idle call.
        for (long end = System.currentTimeMillis() + 10000; received == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(received);
        // The callback must have run on the main looper, not on the network thread.
        assertSame(Looper.getMainLooper(), deliveredOn);
    }

    @Test
    public void okAnswerReachesObserverOnMainThread() throws Exception {
        getUserInfo("{\"code\":0,\"user\":{\"_id\":\"u1\",\"nickname\":\"hunter\",\"coins\":1000}}");
        assertTrue(received.isOk());
        assertEquals("hunter", received.getUser().getNickname());
        // A response with code 0 shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void notOkAnswerToastsItsMessage() throws Exception {
        getUserInfo("{\"code\":401,\"message\":\"please log in\"}");
        assertFalse(received.isOk());
        assertEquals(401, received.getCode());
        // A non-zero code is expected to show a custom toast whose R.id.message view holds the
        // server's message.
        assertTrue(ShadowToast.showedCustomToast("please log in", R.id.message));
    }
}
