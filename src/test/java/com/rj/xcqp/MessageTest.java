/*
 * Tests the message list and detail screens. A member logs in, the list is opened through
 * SearchTest.open, and the test waits for two entries. Tapping one opens MessageDetailActivity.
 * Deleting it through the confirm dialog must toast success and finish the detail, drop the entry
 * from the list, and leave the other entry. Opening the same id afterwards must report that the
 * message does not exist.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SearchTest.next;
import static com.rj.xcqp.SearchTest.open;
import static com.rj.xcqp.SearchTest.shows;
import static com.rj.xcqp.SortTabTest.MEMBER;
import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.tap;
import static com.rj.xcqp.SortTabTest.toast;
import static org.junit.Assert.assertTrue;

import com.rj.xcqp.ui.activity.MessageActivity;
import com.rj.xcqp.ui.activity.MessageDetailActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The messages are listed, one is opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    @After
    public void close() {
        SearchTest.closeAll();
    }

    @Test
    public void aMessageIsOpenedAndDeleted() throws IOException {
        login(MEMBER);
        MessageActivity messages = open(MessageActivity::start);
        AppRun.await(() -> shows(messages, "系统通知", "订单提醒"));

        tap(messages.getWindow().getDecorView(), "订单提醒");
        MessageDetailActivity message = next(messages);
        AppRun.await(() -> shows(message, "订单提醒", "2026-12-01 10:30"));
        tap(message.getWindow().getDecorView(), "删除");
        // The confirm button is in the dialog's own window, so the dialog's decor view is searched
        // rather than the screen's.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        AppRun.await(() -> "删除成功".equals(toast()) && message.isFinishing());
        // The list refreshes asynchronously after the detail closes, so the entry's disappearance
        // is awaited.
        AppRun.await(() -> !shows(messages, "订单提醒"));
        assertTrue(shows(messages, "系统通知"));

        // The deleted message no longer opens.
        open(a -> MessageDetailActivity.start(a, "2"));
        AppRun.await(() -> "消息不存在".equals(toast()));
    }
}
