/*
 * Checks the access gates of several screens, first with no login and then with a non-member
 * logged in, using a server set up through AppRun.server and screens opened with SearchTest.open.
 * For a guest, the search hint must lead to LoginActivity and the search results must show a
 * dialog offering "注册" and "登录". The goods detail must show the "FirstDialog" fragment and show it
 * again after recreate. For a non-member, the hot list's "成为VIP" button must lead to
 * ApplyVipActivity with no items listed, and the detail must show "TowDialog". nextScreen reads
 * the class name of the activity started next from the Robolectric shadow.
 */
package com.rj.xcqp;

import static com.rj.xcqp.SearchTest.items;
import static com.rj.xcqp.SearchTest.open;
import static com.rj.xcqp.SortTabTest.NON_MEMBER;
import static com.rj.xcqp.SortTabTest.login;
import static com.rj.xcqp.SortTabTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.rj.xcqp.ui.activity.ApplyVipActivity;
import com.rj.xcqp.ui.activity.GoodsDetailActivity;
import com.rj.xcqp.ui.activity.IndexProductListActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.SearchResultActivity;
import com.rj.xcqp.ui.activity.SecondaryClassificationActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/** The screens' own gates: a guest is sent to log in, a non-member to become a VIP. */
@RunWith(RobolectricTestRunner.class)
public class GateTest {

    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
        // Removing the stored login makes a guest the starting state; the non-member test logs in
        // itself.
        SPManager.removeLoginData();
    }

    @After
    public void close() {
        SearchTest.closeAll();
    }

    private static String nextScreen(Activity from) {
        // getNextStartedActivity gives null when nothing was started, so a missing navigation
        // fails here with a NullPointerException rather than an assertion message.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        SecondaryClassificationActivity categories = open(a -> SecondaryClassificationActivity.start(a, 1, SearchTest.CATEGORIES));
        categories.findViewById(R.id.tvSearchHint).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(categories));

        SearchResultActivity results = open(a -> SearchResultActivity.start(a, "机油", "0"));
        Dialog gate = ShadowDialog.getLatestDialog();
        // containsAll only requires both texts to be visible, so other texts in the dialog do not
        // affect the check.
        assertTrue(AppRun.visibleTexts(gate.getWindow().getDecorView()).containsAll(List.of("注册", "登录")));
        tap(gate.getWindow().getDecorView(), "登录");
        assertEquals(LoginActivity.class.getName(), nextScreen(results));

        GoodsDetailActivity detail = open(a -> GoodsDetailActivity.start(a, "5", 1));
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("FirstDialog"));
        // Turned while it asks: it asks again.
        detail.recreate();
        // The dialog shown last after recreate must again offer "登录" to tap.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "登录");
    }

    @Test
    public void aNonMemberIsAskedToBecomeAVip() throws IOException {
        login(NON_MEMBER);
        IndexProductListActivity hot = open(a -> IndexProductListActivity.start(a, 1));
        Dialog gate = ShadowDialog.getLatestDialog();
        tap(gate.getWindow().getDecorView(), "成为VIP");
        assertEquals(ApplyVipActivity.class.getName(), nextScreen(hot));
        // Behind the gate the list stays empty, so no goods are shown to a non-member.
        assertTrue(items(hot, R.id.mRecyclerView).isEmpty());

        GoodsDetailActivity detail = open(a -> GoodsDetailActivity.start(a, "5", 1));
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("TowDialog"));
    }
}
