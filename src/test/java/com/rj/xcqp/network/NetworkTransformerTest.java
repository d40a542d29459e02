/*
 * Checks, under Robolectric, how NetworkTransformer carries a real HTTP exchange with the local
 * xcqp.server.Server to the two display interfaces and their callback families. Each test starts a
 * fresh server and puts its address in the xcqp.base_url property. It then sends one request
 * through RetrofitClient composed with a transformer and drives the main looper until the display
 * records finish. The fake displays write the name of each UI call into the shared calls list, so
 * the assertions compare both what the callback received and the exact order of display calls.
 */
package com.rj.xcqp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.rj.xcqp.AppRun;
import com.rj.xcqp.data.Config;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.User;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.utils.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import xcqp.server.Server;

/**
 * NetworkTransformer's rules against the stand-in server, for both generations' displays and
 * callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTransformerTest {

    private Server server;
    /** What the displays were asked to do, in order. */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        server = new Server();
        // The value start returns becomes the port of the base URL, and the property is set before
        // the test builds any request.
        System.setProperty("xcqp.base_url", "http://localhost:" + server.start(0) + "/");
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that no later test sees the address of a server that has stopped.
        System.clearProperty("xcqp.base_url");
    }

    @Test
    public void successReachesOnSuccessWithData() {
        List<Config> result = new ArrayList<>();
        RetrofitClient.getMService().getTaabar()
                .compose(new NetworkTransformer<>(display()))
                .subscribe(new RxCallback<Config>() {
                    @Override
                    public void onSuccess(Config data) {
                        result.add(data);
                    }
                });
        // subscribe returns before the response arrives, so without this wait the assertions would
        // run on an empty list.
        awaitFinish();

        assertEquals(1, result.size());
        // Only the ending is checked because ConfigApi builds h5_url from the request's base URL,
        // and that URL's port differs on each run.
        assertTrue(result.get(0).getH5_url().endsWith("/h5/"));
        assertEquals(5, result.get(0).getFoot_tabbar().size());
        assertEquals(List.of("showProgress", "hideProgress", "finish"), calls);
    }

    @Test
    public void failureStatusReachesOnApiExceptionWithServerMessage() {
        List<com.softgarden.baselibrary.network.ApiException> result = new ArrayList<>();
        // The older library's transformer and callback, with false as the second argument; the
        // final assertion shows that the display then gets no progress calls, only finish.
        RetrofitClient.getMService().refreshToken("1")
                .compose(new NetworkTransformer<>(olderDisplay(), false))
                .subscribe(new com.softgarden.baselibrary.network.RxCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        // A success adds null, so the size check or the getStatus call below fails
                        // if the transformer passes this response on as data.
                        result.add(null);
                    }

                    @Override
                    public void onApiException(com.softgarden.baselibrary.network.ApiException e) {
                        result.add(e);
                    }
                });
        awaitFinish();

        assertEquals(1, result.size());
        assertEquals(BaseBean.FAILURE, result.get(0).getStatus());
        assertEquals("登录已失效，请重新登录", result.get(0).getMessage());
        // The callback shows a failure status; the display does not show it again.
        assertEquals(List.of("finish"), calls);
    }

    @Test
    public void expiredTokenRefreshesTheToken() {
        // A stale login is stored first, and the test expects the member call made with it to come
        // back as TOKEN_EXPIRED.
        SPManager.saveObjG(SPManager.LOGINDATA, new Gson().fromJson("{\"token\":\"stale\",\"id\":\"1\"}", LoginData.class));
        List<Throwable> errors = new ArrayList<>();
        RetrofitClient.getMService().getIsMember()
                .compose(new NetworkTransformer<>(display(), false))
                .subscribe(new RxCallback<User>() {
                    @Override
                    public void onSuccess(User data) {
                        errors.add(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errors.add(e);
                    }
                });
        awaitFinish();

        // No showError is recorded: for an expired token the display is only asked to refresh it,
        // while the error itself still reaches onError.
        assertEquals(List.of("refreshToken", "finish"), calls);
        // This ApiException is the one from com.rj.xcqp.network, not the older library's type used
        // in the test above; a success would put null here and fail on getStatus.
        assertEquals(BaseBean.TOKEN_EXPIRED, ((ApiException) errors.get(0)).getStatus());
    }

    /** Runs the main looper until the request has finished. */
    private void awaitFinish() {
        // Ten seconds from now, so a request that never finishes fails the test instead of hanging
        // it.
        long end = System.currentTimeMillis() + 10_000;
        while (!calls.contains("finish") && System.currentTimeMillis() < end) {
            // Runs whatever is queued on the main looper, then yields so other threads get a turn
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("request did not finish", calls.contains("finish"));
    }

    /**
     * The newer display fake: both progress overloads record the same name, so the tests do not
     * depend on which one the transformer calls; the context and activity getters give null.
     */
    private com.rj.xcqp.ui.base.IBaseDisplay display() {
        return new com.rj.xcqp.ui.base.IBaseDisplay() {
            @Override public Context getContext() { return null; }
            @Override public Activity getActivity() { return null; }
            @Override public BaseActivity<?> getBaseActivity() { return null; }
            @Override public void showProgressDialog() { calls.add("showProgress"); }
            @Override public void showProgressDialog(CharSequence message) { calls.add("showProgress"); }
            @Override public void hideProgressDialog() { calls.add("hideProgress"); }
            @Override public void showError(Throwable e) { calls.add("showError"); }
            @Override public void onRequestFinish() { calls.add("finish"); }
            @Override public void refreshToken() { calls.add("refreshToken"); }
        };
    }

    /**
     * The older library's display, which also has re-login and VIP dialogs; these record their own
     * names, so an unexpected dialog would show up in calls and break the equality checks.
     */
    private com.softgarden.baselibrary.base.IBaseDisplay olderDisplay() {
        return new com.softgarden.baselibrary.base.IBaseDisplay() {
            @Override public Context getContext() { return null; }
            @Override public Activity getActivity() { return null; }
            @Override public void showProgressDialog() { calls.add("showProgress"); }
            @Override public void showProgressDialog(CharSequence message) { calls.add("showProgress"); }
            @Override public void hideProgressDialog() { calls.add("hideProgress"); }
            @Override public void showError(Throwable e) { calls.add("showError"); }
            @Override public void onRequestFinish() { calls.add("finish"); }
            @Override public void refreshToken() { calls.add("refreshToken"); }
            @Override public void showReLoginDialog() { calls.add("reLogin"); }
            @Override public void showVipDialog() { calls.add("vip"); }
        };
    }
}
