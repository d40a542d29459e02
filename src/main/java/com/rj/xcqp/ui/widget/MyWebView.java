/*
 * Hosts the app's H5 pages and bridges them to native features. initDef must run first: it stores
 * the host screen, which host() needs for every outside link, payment and picker. It also enables
 * JavaScript and storage, keeps the app's own addresses inside the view, sends others to other
 * apps, and installs MyJS. webViewLoad then turns mUrl into a full address. Page calls arrive on
 * the bridge thread and are posted to the main thread. From there they go either to the host's
 * Interface or to pay, unionPay and weixinLogin, which report through EventBus codes; values go
 * back to the page through callPage.
 */
package com.rj.xcqp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.data.PayResultBean;
import com.rj.xcqp.data.UnionPayResultBean;
import com.rj.xcqp.data.WeChatBean;
import com.rj.xcqp.data.newRefush;
import com.rj.xcqp.module.WebViewProgressBar;
import com.rj.xcqp.scan.ScanActivity;
import com.rj.xcqp.ui.activity.CostomCameraActivity;
import com.rj.xcqp.ui.activity.MapSelectActivity;
import com.rj.xcqp.ui.base.IBaseDisplay;
import com.rj.xcqp.utils.Constants;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.MyLocManager;
import com.rj.xcqp.utils.MyToastUtil;
import com.rj.xcqp.utils.SPManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.Map;

/**
 * The app's web view for the H5 pages. A relative route (mUrl) loads from the downloaded H5 package
 * (Constants.H5Path) when it is there, else from the H5 address (SPManager.getH5URL()); both are
 * one page app with hash routes. The page reaches the app through the bridge MyJS
 * (window.android) and gets the answers as calls of its own functions.
 */
public class MyWebView extends WebView {
    /** The bridge's name on the page. */
    public static final String JS_NAME = "android";
    /** PayResultBean / UnionPayResultBean types. */
    public static final int PAY_WECHAT = 2;
    public static final int PAY_ALIPAY = 3;

    /** The route or address to load. */
    public String mUrl;
    /** 1 when the page lets the back key close the screen; set by the page. */
    public int backIndex;
    /** Set while a union payment is away in another app; cleared by its answer. */
    public boolean isApplicationBroughtToBackground;
    /** What the page asks to refresh when its screen closes (cart 100010, my 100020); set by the page. */
    public int refreshCart;
    public int refreshMy;
    public int refreshIndex;

    /**
     * Null until initDef runs, so host() and every path through it need initDef first.
     */
    private IBaseDisplay display;

    /**
     * The constructors only build the view; nothing works until initDef is called.
     */
    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param display     the screen that hosts the page
     * @param inf         the host's answers to the page's calls
     * @param progressBar shows the loading progress; may be null
     */
    public void initDef(IBaseDisplay display, MyJS.Interface inf, WebViewProgressBar progressBar) {
        this.display = display;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The downloaded H5 package is opened from the app's files.
        settings.setAllowFileAccess(true);
        // The client's view of each address decides whether it stays in the page or leaves.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the app's own pages open here; the bridge is for them alone.
                if (isOwn(url)) {
                    // Returning false lets the web view load the address itself.
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Another app opens the address only if one can handle it.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    host().startActivity(intent);
                }
                // Returning true keeps a foreign address out of the view even when no app handled
                // it, so the tap then does nothing.
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar shows only while loading is under 100 and hides at 100.
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Only the @JavascriptInterface methods of MyJS are visible to the page as window.android.
        addJavascriptInterface(new MyJS(this, inf), JS_NAME);
    }

    /** The map's privacy consent (AMap), given before the page's map is used. */
    public void initLocation(Activity act) {
        MyLocManager.Companion.initDef(act);
    }

    public void webViewLoad(Activity act) {
        // The act parameter plays no part in the address. The package is checked at each load, so
        // one downloaded later is picked up next time.
        loadUrl(resolve(mUrl));
    }

    /** The address of a route: an absolute address stays as it is. */
    static String resolve(String route) {
        // A null route is treated as "", which loads the app's start route "#/".
        if (route == null) {
            route = "";
        }
        // Anything that begins with a URI scheme and a colon is returned unchanged. Example:
        // "goods/detail?id=15" has a "/" before any colon, so it does not match.
        if (route.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return route;
        }
        // The leading slash is dropped so the hash route never becomes "#//". Example: "/cart"
        // becomes "cart".
        if (route.startsWith("/")) {
            route = route.substring(1);
        }
        File index = new File(Constants.H5Path, "index.html");
        // The downloaded package wins whenever its index.html exists. Example: "cart" becomes the
        // file URI of that index.html plus "#/cart", or else the H5 address plus "#/cart".
        String base = index.isFile() ? Uri.fromFile(index).toString() : SPManager.getH5URL();
        return base + "#/" + route;
    }

