/*
 * Drives the app's H5 web shell under Robolectric: the Cart tab's page inside the main screen, the
 * JavaScript bridge of a page screen and the answers it hands back, and the payment callbacks.
 * Before each test AppRun.server() runs and the guide flag is turned off. A test then logs in over
 * HTTP with OkHttp, so the login is already stored through SPManager when a screen is built. The
 * tests call the bridge object directly, playing the page's part. They read what the app sent back
 * from the ShadowWebView's last loaded URL or last evaluated script. The click and find helpers
 * search every attached window, so a dialog's button can be tapped like any other view.
 */
package com.rj.xcqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.scan.ScanActivity;
import com.rj.xcqp.ui.activity.AlipayMiniProgramCallbackActivity;
import com.rj.xcqp.ui.activity.CostomCameraActivity;
import com.rj.xcqp.ui.activity.MainActivity;
import com.rj.xcqp.ui.activity.SplashActivity;
import com.rj.xcqp.ui.activity.WebViewWithUrlActivity2;
import com.rj.xcqp.ui.widget.MyWebView;
import com.rj.xcqp.utils.Constants;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The H5 shell: the Cart tab's page, the page screen's bridge and its answers, payments. */
@RunWith(RobolectricTestRunner.class)
public class H5ShellTest {

    @Before
    public void server() {
        AppRun.server();
        SPManager.setIsShowGuide(false);
    }

