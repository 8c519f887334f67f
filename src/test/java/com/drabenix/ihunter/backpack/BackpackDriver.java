package com.drabenix.ihunter.backpack;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.MainActivityBinding;
import com.drabenix.ihunter.dialog.BackpackNewDialog;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.BaseResponse;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.AddressResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps shared by the backpack and address tests: the lobby, its dialogs, toasts, seeding through the API. */
@SuppressWarnings("unchecked")
final class BackpackDriver {
    private BackpackDriver() {
    }

    private static ActivityController<MainActivity> lobby;

    /** Logs the phone in and starts the lobby. */
    static MainActivity lobby(String mobile) throws Exception {
        AppDriver.loggedIn(mobile);
        lobby = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idleFor(1500);
        return lobby.get();
    }

    /** Ends the lobby with its dialogs, so their event subscriptions do not outlive the test. */
    static void closeLobby() {
        if (lobby != null) {
            lobby.pause().stop().destroy();
            lobby = null;
        }
    }

    /** Taps the lobby's backpack control. */
    static BackpackNewDialog openBackpack(MainActivity main) throws Exception {
        MainActivityBinding b = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        Thread.sleep(1100); // the lobby takes no taps in its first second (real clock)
        b.homeInfo.iconTwo.performClick();
        AppDriver.idleFor(1500);
        return shown(main, BackpackNewDialog.class);
    }

    /** The dialog of that type once it is shown and its first requests have answered. */
    static <T extends DialogFragment> T shown(MainActivity main, Class<T> type) throws Exception {
        assertTrue(type.getSimpleName(), AppDriver.waitFor(() -> {
            T d = AppDriver.find(main, type);
            return d != null && d.getView() != null;
        }));
        settle();
        return AppDriver.find(main, type);
    }

    static boolean gone(MainActivity main, Class<? extends Fragment> type) throws Exception {
        return AppDriver.waitFor(() -> AppDriver.find(main, type) == null);
    }

    static <B extends ViewDataBinding> B binding(Fragment f) {
        return DataBindingUtil.getBinding(f.getView());
    }

    /** Lets the main looper and the stand-in answer for about a second (real clock: the app's taps wait 500 ms). */
    static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AppDriver.idleFor(600);
    }

    static void tap(View v) throws Exception {
        assertTrue(v.isShown());
        v.performClick();
        settle();
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String text(TextView v) {
        return v.getText().toString();
    }

    /** The list of a list fragment (fragment_recycler). */
    static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.description);
    }

    /** Pulls the list up to load more, when its load-more is on; false when it is off. */
    static boolean pullUp(Fragment f) throws Exception {
        SmartRefreshLayout layout = f.getView().findViewById(R.id.square);
        Field on = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        on.setAccessible(true);
        if (!(boolean) on.get(layout)) {
            return false;
        }
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        settle();
        return true;
    }

    /** Adds an address for the logged-in user through the server, as another session would. */
    static void addAddress(String title, String name, String mobile) throws Exception {
        Map<String, String> address = new HashMap<>();
        address.put("title", title);
        address.put("name", name);
        address.put("mobile", mobile);
        address.put("province", "广东省");
        address.put("city", "深圳市");
        address.put("district", "南山区");
        address.put("place", "科技路" + title);
        Map<String, Object> params = RequestParams.buildCommonParams();
        params.put("address", address);
        BaseResponse[] answer = new BaseResponse[1];
        ApiRequests.createAddress(RequestParams.createSignedBody(params), new BaseObserver<AddressResp>() {
            @Override
            public void onNext(AddressResp resp) {
                answer[0] = resp;
            }
        });
        assertTrue(AppDriver.waitFor(() -> answer[0] != null && answer[0].isOk()));
    }

    /** Puts more unexpired prizes into the player's backpack, as won games would (server stand-in state). */
    static void morePrizes(String mobile, int count) throws Exception {
        Field byPhone = GameServer.class.getDeclaredField("byPhone");
        byPhone.setAccessible(true);
        Object player = ((Map<?, ?>) byPhone.get(null)).get(mobile);
        Field grabs = player.getClass().getDeclaredField("grabs");
        grabs.setAccessible(true);
        Method grab = GameServer.class.getDeclaredMethod("grab", player.getClass(), String.class, String.class, long.class);
        grab.setAccessible(true);
        for (int i = 0; i < count; i++) {
            ((List<Object>) grabs.get(player)).add(grab.invoke(null, player, "d1", null, System.currentTimeMillis() + 86_400_000L));
        }
    }

    /** Adds orders already handed to the courier (with logistics), as the operator would ship them. */
    static void shippedOrders(String mobile, int count) throws Exception {
        Field byPhone = GameServer.class.getDeclaredField("byPhone");
        byPhone.setAccessible(true);
        Object player = ((Map<?, ?>) byPhone.get(null)).get(mobile);
        Method grab = GameServer.class.getDeclaredMethod("grab", player.getClass(), String.class, String.class, long.class);
        Method order = GameServer.class.getDeclaredMethod("order", player.getClass(), List.class, Map.class);
        Method submit = GameServer.class.getDeclaredMethod("submit", player.getClass(), Map.class);
        grab.setAccessible(true);
        order.setAccessible(true);
        submit.setAccessible(true);
        for (int i = 0; i < count; i++) {
            Object g = grab.invoke(null, player, "d2", null, System.currentTimeMillis() + 86_400_000L);
            Map<String, Object> o = (Map<String, Object>) order.invoke(null, player, Collections.singletonList(g), new HashMap<>());
            Map<String, Object> logistics = new HashMap<>();
            logistics.put("company", "圆通");
            logistics.put("oddNo", "YT" + i);
            o.put("logistics", logistics);
            submit.invoke(null, player, o);
        }
    }

    /** Pulls the list down to refresh it. */
    static void pullDown(Fragment f) throws Exception {
        SmartRefreshLayout layout = f.getView().findViewById(R.id.square);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
        settle();
    }
}