    /** Hands the renewed login to the page. */
    public void refreshToken(LoginData data) {
        callPage("setLoginData", data);
    }

    /** The photo of the ID card camera (a data URL) to the page. */
    public void setIdCardInfo(String info) {
        callPage("setIdCardInfo", info);
    }

    /** A code read by the scan screen goes to the page. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ScanActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            callPage("scanCallbackMethod", data.getStringExtra(ScanActivity.RESULT));
        }
    }

    /** Calls a page function with one value, written as JSON (so a string cannot break out). */
    private void callPage(String function, Object value) {
        // Example: setIdCardInfo with the string abc becomes setIdCardInfo("abc"), and LoginData
        // becomes an object literal. The script's result is ignored.
        evaluateJavascript(function + "(" + GsonUtils.toJson(value) + ")", null);
    }

    private Activity host() {
        return display.getActivity();
    }

    /** True for a page of the downloaded H5 package or of the H5 address. */
    private static boolean isOwn(String url) {
        Uri uri = Uri.parse(url);
        // A file page counts as own only if it lies under the package directory; the directory
        // path alone does not match.
        if ("file".equals(uri.getScheme())) {
            String dir = new File(Constants.H5Path, "index.html").getParentFile().getAbsolutePath();
            return uri.getPath() != null && uri.getPath().startsWith(dir + "/");
        }
        Uri base = Uri.parse(String.valueOf(SPManager.getH5URL()));
        // Scheme and authority must both match the H5 address. Authority includes the port, so the
        // same host on another port counts as foreign.
        return uri.getAuthority() != null && TextUtils.equals(uri.getScheme(), base.getScheme())
                && uri.getAuthority().equals(base.getAuthority());
    }

    /** WeChat Pay answers in WXPayEntryActivity; Alipay here. Both reach the page as 27/28/5001. */
    void pay(PayResultBean bean) {
        WeChatBean wx = bean == null ? null : bean.getWxParam();
        // WeChat needs type 2 and its parameters. Anything else that is not a complete Alipay
        // request ends in 28.
        if (bean != null && bean.getType() == PAY_WECHAT && wx != null) {
            IWXAPI api = weChat();
            if (api == null) {
                EventBusUtils.post(28, null);
                return;
            }
            PayReq req = new PayReq();
            req.appId = wx.getAppid();
            req.partnerId = wx.getPartnerid();
            req.prepayId = wx.getPrepayid();
            req.packageValue = wx.getPackageX();
            req.nonceStr = wx.getNoncestr();
            req.timeStamp = wx.getTimestamp();
            req.sign = wx.getSign();
            // sendReq returning false means WeChat was not opened, reported as 28.
            if (!api.sendReq(req)) {
                EventBusUtils.post(28, null);
            }
        } else if (bean != null && bean.getType() == PAY_ALIPAY && !TextUtils.isEmpty(bean.getAliParam())) {
            // The activity is read on the main thread before the worker starts.
            Activity act = host();
            // payV2 waits for the end of the payment: not on the main thread.
            new Thread(() -> {
                Map<String, String> result = new PayTask(act).payV2(bean.getAliParam(), true);
                String status = result.get("resultStatus");
                // Status "9000" posts 27, "6001" posts 5001, and any other or missing status posts
                // 28. The event is posted from this worker thread.
                EventBusUtils.post("9000".equals(status) ? 27 : "6001".equals(status) ? 5001 : 28, null);
            }).start();
        } else {
            EventBusUtils.post(28, null);
        }
    }