    /** The demo member logs in (the login screen's part) and the login is stored. */
    static LoginData login() throws IOException {
        // The URL is built by plain concatenation, so xcqp.base_url must end with '/' for the path
        // to join correctly.
        Request request = new Request.Builder()
                .url(System.getProperty("xcqp.base_url") + "api/user/login")
                .post(new FormBody.Builder().add("mobile", "13800000000").add("password", "123456").build())
                .build();
        // Try-with-resources closes the response and its body once the JSON has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // If the answer has no "data" member, get returns null and toString throws, so a
            // failed login fails here rather than later.
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            LoginData data = GsonUtils.fromJson(body.get("data").toString(), LoginData.class);
            // The login is stored so that screens built afterwards find it. The returned object
            // lets a test compare tokens before and after.
            SPManager.setLoginData(data);
            return data;
        }
    }

    private static MainActivity start() {
        // setup() drives the splash through create, start and resume. The test then waits for the
        // splash to finish on its own and takes the screen it started next as the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.await(splash::isFinishing);
        return AppRun.next(splash);
    }

    private static ShadowWebView page(Activity activity) {
        // The id names a MyWebView. Its shadow records every loadUrl and evaluateJavascript call,
        // which is how the tests see what the app sent to the page.
        return shadowOf((MyWebView) activity.findViewById(R.id.webView));
    }

    private static MyWebView.MyJS bridge(Activity activity) {
        // This is the object the shell registered under MyWebView.JS_NAME. Calling its methods
        // here stands for the page calling them from JavaScript.
        return (MyWebView.MyJS) page(activity).getJavascriptInterface(MyWebView.JS_NAME);
    }

    /** Taps the text in any of the activity's windows (a dialog's too). */
    private static void click(Activity activity, String text) {
        // getViews lists every root attached to the window manager, dialogs included. Roots are
        // searched in order, and the first match found is clicked.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            View view = find(root, text);
            if (view != null) {
                view.performClick();
                return;
            }
        }
        // Throwing rather than returning makes a missing text fail the test with that text named.
        throw new AssertionError("no " + text);
    }

    private static View find(View view, String text) {
        // The search is depth-first with an exact match. contentEquals compares against any
        // CharSequence, so styled text matches too, and Buttons match as TextView subclasses.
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

    private static void idle() {
        // Runs the main looper's queued tasks, so work a bridge call posted has happened before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberOpensTheCartTabAndItsPageLoadsWithTheLogin() throws IOException {
        // A first start keeps the H5 address and downloads the H5 package; then the member logs in.
        start();
        // Waits for the first start's download to finish. The H5 package's version.json appearing
        // under Constants.H5Path is taken as that sign.
        AppRun.await(() -> new File(Constants.H5Path, "version.json").isFile());
        String token = login().getToken();

        // This second start has both the login and the local package, so the cart page is expected
        // to load from disk.
        MainActivity main = start();
        MyWebView cartView = main.findViewById(R.id.webView);
        ShadowWebView cart = page(main);
        assertEquals(Uri.fromFile(new File(Constants.H5Path, "index.html")) + "#/cart", cart.getLastLoadedUrl());
        assertTrue(bridge(main).getLoginData().contains(token));

        // Shown, after a new H5 package (4) and after a page asked for it (100100): the cart refreshes.
        main.findViewById(R.id.tvCart).performClick();
        assertEquals("javascript:refreshCart()", cart.getLastLoadedUrl());
        // Loading about:blank resets the last loaded URL. The next assertion can then only pass if
        // the event itself reloaded refreshCart, not because the earlier value stayed.
        cartView.loadUrl("about:blank");
        EventBusUtils.post(4, null);
        assertEquals("javascript:refreshCart()", cart.getLastLoadedUrl());
        cartView.loadUrl("about:blank");
        EventBusUtils.post(100100, "{\"cart\":100010,\"my\":0,\"index\":0}");
        assertEquals("javascript:refreshCart()", cart.getLastLoadedUrl());
    }

    @Test
    public void theBridgeReachesTheAppAndThePageGetsItsAnswers() throws IOException {
        String token = login().getToken();
        WebViewWithUrlActivity2 web = Robolectric.buildActivity(WebViewWithUrlActivity2.class,
                new Intent().putExtra("urlStr", "http://127.0.0.1/h5/#/my/info")).setup().get();
        ShadowWebView page = page(web);
        MyWebView.MyJS js = bridge(web);
        assertEquals("http://127.0.0.1/h5/#/my/info", page.getLastLoadedUrl());

        // refreshToken: a renewed login is handed to the page.
        js.refreshToken();
        // The renewal is asynchronous. String.valueOf turns a not-yet-set script into "null", so
        // the wait doesn't throw before the first evaluation.
        AppRun.await(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith("setLoginData("));
        // A renewed login carries a new token, so the old one must be absent from what the page
        // got.
        assertFalse(page.getLastEvaluatedJavascript().contains(token));

        // startScan: the scan screen; its code comes back to the page.
        js.startScan();
        idle();
        Intent scan = shadowOf(web).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult feeds the screen's onActivityResult with the code under
        // ScanActivity.RESULT. The page then gets it as a quoted argument.
        shadowOf(web).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanActivity.RESULT, "6901234567892"));
        assertEquals("scanCallbackMethod(\"6901234567892\")", page.getLastEvaluatedJavascript());

        // takeIdCard: the ID card camera; the photo used goes to the page.
        js.takeIdCard();
        idle();
        // Capture followed by use-photo is the order the camera screen needs before it finishes
        // and hands the JPEG back as a base64 data URL.
        CostomCameraActivity camera = AppRun.next(web);
        camera.findViewById(R.id.btn_capture).performClick();
        camera.findViewById(R.id.btn_use_photo).performClick();
        assertTrue(camera.isFinishing());
        assertTrue(page.getLastEvaluatedJavascript().startsWith("setIdCardInfo(\"data:image/jpeg;base64,"));

        // goSearchMap: the map picker; its place (1001) goes to the page.
        js.goSearchMap();
        idle();
        assertEquals("com.rj.xcqp.ui.activity.MapSelectActivity", shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        JsonObject place = new JsonObject();
        place.addProperty("address", "上海");
        // Event 1001 carries a JsonObject. The shell inlines its JSON text into the javascript:
        // URL unchanged.
        EventBusUtils.post(1001, place);
        assertEquals("javascript:goSearchMapMethod({\"address\":\"上海\"})", page.getLastLoadedUrl());

        // goThirdLoginWeixin: WeChat is not installed here; a WeChat answer (12000) goes to the page.
        js.goThirdLoginWeixin();
        idle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        EventBusUtils.post(12000, "wx-code");
        assertEquals("javascript:goThirdLoginWeixinCallback('wx-code')", page.getLastLoadedUrl());

        // uploadImg: asks for the photos, then the picker; the picked photos go up and the page
        // gets their URLs, in the picked order.
        AppRun.pickerReady();
        js.uploadImg();
        idle();
        // The permission dialog's button has to be tapped before the picker starts.
        click(web, "去授权");
        idle();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The selector's result listener is called directly with two photos, in a mutable list, in
        // the order the page is expected to see them.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(ApplyTest.photo("page1.jpg"), ApplyTest.photo("page2.jpg"))));
        AppRun.await(() -> String.valueOf(page.getLastLoadedUrl()).startsWith("javascript:UpLoadImgMethod("));
        // Pattern.quote makes the dots, colon and slashes of the base URL literal in the pattern.
        String images = Pattern.quote(System.getProperty("xcqp.base_url") + "file/images/");
        // Each group captures one uploaded file's numeric name, in the order of the JSON array the
        // page received.
        Matcher urls = Pattern.compile("javascript:UpLoadImgMethod\\('\\[\"" + images + "(\\d+)\\.jpg\",\"" + images + "(\\d+)\\.jpg\"]'\\)")
                .matcher(page.getLastLoadedUrl());
        assertTrue(page.getLastLoadedUrl(), urls.matches());
        // Consecutive names (e.g. 41 then 42) show the two photos went up one after the other in
        // the picked order.
        assertEquals(Integer.parseInt(urls.group(1)) + 1, Integer.parseInt(urls.group(2)));

        // goBack at the page's root closes the screen.
        js.goBack();
        idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void thePagesPaymentsComeBackUnpaid() throws IOException {
        login();
        WebViewWithUrlActivity2 web = Robolectric.buildActivity(WebViewWithUrlActivity2.class,
                new Intent().putExtra("urlStr", "pay/index")).setup().get();
        ShadowWebView page = page(web);
        MyWebView.MyJS js = bridge(web);

        js.pay("{\"type\":3,\"aliParam\":\"app_id=1&biz_content=order\"}");
        // The Alipay path answers asynchronously, so the test waits for the cancel callback
        // instead of asserting right away.
        AppRun.await(() -> "javascript:payCallbackMethod('cancel')".equals(page.getLastLoadedUrl()));

        js.pay("{\"type\":2,\"wxParam\":{\"appid\":\"wx1\",\"prepayid\":\"p1\",\"package\":\"Sign=WXPay\"}}");
        idle();
        assertEquals("javascript:payCallbackMethod('fail')", page.getLastLoadedUrl());

        // A union payment in Alipay's mini program: no Alipay here, then an answer that is no success.
        js.unionPay("{\"type\":3,\"aliParam\":\"alipays://platformapi/startapp?appId=1\"}");
        idle();
        assertEquals("javascript:unionPayCallbackMethod('fail')", page.getLastLoadedUrl());
        ((MyWebView) web.findViewById(R.id.webView)).loadUrl("about:blank");
        Robolectric.buildActivity(AlipayMiniProgramCallbackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("xcqp://alipay/callback?result=cancel"))).setup();
        assertEquals("javascript:unionPayCallbackMethod('fail')", page.getLastLoadedUrl());
    }
}
