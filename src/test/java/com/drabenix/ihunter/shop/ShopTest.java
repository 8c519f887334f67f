/*
 * Robolectric tests for the lobby shop: the prize grid, a prize's detail and its exchange, the
 * exchange history, the per-prize limit and a shortfall of points. The static helpers are meant to
 * be chained: openShop waits for the three-prize grid, openPrize taps one place in it, detail
 * reads the detail dialog's binding, and history opens the exchange-history page. exchanged sets
 * up earlier exchanges by calling the server API directly, without going through the shop's views.
 */
package com.drabenix.ihunter.shop;

import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.AbstractShopPurchaseDetailDialogBinding;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.ShopExchangeHistoryDialog;
import com.drabenix.ihunter.dialog.ShopPurchaseDetailDialog;
import com.drabenix.ihunter.dialog.ShopPurchaseDialog;
import com.drabenix.ihunter.fragment.ShopExchangeHistoryFragment;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.ShopExchangeResp;
import com.drabenix.ihunter.util.MmkvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** The shop, from the lobby's shop control: prizes, the detail with its exchange, the exchange history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {

    /**
     * Waits out the lobby's first second, taps the shop control and returns the shop dialog once
     * its grid shows three prizes.
     */
    static ShopPurchaseDialog openShop(MainActivity main) throws Exception {
        Thread.sleep(1100);
        main.findViewById(R.id.shop).performClick();
        AppDriver.idleFor(1500);
        ShopPurchaseDialog shop = AppDriver.find(main, ShopPurchaseDialog.class);
        RecyclerView list = shop.getDialog().findViewById(R.id.purchase_list);
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 3));
        return shop;
    }

    /** Taps the prize at that place in the grid and returns the detail it opens. */
    static ShopPurchaseDetailDialog openPrize(MainActivity main, ShopPurchaseDialog shop, int index) throws Exception {
        // The 600 ms pause keeps this tap apart from the previous one; the result is null if no
        // detail opened within 500 ms.
        Thread.sleep(600);
        RecyclerView list = shop.getDialog().findViewById(R.id.purchase_list);
        list.getChildAt(index).performClick();
        AppDriver.idleFor(500);
        return AppDriver.find(main, ShopPurchaseDetailDialog.class);
    }

    static AbstractShopPurchaseDetailDialogBinding detail(ShopPurchaseDetailDialog dialog) throws Exception {
        // Reads BaseDialogFragment's private mBinding, which holds the detail dialog's binding.
        Field f = BaseDialogFragment.class.getDeclaredField("mBinding");
        f.setAccessible(true);
        return (AbstractShopPurchaseDetailDialogBinding) f.get(dialog);
    }

    static View history(MainActivity main, ShopPurchaseDialog shop) throws Exception {
        // The layout_shop control opens the exchange-history dialog; the returned view is that of
        // its history fragment.
        shop.getDialog().findViewById(R.id.layout_shop).performClick();
        AppDriver.idleFor(500);
        assertTrue(AppDriver.find(main, ShopExchangeHistoryDialog.class) != null);
        return AppDriver.find(main, ShopExchangeHistoryFragment.class).getView();
    }

    @Test
    public void exchangePrizeFromLobbyShop() throws Exception {
        // Each test logs in with its own phone number before starting the lobby.
        AppDriver.loggedIn("13800009811");
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        ShopPurchaseDialog shop = openShop(main);
        View page = history(main, shop);
        // Before any exchange the history shows its empty layout and hides the square view.
        assertTrue(AppDriver.waitFor(() -> page.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.square).getVisibility() == View.GONE));
        AppDriver.find(main, ShopExchangeHistoryDialog.class).dismiss();
        AppDriver.screenshot(shop, "shop-1-prizes");
        ShopPurchaseDetailDialog dialog = openPrize(main, shop, 0);
        AbstractShopPurchaseDetailDialogBinding b = detail(dialog);
        assertEquals("小熊", b.nameText.getText().toString());
        assertEquals("100", b.scoreText.getText().toString());
        // The first prize offers two styles, the first preselected.
        assertEquals(2, b.styleGroup.getChildCount());
        assertTrue(((RadioButton) b.styleGroup.getChildAt(0)).isChecked());
        AppDriver.screenshot(dialog, "shop-2-detail");
        b.exchangeButton.performClick();
        assertTrue(AppDriver.waitFor(() -> "兑换成功,快去背包里查看使用吧!".equals(toast())));
        // 4900 is left after the 100-point price, so the account started with 5000 points.
        assertTrue(AppDriver.waitFor(() -> MmkvStore.getScore() == 4900));
        AppDriver.idleFor(300);
        // A successful exchange closes the detail dialog.
        assertTrue(!dialog.isAdded());
        View list = history(main, shop);
        RecyclerView rows = list.findViewById(R.id.description);
        assertTrue(AppDriver.waitFor(() -> rows.getChildCount() == 1));
        assertEquals("小熊", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("100", ((TextView) rows.getChildAt(0).findViewById(R.id.price)).getText().toString());
        // The new history row shows the prize, its price and an age of zero minutes.
        assertEquals("0分钟前", ((TextView) rows.getChildAt(0).findViewById(R.id.deadline)).getText().toString());
        AppDriver.screenshot(AppDriver.find(main, ShopExchangeHistoryDialog.class), "shop-3-history");
    }

    /** Exchanges a prize through the server directly (setup), as a finished earlier exchange would leave it. */
    static void exchanged(String dollId, int times) throws Exception {
        // Each round waits for an OK reply before starting the next, so the exchanges happen one
        // after another.
        for (int i = 0; i < times; i++) {
            Map<String, Object> map = RequestParams.buildCommonParams();
            map.put("doll_id", dollId);
            // Same request as an exchange made in the shop: common parameters plus doll_id and
            // exchangeType 1, then signed.
            map.put("exchangeType", 1);
            ShopExchangeResp[] answer = new ShopExchangeResp[1];
            ApiRequests.exchangePurchase(RequestParams.createSignedBody(map), new BaseObserver<ShopExchangeResp>() {
                @Override
                public void onNext(ShopExchangeResp resp) {
                    answer[0] = resp;
                }
            });
            assertTrue(AppDriver.waitFor(() -> answer[0] != null && answer[0].isOk()));
        }
    }

    @Test
    public void exhaustedCountAndShortfall() throws Exception {
        AppDriver.loggedIn("13800009812");
        // Ten direct exchanges of d1 happen before the lobby starts; the same number is then
        // logged in again.
        exchanged("d1", 10);
        AppDriver.loggedIn("13800009812");
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        ShopPurchaseDialog shop = openShop(main);
        ShopPurchaseDetailDialog dialog = openPrize(main, shop, 0);
        detail(dialog).exchangeButton.performClick();
        // Exchanging the first prize is now refused with the limit toast, and its detail dialog
        // stays open.
        assertTrue(AppDriver.waitFor(() -> "兑换次数已达上限".equals(toast())));
        assertTrue(dialog.isAdded());
        dialog.dismiss();
        // Two more direct exchanges of d3 spend further points before the third prize is tried.
        exchanged("d3", 2);
        AppDriver.loggedIn("13800009812");
        ShopPurchaseDetailDialog dear = openPrize(main, shop, 2);
        // The third prize has no styles to choose.
        assertEquals(0, detail(dear).styleGroup.getChildCount());
        ShadowToast.reset();
        detail(dear).exchangeButton.performClick();
        // The shortfall toast appears during the click, and after a second it is still the latest
        // toast, so nothing replaced it.
        assertEquals("积分不足,兑换失败!", toast());
        AppDriver.idleFor(1000);
        assertEquals("积分不足,兑换失败!", toast());
        assertTrue(dear.isAdded());
    }
}