    /**
     * A payment in a mini program of WeChat (its answer comes through WXEntryActivity) or of Alipay
     * (AlipayMiniProgramCallbackActivity): 34–38. When none comes, the host tells the page 'none'.
     */
    void unionPay(UnionPayResultBean bean) {
        if (bean != null && bean.getType() == PAY_WECHAT) {
            IWXAPI api = weChat();
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getWechat_original_id();
            req.path = bean.getWxParam();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            // Set only when WeChat was actually asked to open the mini program. A missing app or a
            // refused request posts 35 instead.
            isApplicationBroughtToBackground = api != null && api.sendReq(req);
            if (!isApplicationBroughtToBackground) {
                EventBusUtils.post(35, null);
            }
        } else if (bean != null && bean.getType() == PAY_ALIPAY && !TextUtils.isEmpty(bean.getAliParam())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAliParam()));
            // aliParam is opened as a URI in another app. If no app takes it, a toast shows and 38
            // is posted.
            if (intent.resolveActivity(getContext().getPackageManager()) == null) {
                MyToastUtil.show("请先安装支付宝");
                EventBusUtils.post(38, null);
                return;
            }
            // Set before leaving, so the flag is already up when this app goes to the background.
            isApplicationBroughtToBackground = true;
            host().startActivity(intent);
        } else {
            EventBusUtils.post(35, null);
        }
    }

    /** WeChat log-in: its code comes back through WXEntryActivity as 12000. */
    void weixinLogin() {
        // Without WeChat, weChat has already shown its message and no request is sent.
        IWXAPI api = weChat();
        if (api != null) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "xcqp_h5";
            api.sendReq(req);
        }
    }

    /** The WeChat API, or null (with a message) when WeChat is not installed. */
    private IWXAPI weChat() {
        // A new API object on every call. registerApp runs only after the installed check passes.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), Constants.WEIXIN_APPID, true);
        if (!api.isWXAppInstalled()) {
            MyToastUtil.show("请先安装微信");
            return null;
        }
        api.registerApp(Constants.WEIXIN_APPID);
        return api;
    }

    /**
     * The bridge the page calls (window.android). Its calls arrive on the web view's own thread and
     * are carried over to the main thread.
     */
    public static class MyJS {
        private final MyWebView web;
        private final Interface inf;

        MyJS(MyWebView web, Interface inf) {
            this.web = web;
            this.inf = inf;
        }

        /** What the hosting screen answers. */
        public interface Interface {
            void refreshToken();

            void shareUrl(String urlStr);

            void goBack();

            void startScan();

            void uploadImg();
        }

        /** The stored login (JSON), "" when there is none. */
        @JavascriptInterface
        public String getLoginData() {
            // Read synchronously on the bridge thread and returned straight to the page as a
            // string.
            LoginData data = SPManager.getLoginData();
            return data == null ? "" : GsonUtils.toJson(data);
        }

        @JavascriptInterface
        public void refreshToken() {
            // Each call is posted to the view's main thread, so the host's handlers never run on
            // the bridge thread.
            web.post(inf::refreshToken);
        }

        @JavascriptInterface
        public void shareUrl(String urlStr) {
            web.post(() -> inf.shareUrl(urlStr));
        }

        @JavascriptInterface
        public void goBack() {
            web.post(inf::goBack);
        }

        @JavascriptInterface
        public void startScan() {
            web.post(inf::startScan);
        }

        @JavascriptInterface
        public void uploadImg() {
            web.post(inf::uploadImg);
        }

        @JavascriptInterface
        public void setBackIndex(int backIndex) {
            // Posted, so fields read by the host on the main thread are written there too.
            web.post(() -> web.backIndex = backIndex);
        }

        /** {"cart":…, "my":…, "index":…}: what to refresh when the screen closes. */
        @JavascriptInterface
        public void setRefresh(String json) {
            // Parsed on the bridge thread. A null result leaves all three refresh fields
            // unchanged.
            newRefush refresh = GsonUtils.fromJson(json, newRefush.class);
            if (refresh == null) {
                return;
            }
            web.post(() -> {
                web.refreshCart = refresh.getCart();
                web.refreshMy = refresh.getMy();
                web.refreshIndex = refresh.getIndex();
            });
        }

        /** PayResultBean JSON; the answer is payCallbackMethod. */
        @JavascriptInterface
        public void pay(String json) {
            // Parsed here; a bean that is null or incomplete ends in 28 from pay.
            PayResultBean bean = GsonUtils.fromJson(json, PayResultBean.class);
            web.post(() -> web.pay(bean));
        }

        /** UnionPayResultBean JSON; the answer is unionPayCallbackMethod. */
        @JavascriptInterface
        public void unionPay(String json) {
            UnionPayResultBean bean = GsonUtils.fromJson(json, UnionPayResultBean.class);
            web.post(() -> web.unionPay(bean));
        }

        /** The map picker (MapSelectActivity); the answer is goSearchMapMethod (1001). */
        @JavascriptInterface
        public void goSearchMap() {
            // Opened with empty start values for both parameters.
            web.post(() -> MapSelectActivity.start(web.host(), "", ""));
        }

        /** The ID card camera; the answer is setIdCardInfo (40). */
        @JavascriptInterface
        public void takeIdCard() {
            web.post(() -> web.host().startActivity(new Intent(web.host(), CostomCameraActivity.class)));
        }

        /** WeChat log-in; the answer is goThirdLoginWeixinCallback (12000). */
        @JavascriptInterface
        public void goThirdLoginWeixin() {
            web.post(web::weixinLogin);
        }
    }
}
