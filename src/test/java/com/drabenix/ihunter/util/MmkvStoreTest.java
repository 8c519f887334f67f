/*
 * Checks that a user and token saved through MmkvStore read back unchanged after its user and
 * system stores are initialized again.
 */
package com.drabenix.ihunter.util;

import static org.junit.Assert.assertEquals;

import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.TestApplication;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The logged-in user and token survive re-opening the stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MmkvStoreTest {

    @Test
    public void userAndTokenSurviveStoreReopen() {
        // The JSON gives vip as 1, which isVip must report as true, and consume as a fraction,
        // which is compared with zero tolerance.
        User user = new Gson().fromJson(
                "{\"_id\":\"u1\",\"uid\":10001,\"nickname\":\"hunter\",\"coins\":1000,\"score\":5000,\"vip\":1,\"consume\":12.5}",
                User.class);
        MmkvStore.saveUser(user);
        MmkvStore.setToken("tok-u1");

        // Both stores are initialized again between the writes and the reads, so every getter
        // reads after a reopen.
        MmkvStore.initUserStore();
        MmkvStore.initSystemStore();

        assertEquals("tok-u1", MmkvStore.getToken());
        assertEquals("u1", MmkvStore.getId());
        assertEquals(10001, MmkvStore.getUid());
        assertEquals("hunter", MmkvStore.getNickname());
        assertEquals(1000, MmkvStore.getCoins());
        assertEquals(5000, MmkvStore.getScore());
        assertEquals(12.5, MmkvStore.getConsume(), 0);
        assertEquals(true, MmkvStore.isVip());
        assertEquals("YOUR_API_KEY", MmkvStore.getKey());
    }
}
