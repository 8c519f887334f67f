/*
 * Tests RequestParams.createSignedBody and SignUtil.sign. The first test serialises the body and
 * checks the common parameters and their count. It then checks that the sign equals SignUtil.sign
 * over every other key, and that a token appears only after one is stored in MmkvStore. The second
 * test shows the sign ignores insertion order and null-valued keys but changes when a value
 * changes.
 */
package com.drabenix.ihunter.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.SignUtil;

import com.drabenix.ihunter.TestApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;

/** The signed JSON body: common params, sign over them, token only once logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class RequestParamsSignTest {

    /**
     * Writes the request body into an okio buffer and parses the UTF-8 text as a JSON object.
     */
    private static JSONObject json(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return new JSONObject(buffer.readUtf8());
    }

    /** The sign in the body is the sign of the rest of the body. */
    private static void assertSignCoversBody(JSONObject body) throws Exception {
        // A HashMap is enough here because the sign does not depend on key order, as the second
        // test shows.
        Map<String, Object> rest = new HashMap<>();
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("sign")) rest.put(key, body.get(key));
        }
        assertEquals(SignUtil.sign(rest), body.getString("sign"));
    }

    @Test
    public void bodyCarriesCommonParamsAndSign_tokenOnlyAfterLogin() throws Exception {
        // No token has been stored at this point in the test, so the body is built as if logged
        // out.
        JSONObject before = json(RequestParams.createSignedBody());
        assertEquals("android", before.getString("os"));
        assertEquals(1, before.getInt("app_type"));
        assertEquals("1.3.3", before.getString("app_version"));
        assertEquals(7, before.length()); // app_type, app_id, app_version, channel, ts, os, sign
        assertFalse("no token before login, and no null in the body", before.has("token"));
        assertEquals(32, before.getString("sign").length());
        assertSignCoversBody(before);

        // After a token is stored, the body gains a "token" key and the sign must cover it too.
        MmkvStore.setToken("tok-u1");
        JSONObject after = json(RequestParams.createSignedBody());
        assertEquals("tok-u1", after.getString("token"));
        assertSignCoversBody(after);
    }

    @Test
    public void signIgnoresKeyOrderAndNullValues() {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("mobile", "13800000000");
        a.put("ts", 1700L);
        a.put("token", null);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("ts", 1700L);
        b.put("mobile", "13800000000");
        // The two maps differ only in order and in a's null token, yet sign the same; changing ts
        // from 1700 to 1701 changes the sign.
        assertEquals(SignUtil.sign(a), SignUtil.sign(b));
        b.put("ts", 1701L);
        assertNotEquals(SignUtil.sign(a), SignUtil.sign(b));
    }
}
