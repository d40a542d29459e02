/*
 * Runs the app from SplashActivity to MainActivity's Sort tab against the test server. It checks
 * that the category lists show the server's data, that taps open WebViewWithUrlActivity2 with the
 * expected routes, and that the gate sends a guest to LoginActivity and a non-member to
 * ApplyActivity. The login, tap and toast helpers and the MEMBER and NON_MEMBER numbers are also
 * used by VehicleTest and VipApplyTest, so changing them affects those tests. Each test starts
 * with the guide turned off and no stored login.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.ui.activity.ApplyActivity;
import com.rj.xcqp.ui.activity.LoginActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.SplashActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The Sort tab lists the server's categories; a tap opens the search page through the login and member gate. */
@RunWith(RobolectricTestRunner.class)
public class SortTabTest {
    /**
     * Phone numbers of the member and non-member accounts. Both log in through login with the
     * password 123456.
     */
    static final String MEMBER = "13800000000";
    static final String NON_MEMBER = "13900000000";

    @Before
    public void server() {
        AppRun.server();
        // With the guide off, SplashActivity leads to MainActivity, as openTab expects. Removing
        // the login makes each test start as a guest.
        SPManager.setIsShowGuide(false);
        SPManager.removeLoginData();
    }

    /** The user logs in (the login screen's part) and the login is stored. */
    static LoginData login(String mobile) throws IOException {
        // Posts the mobile and the fixed password to api/user/login, using the base address from
        // the xcqp.base_url property. That address must end with a slash. The answer's data object
        // is stored as the app's login.
        Request request = new Request.Builder()
                .url(System.getProperty("xcqp.base_url") + "api/user/login")
                .post(new FormBody.Builder().add("mobile", mobile).add("password", "123456").build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            LoginData data = GsonUtils.fromJson(body.get("data").toString(), LoginData.class);
            SPManager.setLoginData(data);
            return data;
        }
    }

    /** From the app's start to the main screen's tab. */
    static MainActivity openTab(int tab) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is done once it finishes; AppRun.next(splash) is then used to get the screen
        // it started.
        AppRun.await(splash::isFinishing);
        MainActivity main = AppRun.next(splash);
        main.findViewById(tab).performClick();
        return main;
    }

    /** Taps the list row (or the view) that shows the text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text);
        }
        // Climbs from the matched text to its first clickable ancestor. It stops early at a
        // RecyclerView's direct child (the row) or at a view whose parent is not a View, so a row
        // is clicked through its item view even when that view is not marked clickable.
        while (!(view.getParent() instanceof RecyclerView) && view.getParent() instanceof View && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The lists lay out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View find(View view, String text) {
        // Returns the first visible TextView with exactly this text, in depth-first order. A view
        // that is not VISIBLE hides its whole subtree, so texts in hidden tabs or drawers never
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page the screen opened next (WebViewWithUrlActivity2's route). */
    static String nextPage(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails unless the next recorded start is WebViewWithUrlActivity2, then returns its urlStr
        // extra. Reading the start consumes it, so each call checks the start that followed the
        // previous call.
        assertEquals(WebViewWithUrlActivity2.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("urlStr");
    }

    /** The latest toast's text (utilcode's toasts put it in their own view). */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // If Robolectric recorded a plain text, or there is no toast at all, that text (possibly
        // null) is returned. Otherwise the visible texts of the toast's own view are joined with
        // no separator.
        return text != null || ShadowToast.getLatestToast() == null ? text
                : String.join("", AppRun.visibleTexts(ShadowToast.getLatestToast().getView()));
    }

    private static MainActivity sortTab() {
        MainActivity main = openTab(R.id.tvSort);
        RecyclerView left = main.findViewById(R.id.mLeftRecycler);
        // Waits until the left list has exactly 4 rows; the taps in the tests rely on this wait
        // having passed.
        AppRun.await(() -> left.getAdapter().getItemCount() == 4);
        return main;
    }

    @Test
    public void theCategoriesAreListedAndATapOpensTheSearchPage() throws IOException {
        login(MEMBER);
        MainActivity main = sortTab();
        View page = main.findViewById(R.id.mLeftRecycler).getRootView();
        // The left list's categories and the right side's entries are checked together on the root
        // view.
        assertTrue(AppRun.visibleTexts(page).containsAll(List.of("保养件", "制动系统", "电气系统", "发动机配件", "机油", "全合成机油 5W-30 4L")));

        // Another top category shows its own sub-categories.
        tap(page, "制动系统");
        assertTrue(AppRun.visibleTexts(page).containsAll(List.of("刹车片", "刹车盘", "陶瓷刹车片（前）")));
        tap(page, "刹车盘");
        // Traced routes: the sub-category 刹车盘 gives search?cid2=22, the goods row gives
        // goods/detail?id=201, look_more after 制动系统 gives search?cid1=2, and the search hint gives
        // search/panel.
        assertEquals("search?cid2=22", nextPage(main));
        tap(page, "陶瓷刹车片（前）");
        assertEquals("goods/detail?id=201", nextPage(main));
        main.findViewById(R.id.look_more).performClick();
        assertEquals("search?cid1=2", nextPage(main));
        main.findViewById(R.id.tvSearchHint).performClick();
        assertEquals("search/panel", nextPage(main));
    }

    @Test
    public void aGuestGoesToLoginAndANonMemberToTheApplication() throws IOException {
        // As a guest, the tap on a goods row leads to LoginActivity instead of the search page.
        // After a non-member logs in, a freshly opened tab sends the same tap to ApplyActivity.
        MainActivity main = sortTab();
        tap(main.findViewById(R.id.mLeftRecycler).getRootView(), "机油");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login(NON_MEMBER);
        main = sortTab();
        tap(main.findViewById(R.id.mLeftRecycler).getRootView(), "机油");
        assertEquals(ApplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
