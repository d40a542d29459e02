/*
 * Walks the address screens as a person would and checks each step twice: on the list rows and in
 * what the API returns. Before each test the server is started through CartTest.start and a member
 * logs in; the server is stopped afterwards. The helpers fill fields, tap buttons by their text
 * and pump the main looper, since list contents arrive from requests answered on other threads.
 */
package com.rj.xcqp;

import static com.rj.xcqp.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.bean.AddressBean;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.ui.activity.AddAddressActivity;
import com.rj.xcqp.ui.activity.EditAddressActivity;
import com.rj.xcqp.ui.activity.SelectAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.util.List;

import xcqp.server.Server;

/** Addresses added, edited (the region from the picker), made the default, deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private Server server;

    @Before
    public void server() throws IOException {
        server = CartTest.start();
        SortTabTest.login(SortTabTest.MEMBER);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The address screen as a goods detail screen opens it (no address chosen yet). */
    private static SelectAddressActivity select() {
        return CartTest.open(caller -> SelectAddressActivity.start(caller, ""));
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void save(Activity screen) {
        SortTabTest.tap(screen.getWindow().getDecorView(), "保存");
    }

    private static View row(RecyclerView list, int position) {
        // Rows are laid out only after the main looper runs, so it is idled before the layout
        // manager is asked; the result is null when that position is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static List<AddressBean> saved() {
        // Reads the addresses straight from the API with a blocking call, so the assertions check
        // what the server kept rather than what a screen shows.
        return RetrofitClient.getMService().getAddress().blockingFirst().getData();
    }

    private static void add(SelectAddressActivity select, String name, String detail, boolean isDefault) {
        select.findViewById(R.id.llAddAddress).performClick();
        AddAddressActivity add = AppRun.next(select);
        fill(add, R.id.etName, name);
        fill(add, R.id.etPhone, "13800000001");
        fill(add, R.id.etArea, "广东省 广州市 天河区");
        fill(add, R.id.etDetail, detail);
        if (isDefault) {
            add.findViewById(R.id.cbDefault).performClick();
        }
        save(add);
        // The add screen finishing marks the end of the save; the caller then waits for the list
        // to grow.
        AppRun.await(add::isFinishing);
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        SelectAddressActivity select = select();
        RecyclerView list = select.findViewById(R.id.mRecyclerView);
        add(select, "张三", "体育西路1号", false);
        // The count is awaited, not asserted, because the list fills from a request answered off
        // the main thread.
        AppRun.await(() -> list.getAdapter().getItemCount() == 1);
        add(select, "李四", "天河北路2号", false);
        AppRun.await(() -> list.getAdapter().getItemCount() == 2);
        // The first one added is the default; the newest comes first.
        assertEquals("收货人：李四", text(row(list, 0), R.id.tvName));
        assertEquals("[默认]广东省 广州市 天河区\n体育西路1号", text(row(list, 1), R.id.tvAddress));

        // Edit the newest: another name and, from the picker, another region.
        row(list, 0).findViewById(R.id.ivEdit).performClick();
        EditAddressActivity edit = AppRun.next(select);
        fill(edit, R.id.etName, "李四四");
        edit.findViewById(R.id.etAreaSelect).performClick();
        // The region picker appears only after the looper runs, so it is idled before the windows
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // It opens at the address's region (广东省); the province wheel turns to the first, 北京市.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(edit.getWindowManager())).getViews()) {
            NumberPicker province = root.findViewById(R.id.options1);
            if (province != null) {
                assertEquals(2, province.getValue());
                province.setValue(0);
            }
        }
        CartTest.tapInWindows(edit, "确定");
        // The area field joins the three chosen names without spaces, unlike the spaced text typed
        // into the add screen.
        assertEquals("北京市北京市朝阳区", ((EditText) edit.findViewById(R.id.etAreaSelect)).getText().toString());
        save(edit);
        AppRun.await(edit::isFinishing);
        AppRun.await(() -> "收货人：李四四".equals(text(row(list, 0), R.id.tvName)));
        assertEquals("朝阳区", saved().get(0).getAddress_array().getArea());

        // A tap on it makes it the default and hands it back to the caller.
        row(list, 0).performClick();
        AppRun.await(select::isFinishing);
        // start_using 1 marks the default: after the tap the edited address holds it, and the
        // first address no longer does.
        assertEquals(1, saved().get(0).getStart_using());
        assertEquals(0, saved().get(1).getStart_using());

        // Delete the other one.
        SelectAddressActivity again = select();
        RecyclerView list2 = again.findViewById(R.id.mRecyclerView);
        AppRun.await(() -> list2.getAdapter().getItemCount() == 2);
        row(list2, 1).findViewById(R.id.ivEdit).performClick();
        EditAddressActivity delete = AppRun.next(again);
        delete.findViewById(R.id.tvDelete).performClick();
        CartTest.tapInWindows(delete, "确定");
        // The list shrinks only once the delete request is answered, so the count is awaited.
        AppRun.await(() -> list2.getAdapter().getItemCount() == 1);
        assertEquals("李四四", saved().get(0).getConsignee());
        assertTrue(delete.isFinishing());
    }

    @Test
    public void anAddressWithoutItsDetailOrWithAWrongPhoneIsRefused() {
        SelectAddressActivity select = select();
        select.findViewById(R.id.llAddAddress).performClick();
        AddAddressActivity add = AppRun.next(select);
        fill(add, R.id.etName, "张三");
        fill(add, R.id.etPhone, "13800000001");
        fill(add, R.id.etArea, "广东省 广州市 天河区");
        // The detail field is left empty, so the screen refuses the save with a toast.
        save(add);
        assertEquals("请输入详细地址", SortTabTest.toast());
        // The phone rule holds on the server too: a request sent straight through the API with a
        // five-digit phone is refused with its own message.
        assertEquals("请输入正确的手机号", RetrofitClient.getMService()
                .addAddress("张三", "12345", "广东省", "1号", "0").blockingFirst().getMessage());
        assertEquals(0, saved().size());
    }
}
