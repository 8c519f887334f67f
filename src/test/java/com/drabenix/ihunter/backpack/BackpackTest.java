/*
 * Exercises the backpack dialog opened from the lobby: shipping an unordered prize to a chosen
 * address, cancelling an order, exchanging a prize for coins, and paging the prize, sent and
 * shipping-history lists. Each test logs in its own phone number, whose starting prizes and orders
 * come from the server. Tests that need more state seed it first: addresses through the API, extra
 * prizes or shipped orders through BackpackDriver's reflection into GameServer. The backpack
 * binding shows a prize of the current tab, so switching tabs changes the name, status and action
 * controls the assertions read.
 */
package com.drabenix.ihunter.backpack;

import static com.drabenix.ihunter.AppDriver.toast;
import static com.drabenix.ihunter.backpack.BackpackDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.AbstractBackpackExchangeDialogBinding;
import com.drabenix.ihunter.binding.AddressSelectDialogBaseBinding;
import com.drabenix.ihunter.binding.BackpackDialogBaseBinding;
import com.drabenix.ihunter.dialog.AddressSelectDialog;
import com.drabenix.ihunter.dialog.BackpackExchangeDialog;
import com.drabenix.ihunter.dialog.BackpackNewDialog;
import com.drabenix.ihunter.dialog.ConfirmDialog;
import com.drabenix.ihunter.dialog.SendHistoryDialog;
import com.drabenix.ihunter.fragment.SendHistoryFragment;
import com.drabenix.ihunter.fragment.backpack.SentFragment;
import com.drabenix.ihunter.fragment.backpack.UnorderedFragment;
import com.drabenix.ihunter.fragment.backpack.UnsentFragment;
import com.drabenix.ihunter.util.MmkvStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The backpack from the lobby's backpack control: shipping a prize, exchanging one, its tabs and history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackpackTest {

    /**
     * Runs after every test, failed ones too, so no lobby or its dialogs outlive the test.
     */
    @After
    public void close() {
        closeLobby();
    }

    @Test
    public void shipPrizeToTheDefaultAddress() throws Exception {
        MainActivity main = lobby("13800010101");
        // The first address added, 张三's, is the default, and the select dialog opens on it.
        addAddress("家", "张三", "13800001234");
        addAddress("公司", "李四", "13800005678");
        BackpackNewDialog backpack = openBackpack(main);
        BackpackDialogBaseBinding b = binding(backpack);
        AppDriver.screenshot(backpack, "backpack-1-unordered");
        assertEquals("兔子", text(b.dollNameText));
        // This account starts with two unordered prizes; the one shipped below leaves this list.
        assertEquals(2, list(AppDriver.find(main, UnorderedFragment.class)).getAdapter().getItemCount());

        tap(b.deliveryButton);
        AddressSelectDialog select = shown(main, AddressSelectDialog.class);
        AddressSelectDialogBaseBinding s = binding(select);
        AppDriver.screenshot(select, "backpack-2-address");
        assertEquals("张三", text(s.nameText));
        assertEquals("13800001234", text(s.mobileText));
        // The location line joins province, city and district with spaces and appends the place.
        // addAddress builds the place as 科技路 plus the title, so this line ends with 家.
        assertEquals("广东省 深圳市 南山区科技路家", text(s.locationText));
        // The other address, picked from the list under the address row.
        tap(s.addressListView);
        // The popup list is a private field of the dialog, so it is reached by reflection; item 1
        // is the second address, 李四's.
        java.lang.reflect.Field popup = AddressSelectDialog.class.getDeclaredField("mAddressList");
        popup.setAccessible(true);
        assertTrue(((ListPopupWindow) popup.get(select)).performItemClick(1));
        settle();
        assertEquals("公司", text(s.titleText));
        assertEquals("李四", text(s.nameText));
        // Confirming asks again in a ConfirmDialog, and only that dialog's confirm button creates
        // the order.
        tap(confirmButton(select));
        ConfirmDialog confirm = shown(main, ConfirmDialog.class);
        tap(confirm.getView().findViewById(R.id.confirm_button));
        assertEquals("创建订单成功", toast());
        assertTrue(gone(main, AddressSelectDialog.class));

        // The shipped prize leaves the first tab and waits in the unsent tab with its order number.
        assertEquals(1, list(AppDriver.find(main, UnorderedFragment.class)).getAdapter().getItemCount());
        tap(b.unsentTab);
        AppDriver.screenshot(backpack, "backpack-3-unsent");
        assertEquals("兔子", text(b.dollNameText));
        assertEquals("快递已揽件", text(b.statusText));
        // The order number is the part after the full-width colon in the order label, and the
        // history's first row must carry the same number.
        String orderNo = text(b.orderNoText).split("：")[1];

        tap(b.sendHistoryButton);
        SendHistoryDialog history = shown(main, SendHistoryDialog.class);
        AppDriver.screenshot(history, "backpack-4-history");
        // Row 0 of the history is the order just created.
        View first = list(AppDriver.find(main, SendHistoryFragment.class)).getChildAt(0);
        assertEquals("订单编号：" + orderNo, text(first.findViewById(R.id.name)));
        assertEquals("兔子", text(first.findViewById(R.id.prize)));
    }

    @Test
    public void deliveryWithoutAddressAndCancelledOrder() throws Exception {
        MainActivity main = lobby("13800010102");
        BackpackDialogBaseBinding b = binding(openBackpack(main));
        tap(b.deliveryButton);
        // With no address, the delivery control only shows a toast and opens nothing.
        assertEquals("请先添加地址!", toast());
        assertNull(AppDriver.find(main, AddressSelectDialog.class));

        addAddress("公司", "李四", "13800005678");
        // After an API-added address, the same tap opens the select dialog without the backpack
        // being reopened.
        tap(b.deliveryButton);
        AddressSelectDialog select = shown(main, AddressSelectDialog.class);
        tap(confirmButton(select));
        // Cancelling the confirmation keeps the select dialog open and creates no order, so the
        // unsent tab stays empty.
        tap(shown(main, ConfirmDialog.class).getView().findViewById(R.id.cancel_button));
        assertEquals("您取消了创建订单", toast());
        assertTrue(AppDriver.find(main, AddressSelectDialog.class) != null);
        tap(b.unsentTab);
        assertEquals(View.VISIBLE, AppDriver.find(main, UnsentFragment.class).getView().findViewById(R.id.empty_layout).getVisibility());

        // An expired prize can only be exchanged, not shipped.
        tap(b.expiredTab);
        assertEquals("熊猫", text(b.dollNameText));
        assertEquals("未发货", text(b.statusText));
        assertFalse(b.deliveryButton.isShown());
        assertTrue(b.exchangeButton.isShown());
    }

    @Test
    public void exchangePrizeForCoins() throws Exception {
        MainActivity main = lobby("13800010103");
        BackpackNewDialog backpack = openBackpack(main);
        BackpackDialogBaseBinding b = binding(backpack);
        // The stored balance before the exchange is the base for the +200 check below.
        int coins = MmkvStore.getCoins();
        // Coming back from another tab, the first tab's prize shows its own status again.
        tap(b.sentTab);
        assertEquals("已发货", text(b.statusText));
        tap(b.unorderedTab);
        assertEquals("未发货", text(b.statusText));
        tap(b.exchangeButton);
        BackpackExchangeDialog exchange = shown(main, BackpackExchangeDialog.class);
        AbstractBackpackExchangeDialogBinding e = binding(exchange);
        AppDriver.screenshot(exchange, "backpack-5-exchange");
        assertEquals("兔子", text(e.nameText));
        assertEquals("状态:未发货", text(e.statusText));
        // The dialog prices this prize at 200 coins, the amount the stored balance must rise by.
        assertEquals("200", text(e.coinsText));
        tap(e.confirmButton);
        assertEquals("兑换成功", toast());
        assertTrue(gone(main, BackpackExchangeDialog.class));
        // The stored balance may change after the toast, so it is polled instead of read once.
        assertTrue(AppDriver.waitFor(() -> MmkvStore.getCoins() == coins + 200));

        // With its first prize exchanged, the unordered tab moves on to the next prize.
        assertEquals("小熊", text(b.dollNameText));
        tap(b.soldTab);
        assertEquals("兔子", text(b.dollNameText));
        assertEquals("已兑换", text(b.statusText));
        // An exchanged prize has no actions left, so the whole action row is hidden.
        assertFalse(b.actionLayout.isShown());
    }

    @Test
    public void tabsPageAndShowLogistics() throws Exception {
        MainActivity main = lobby("13800010104");
        // Twenty more prizes on top of the account's two make 22. The first page holds 20, one
        // pull up loads the last 2, and load-more is then off, so a second pull returns false.
        morePrizes("13800010104", 20);
        BackpackDialogBaseBinding b = binding(openBackpack(main));
        UnorderedFragment unordered = AppDriver.find(main, UnorderedFragment.class);
        assertEquals(20, list(unordered).getAdapter().getItemCount());
        assertTrue(pullUp(unordered));
        assertEquals(22, list(unordered).getAdapter().getItemCount());
        assertFalse(pullUp(unordered));

        tap(b.sentTab);
        assertEquals("已发货", text(b.statusText));
        assertEquals("顺丰", text(b.logisticsCompanyText));
        String oddNo = text(b.orderNoText);
        // oddNo is the whole label, and the copy toast carries only the part after the full-width
        // colon.
        assertTrue(oddNo, oddNo.startsWith("快递单号：SF"));
        tap(b.copyButton);
        assertEquals("复制成功:" + oddNo.split("：")[1], toast());
    }

    @Test
    public void sentTabAndShippingHistoryPage() throws Exception {
        MainActivity main = lobby("13800010105");
        // Twenty-one shipped orders plus the one this account already has make 22, paged as 20 and
        // then 2.
        shippedOrders("13800010105", 21);
        BackpackDialogBaseBinding b = binding(openBackpack(main));
        tap(b.sentTab);
        SentFragment sent = AppDriver.find(main, SentFragment.class);
        assertEquals(20, list(sent).getAdapter().getItemCount());
        assertTrue(pullUp(sent));
        assertEquals(22, list(sent).getAdapter().getItemCount());
        assertFalse(pullUp(sent));

        tap(b.sendHistoryButton);
        shown(main, SendHistoryDialog.class);
        SendHistoryFragment history = AppDriver.find(main, SendHistoryFragment.class);
        // The shipping history pages the same 22 orders, 20 at first.
        assertEquals(20, list(history).getAdapter().getItemCount());
        // The newest order's label is kept to compare against after the refresh.
        String newest = text(list(history).getChildAt(0).findViewById(R.id.name));
        assertTrue(pullUp(history));
        assertEquals(22, list(history).getAdapter().getItemCount());
        assertFalse(pullUp(history));
        // A refresh starts again from the newest order, not from the last cursor.
        pullDown(history);
        assertEquals(20, list(history).getAdapter().getItemCount());
        assertEquals(newest, text(list(history).getChildAt(0).findViewById(R.id.name)));
    }

    /** The select dialog's confirm button (its binding keeps it private). */
    static View confirmButton(AddressSelectDialog select) throws Exception {
        // getDeclaredField looks only at the binding's own runtime class, so the field must be
        // declared there and not inherited.
        java.lang.reflect.Field f = binding(select).getClass().getDeclaredField("confirmButton");
        f.setAccessible(true);
        return (View) f.get(binding(select));
    }
}
