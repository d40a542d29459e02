/*
 * Checks that an order's customer-service action opens ChatActivity with the customer-service
 * conversation. AppRun.server supplies the server here, so this test has no per-test Server to
 * stop. The test builds OrderDetailActivity for order 1 and calls talkService directly rather than
 * tapping.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SortTabTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rj.xcqp.chat.ChatActivity;
import com.rj.xcqp.ui.activity.OrderDetailActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

/** Customer-service chat opens from an order with the conversation the order names, over the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    @Test
    public void theOrdersServiceOpensTheCustomerServiceConversation() throws IOException {
        login(SortTabTest.MEMBER);
        // The order id is passed as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 1);
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        order.talkService();
        ChatActivity chat = AppRun.next(order);
        // The conversation to open is passed as the userId extra.
        assertEquals("kefu", chat.getIntent().getStringExtra("userId"));
        List<String> texts = AppRun.visibleTexts(chat.getWindow().getDecorView());
        // The chat stand-in keeps the sign-in but never connects: no message can go out.
        assertTrue(texts.toString(), texts.containsAll(List.of("客服", "聊天服务暂不可用，请稍后再试")));
    }
}
