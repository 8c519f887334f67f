package com.drabenix.ihunter.game;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.BattleActivity;
import com.drabenix.ihunter.activity.GameActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.binding.AbstractGameActivityBinding;
import com.drabenix.ihunter.dialog.ExchangeCoinsDialog;
import com.drabenix.ihunter.dialog.GameTipDialog;
import com.drabenix.ihunter.dialog.MaintainedLoadingDialog;
import com.drabenix.ihunter.dialog.QuickChargeDialog;
import com.drabenix.ihunter.dialog.ReportChoiceDialog;
import com.drabenix.ihunter.dialog.ReportDialog;
import com.drabenix.ihunter.binding.ButtonPanelBinding;
import com.drabenix.ihunter.binding.InfoPanelBinding;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.SettleResultDialog;
import com.drabenix.ihunter.model.OfferItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.RoomInfoResp;
import com.drabenix.ihunter.network.websocket.LotoWebSocketClient;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.widget.SoulView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Rounds in a game room, entered from the battlefield list, against the server stand-in's room WebSocket. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRoundTest {

    /**
     * The room's endless animations (soul bubbles, weapon spin) would keep an unpaused choreographer drawing
     * forever inside one looper idle; paused, frames only come as the clock moves, so waits move it on.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Moves the clock on in 20 ms steps while socket and HTTP answers arrive, until the condition holds (15 s). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            AppDriver.idleFor(20);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    /** From the battlefield list into the first room, until the room's join echo has arrived. */
    static GameActivity enterRoom(String phone) throws Exception {
        AppDriver.loggedIn(phone);
        MainActivity main = AppDriver.start(MainActivity.class, null);
        // the lobby loads the presets (exchange ratio) 5 s after it shows
        AppDriver.idleFor(5000);
        assertTrue(await(() -> MmkvStore.getScoreExchangeRatio() > 0));
        BattleActivity.start(main);
        BattleActivity battle = (BattleActivity) AppDriver.next(main);
        ViewGroup fields = battle.findViewById(R.id.container_left);
        assertTrue(await(() -> fields.getChildCount() > 0));
        fields.getChildAt(0).performClick();
        assertTrue(await(() -> shadowOf(battle).peekNextStartedActivity() != null));
        GameActivity game = (GameActivity) AppDriver.next(battle);
        opened.add(game);
        AbstractGameActivityBinding b = binding(game);
        assertTrue(await(() -> b.innerBinding.watcherList.getAdapter().getItemCount() > 0));
        return game;
    }

    /** Rooms opened by this test class; closed after each test so none lives on into the next. */
    static final java.util.List<GameActivity> opened = new ArrayList<>();

    @org.junit.After
    public void leaveRooms() throws Exception {
        for (GameActivity game : opened) {
            EventBus.getDefault().unregister(game);
            LotoWebSocketClient client = (LotoWebSocketClient) field(game, GameActivity.class, "webSocketClient");
            client.disconnect();
        }
        opened.clear();
    }

    static AbstractGameActivityBinding binding(GameActivity game) throws Exception {
        return (AbstractGameActivityBinding) field(game, BaseActivity.class, "binding");
    }

    static ArrayList<User> roomUsers() throws Exception {
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("room_id", "r1");
        RoomInfoResp[] answer = new RoomInfoResp[1];
        ApiRequests.getRoomInfo(RequestParams.createSignedBody(map), new BaseObserver<RoomInfoResp>() {
            @Override
            public void onNext(RoomInfoResp resp) {
                answer[0] = resp;
            }
        });
        assertTrue(await(() -> answer[0] != null));
        return answer[0].getRoom().getUsers();
    }

    @Test
    public void roundFromEnteringToLeaving() throws Exception {
        GameActivity game = enterRoom("13800000701");
        AbstractGameActivityBinding b = binding(game);
        AppDriver.idleFor(100);
        AppDriver.screenshot(game, "game-1-entered");
        assertEquals("在线1人", b.innerBinding.watcherCountText.getText().toString());
        assertEquals("rtmp://127.0.0.1/live/r1", ((cn.nodemedia.NodePlayer) field(game, GameActivity.class, "nodePlayer")).getInputUrl());
        assertEquals(View.VISIBLE, b.footerBinding.seatView1.getVisibility());
        assertEquals(View.GONE, b.toolbarBinding.getRoot().getVisibility());

        // take seat 1: the price (10) is paid, the controls show and the countdown runs
        b.footerBinding.seatView1.performClick();
        assertTrue(await(() -> b.toolbarBinding.getRoot().getVisibility() == View.VISIBLE));
        assertTrue(await(() -> b.innerBinding.countdownText.getText().toString().endsWith("s")));
        assertEquals(View.GONE, b.footerBinding.seatView1.getVisibility());
        assertTrue(await(() -> MmkvStore.getCoins() == 990));
        AppDriver.idleFor(100);
        AppDriver.screenshot(game, "game-2-seated");

        // aim, then fire on auto until the buy-in's shots are spent, tapping each soul that shows
        touch(b.toolbarBinding.directionController, MotionEvent.ACTION_DOWN);
        touch(b.toolbarBinding.directionController, MotionEvent.ACTION_UP);
        touch(b.toolbarBinding.fireButton, MotionEvent.ACTION_DOWN);
        int[] souls = {0};
        assertTrue(await(() -> {
            for (int i = 0; i < b.listLayout.getChildCount(); i++) {
                View button = ((SoulView) b.listLayout.getChildAt(i)).getChildAt(1);
                if (button.isEnabled()) {
                    if (souls[0]++ == 0) {
                        try {
                            AppDriver.idleFor(100);
                            AppDriver.screenshot(game, "game-3-soul");
                        } catch (Exception e) {
                            throw new AssertionError(e);
                        }
                    }
                    button.performClick();
                }
            }
            return AppDriver.find(game, SettleResultDialog.class) != null;
        }));
        touch(b.toolbarBinding.fireButton, MotionEvent.ACTION_UP);
        assertEquals(3, souls[0]);
        SettleResultDialog settle = AppDriver.find(game, SettleResultDialog.class);
        AppDriver.idleFor(2500);
        AppDriver.screenshot(settle, "game-4-settle");
        // only the rows of the kinds caught (monsters 0, 1 and 3, weapon 202) show, each with its count
        InfoPanelBinding r = (InfoPanelBinding) field(settle, BaseDialogFragment.class, "mBinding");
        View[] rows = {r.layout4, r.layout6, r.layout5, r.layout9, r.layout8, r.layout7, r.panelRelative1, r.panelRelative2, r.panelRelative3, r.panelRelative4, r.panelRelative5, r.panelRelative6};
        android.widget.TextView[] counts = {r.label1, r.label3, r.label2, r.label6, r.label5, r.label4, r.label8, r.label9, r.label10, r.label11, r.label12, r.label13};
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.length; i++) {
            assertEquals(counts[i].getText().length() > 0, rows[i].getVisibility() == View.VISIBLE);
            if (rows[i].getVisibility() == View.VISIBLE) shown.append(i).append(' ');
        }
        assertEquals("0 1 3 8 ", shown.toString());
        assertEquals("继续游戏", b.footerBinding.seatView1.text.getText().toString());
        assertEquals(View.VISIBLE, b.footerBinding.seatView1.getVisibility());
        assertEquals(View.GONE, b.toolbarBinding.getRoot().getVisibility());
        assertTrue(await(() -> MmkvStore.getScore() > 5000));

        // leave: seated, so the quit tip asks first; confirming frees the seat and closes the room
        settle.dismiss();
        b.innerBinding.vipImage.performClick();
        assertTrue(await(() -> AppDriver.find(game, GameTipDialog.class) != null));
        GameTipDialog quit = AppDriver.find(game, GameTipDialog.class);
        AppDriver.idleFor(500);
        AppDriver.screenshot(quit, "game-5-quit");
        quit.getDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(await(game::isFinishing));
        assertTrue(await(() -> {
            try {
                return roomUsers().stream().allMatch(u -> u.getPosition() == null);
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /** Records the reconnect-failure event, which must not come after a reconnect that worked. */
    public static class FailureWatch {
        int count;

        @Subscribe
        public void onFail(OfferItem item) {
            count++;
        }
    }

    /** A second player on the room's socket, as another phone would join. */
    static WebSocket otherPlayer(String token) {
        String url = "ws" + System.getProperty("ihunter.apiBaseUrl").replaceFirst("^http", "").replaceFirst("/api/v2/?$", "") + "/ws/r1";
        return new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, okhttp3.Response response) {
                ws.send("{\"1\":33,\"T\":\"" + token + "\"}");
            }
        });
    }

    @Test
    public void othersSeatsAndCoinChecks() throws Exception {
        AppDriver.loggedIn("13800000702");
        String otherToken = MmkvStore.getToken();
        GameActivity game = enterRoom("13800000703");
        AbstractGameActivityBinding b = binding(game);

        // another player comes in and takes seat 2: it joins the watchers and seat 2 goes
        WebSocket other = otherPlayer(otherToken);
        assertTrue(await(() -> "在线2人".contentEquals(b.innerBinding.watcherCountText.getText())));
        other.send("{\"1\":35,\"c2\":2}");
        assertTrue(await(() -> b.footerBinding.seatView2.getVisibility() == View.GONE));
        // seat 2 is taken: the stand-in refuses it to this user too
        b.footerBinding.seatView2.performClick();
        assertTrue(await(() -> "该机位已有玩家".equals(toast())));
        // report the other player from its watcher card: at least one reason is needed
        assertTrue(await(() -> b.innerBinding.watcherList.getChildCount() == 2));
        Thread.sleep(600); // the card list drops taps within 500 ms (real time) of its creation
        for (int i = 0; i < 2; i++) {
            View card = b.innerBinding.watcherList.getChildAt(i);
            if (!MmkvStore.getId().equals(((User) card.getTag()).get_id())) {
                card.performClick();
            }
        }
        assertTrue(await(() -> AppDriver.find(game, ReportDialog.class) != null));
        ReportDialog card = AppDriver.find(game, ReportDialog.class);
        Object cardBinding = field(card, com.drabenix.ihunter.dialog.BaseDialogFragment.class, "mBinding");
        Thread.sleep(600); // the card too drops taps within 500 ms of its creation
        ((View) field(cardBinding, cardBinding.getClass(), "actionButton")).performClick();
        assertTrue(await(() -> AppDriver.find(game, ReportChoiceDialog.class) != null));
        ReportChoiceDialog choice = AppDriver.find(game, ReportChoiceDialog.class);
        ButtonPanelBinding reasons = (ButtonPanelBinding) field(choice, com.drabenix.ihunter.dialog.BaseDialogFragment.class, "mBinding");
        AppDriver.idleFor(200);
        AppDriver.screenshot(choice, "game-6-report");
        reasons.submitButton.performClick();
        assertEquals("至少选择一项!", toast());
        ((android.widget.CheckBox) reasons.firstGroupLayout.getChildAt(0)).setChecked(true);
        reasons.submitButton.performClick();
        assertTrue(await(() -> "举报成功".equals(toast())));
        card.dismiss();

        // the other player leaves its seat, then the room
        other.send("{\"1\":36,\"2\":20,\"c2\":2}");
        assertTrue(await(() -> b.footerBinding.seatView2.getVisibility() == View.VISIBLE));
        other.close(1000, null);
        assertTrue(await(() -> "在线1人".contentEquals(b.innerBinding.watcherCountText.getText())));

        // too few coins for the room's price: no seat, the exchange dialog opens instead
        MmkvStore.setCoins(5);
        b.footerBinding.seatView1.performClick();
        assertTrue(await(() -> AppDriver.find(game, ExchangeCoinsDialog.class) != null));
        assertEquals(View.VISIBLE, b.footerBinding.seatView1.getVisibility());
        AppDriver.find(game, ExchangeCoinsDialog.class).dismiss();
        // the room's coins controls open the coins dialogs
        Thread.sleep(600);
        b.innerBinding.giftImage.performClick();
        assertTrue(await(() -> AppDriver.find(game, QuickChargeDialog.class) != null));
    }

    @Test
    public void lostConnectionRejoinsAndOffersToContinue() throws Exception {
        GameActivity game = enterRoom("13800000704");
        AbstractGameActivityBinding b = binding(game);
        FailureWatch failures = new FailureWatch();
        EventBus.getDefault().register(failures);
        b.footerBinding.seatView3.performClick();
        assertTrue(await(() -> b.toolbarBinding.getRoot().getVisibility() == View.VISIBLE));

        // the line drops under the client (socket closed); the retry loop reconnects and rejoins
        LotoWebSocketClient client = (LotoWebSocketClient) field(game, GameActivity.class, "webSocketClient");
        ((WebSocket) field(client, LotoWebSocketClient.class, "webSocket")).cancel();
        assertTrue(await(() -> "继续游戏".equals(b.footerBinding.seatView3.text.getText().toString())
                && b.footerBinding.seatView3.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, b.toolbarBinding.getRoot().getVisibility());
        Thread.sleep(1000);
        AppDriver.idleFor(100);
        assertEquals(0, failures.count);
        EventBus.getDefault().unregister(failures);

        // continuing buys the seat again
        b.footerBinding.seatView3.performClick();
        assertTrue(await(() -> b.toolbarBinding.getRoot().getVisibility() == View.VISIBLE));
        assertTrue(await(() -> MmkvStore.getCoins() == 980));
    }

    @Test
    public void countdownRunningOutMakesASpectator() throws Exception {
        GameActivity game = enterRoom("13800000705");
        AbstractGameActivityBinding b = binding(game);
        b.footerBinding.seatView2.performClick();
        // the countdown has started (a slow machine may have ticked it once or twice while waiting)
        assertTrue(await(() -> b.innerBinding.countdownText.getText().toString().matches("(2[5-9]|30)s")));

        // 30 s without firing: the time-out tip, the controls go, the free seats come back
        AppDriver.idleFor(31000);
        assertTrue(await(() -> AppDriver.find(game, GameTipDialog.class) != null));
        assertEquals(View.GONE, b.toolbarBinding.getRoot().getVisibility());
        assertEquals(View.GONE, b.innerBinding.countdownText.getVisibility());
        assertEquals(View.VISIBLE, b.footerBinding.seatView1.getVisibility());
        assertEquals(View.GONE, b.footerBinding.seatView2.getVisibility());
        assertNull(field(game, GameActivity.class, "myPosition"));
    }

    @Test
    public void maintenanceCoversTheRoomUntilItEnds() throws Exception {
        GameActivity game = enterRoom("13800000706");
        GameServer.maintain("r1", true);
        assertTrue(await(() -> AppDriver.find(game, MaintainedLoadingDialog.class) != null));
        AppDriver.idleFor(100);
        AppDriver.screenshot(AppDriver.find(game, MaintainedLoadingDialog.class), "game-6-maintenance");
        GameServer.maintain("r1", false);
        assertTrue(await(() -> AppDriver.find(game, MaintainedLoadingDialog.class) == null));
        assertEquals("房间维护完成", toast());
    }
}
