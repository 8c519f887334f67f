/*
 * Drives the backpack's address screens end to end under Robolectric, each test logging a fresh
 * phone number into the lobby. The manager dialog is reached only through the backpack's address
 * control, and its rows are read back from AddressManagerFragment's list. On the manager's button
 * panel, the close button opens the add dialog and the confirm button dismisses the manager.
 * Addresses are added in one of two ways: through the add dialog and its region picker, or
 * directly through the API with addAddress. Addresses added through the API show in an open
 * manager only once it is opened again.
 */
package com.drabenix.ihunter.backpack;

import static com.drabenix.ihunter.AppDriver.toast;
import static com.drabenix.ihunter.backpack.BackpackDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.binding.AddressDialogBinding;
import com.drabenix.ihunter.binding.AddressPickerDialogBinding;
import com.drabenix.ihunter.binding.ScaleButtonPanelBinding;
import com.drabenix.ihunter.dialog.AddressDialog;
import com.drabenix.ihunter.dialog.AddressManageDialog;
import com.drabenix.ihunter.dialog.AddressPickerDialog;
import com.drabenix.ihunter.fragment.AddressManagerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Delivery addresses, opened from the backpack's address control: add through the region picker, checks, edit, default, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressTest {

    /**
     * Runs after every test, failed ones too, so no lobby is left running into the next test.
     */
    @After
    public void close() {
        closeLobby();
    }

    /**
     * The backpack must be open first, because the manager is only reached from its address
     * control; shown then waits until the manager is up and its first requests have settled.
     */
    static AddressManageDialog openManager(MainActivity main) throws Exception {
        tap(((com.drabenix.ihunter.binding.BackpackDialogBaseBinding) binding(openBackpack(main))).addressManageButton);
        return shown(main, AddressManageDialog.class);
    }

    /**
     * Callers index the laid-out rows with getChildAt, so row 0 is the first address shown.
     */
    static RecyclerView rows(MainActivity main) {
        return list(AppDriver.find(main, AddressManagerFragment.class));
    }

    /**
     * A row counts as default when its icon_default image was inflated from ic_address_default_on.
     * Robolectric's shadow keeps the resource id a drawable was created from, which a Drawable
     * itself does not expose.
     */
    static boolean marked(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.icon_default)).getDrawable()).getCreatedFromResId()
                == R.drawable.ic_address_default_on;
    }

    @Test
    public void addAddressThroughRegionPicker() throws Exception {
        MainActivity main = lobby("13800011101");
        AddressManageDialog manager = openManager(main);
        AppDriver.screenshot(manager, "address-1-empty");
        // A new account has no addresses, so the manager shows its empty layout.
        assertTrue(AppDriver.find(main, AddressManagerFragment.class).getView().findViewById(R.id.empty_layout).isShown());
        // On this panel the close button opens the add dialog instead of closing the manager.
        tap(((ScaleButtonPanelBinding) binding(manager)).closeButton);
        AddressDialog add = shown(main, AddressDialog.class);
        AddressDialogBinding a = binding(add);
        assertEquals("添加地址", text(a.textGradient));
        // Going by the rows and checks below, editAddressDetail takes the title shown as the row's
        // title and editPhone the recipient. editName takes the phone number and editZipCode the
        // street, while textTitle holds the picked region.
        a.editAddressDetail.setText("家");
        a.editPhone.setText("王五");
        a.editName.setText("13912345678");
        a.editZipCode.setText("科技路1号");

        // Tapping the region field opens the picker.
        tap(a.textTitle);
        AddressPickerDialog picker = shown(main, AddressPickerDialog.class);
        AddressPickerDialogBinding p = binding(picker);
        assertEquals("江苏省 南京市 玄武区", text(p.provinceText) + " " + text(p.cityText) + " " + text(p.districtText));
        // One row is 30 dp: two provinces down, one city, two districts.
        p.provinceRecycler.scrollBy(0, 60);
        // Each settle lets the column just scrolled come to rest before the next column is moved.
        settle();
        p.cityRecycler.scrollBy(0, 30);
        settle();
        p.districtRecycler.scrollBy(0, 60);
        settle();
        AppDriver.screenshot(picker, "address-2-picker");
        // Confirming writes province, city and district into the add dialog's region field, joined
        // by single spaces.
        tap(p.confirmButton);
        assertEquals("广东省 深圳市 南山区", text(a.textTitle));
        AppDriver.screenshot(add, "address-3-filled");

        // The dialog closes with the creation toast only after the server has answered, and the
        // new row then appears in the open manager.
        tap(a.buttonConfirm);
        assertEquals("地址创建成功", toast());
        assertTrue(gone(main, AddressDialog.class));
        AppDriver.screenshot(manager, "address-4-list");
        View row = rows(main).getChildAt(0);
        assertEquals("家", text(row.findViewById(R.id.title)));
        assertEquals("广东省 深圳市 南山区", text(row.findViewById(R.id.location)));
        // The only address is marked default without the user choosing it.
        assertTrue(marked(row));
    }

    @Test
    public void checksShowTheirMessagesInOrder() throws Exception {
        MainActivity main = lobby("13800011102");
        AddressManageDialog manager = openManager(main);
        tap(((ScaleButtonPanelBinding) binding(manager)).closeButton);
        AddressDialogBinding a = binding(shown(main, AddressDialog.class));
        // Each step fills one more field, taps confirm and expects the message of the first check
        // still failing. Step 0 fills nothing and gets the title message. Step 3 puts ten digits
        // in editName and gets the length message. Step 4 replaces them with eleven digits and
        // moves on to the location message.
        String[][] steps = {
                {"地址名称不能为空", null}, {"收件人不能为空", "家"}, {"电话不能为空", "王五"},
                {"电话长度错误", "1391234567"}, {"所在地址不能为空", "13912345678"}, {"详细地址不能为空", "广东省 深圳市 南山区"}};
        // fields[i] pairs with steps[i]. The null first entry means the first confirm is tapped
        // with every field empty, and editName appears twice because the number is first entered
        // too short, then right.
        android.widget.TextView[] fields = {null, a.editAddressDetail, a.editPhone, a.editName, a.editName, a.textTitle};
        for (int i = 0; i < steps.length; i++) {
            if (fields[i] != null) {
                fields[i].setText(steps[i][1]);
            }
            tap(a.buttonConfirm);
            assertEquals(steps[i][0], toast());
        }
        // Nothing reached the server: the list is still empty.
        tap(a.buttonCancel);
        assertTrue(gone(main, AddressDialog.class));
        assertEquals(0, rows(main).getAdapter().getItemCount());
    }

    @Test
    public void setDefaultEditDeleteAndTheLimit() throws Exception {
        MainActivity main = lobby("13800011103");
        // Both addresses are stored through the API before the manager opens, so its first load
        // lists them; the first one added is marked default.
        addAddress("家", "张三", "13800001234");
        addAddress("公司", "李四", "13800005678");
        openManager(main);
        RecyclerView rows = rows(main);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(marked(rows.getChildAt(0)));

        // Making row 1 the default moves the mark, so the old default loses it.
        tap(rows.getChildAt(1).findViewById(R.id.default_address));
        assertEquals("设置默认地址成功", toast());
        assertTrue(!marked(rows.getChildAt(0)) && marked(rows.getChildAt(1)));

        tap(rows.getChildAt(0).findViewById(R.id.edit));
        AddressDialog edit = shown(main, AddressDialog.class);
        AddressDialogBinding a = binding(edit);
        assertEquals("修改地址", text(a.textGradient));
        // The edit dialog opens filled from the row, with the recipient in editPhone and the
        // region in textTitle.
        assertEquals("张三", text(a.editPhone));
        assertEquals("广东省 深圳市 南山区", text(a.textTitle));
        a.editPhone.setText("张小三");
        tap(a.buttonConfirm);
        assertEquals("地址修改成功", toast());
        assertTrue(gone(main, AddressDialog.class));
        // The row joins recipient and mobile with a space and shows the edited recipient without
        // the manager being reopened.
        assertEquals("张小三 13800001234", text(rows.getChildAt(0).findViewById(R.id.nameAndMobile)));

        // Row 1 is the current default; once it is deleted, the one address left is marked
        // default.
        tap(rows.getChildAt(1).findViewById(R.id.delete));
        assertEquals("删除成功", toast());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(marked(rows.getChildAt(0)));

        // Four API additions on top of the one left make five. The open manager does not see them,
        // so it is closed with its confirm button and reopened from the backpack, which is still
        // shown.
        for (int i = 0; i < 4; i++) {
            addAddress("地址" + i, "赵六", "13800009999");
        }
        ScaleButtonPanelBinding m = binding(AppDriver.find(main, AddressManageDialog.class));
        tap(m.confirmButton);
        assertTrue(gone(main, AddressManageDialog.class));
        tap(((com.drabenix.ihunter.binding.BackpackDialogBaseBinding) binding(AppDriver.find(main, com.drabenix.ihunter.dialog.BackpackNewDialog.class))).addressManageButton);
        m = binding(shown(main, AddressManageDialog.class));
        assertEquals(5, rows(main).getAdapter().getItemCount());
        tap(m.closeButton);
        // With five addresses the add control is refused with the limit message, and no add dialog
        // opens.
        assertEquals("最多只能添加5个地址", toast());
        assertNull(AppDriver.find(main, AddressDialog.class));
    }
}
