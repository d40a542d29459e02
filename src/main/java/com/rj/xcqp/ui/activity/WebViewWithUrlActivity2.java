/*
 * Hosts a MyWebView page whose address comes from the "urlStr" extra, and connects that page to
 * native features. The page calls into this screen through its JS interface for token refresh,
 * WeChat sharing, scanning, going back and image upload. Results go back to the page by loading
 * javascript: URLs. Payment, map search, ID card and WeChat login results arrive as EventBus codes
 * while the screen is registered, which is from its first onResume to onDestroy. Leaving posts
 * code 39, then either steps back in the web history or posts the page's refresh flags under
 * 100100 and finishes.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rj.xcqp.R;
import com.rj.xcqp.data.EventBusBean;
import com.rj.xcqp.data.LoginData;
import com.rj.xcqp.databinding.ActivityWebviewBinding;
import com.rj.xcqp.network.NetService;
import com.rj.xcqp.network.NetworkTransformer;
import com.rj.xcqp.network.RetrofitClient;
import com.rj.xcqp.network.RxCallback;
import com.rj.xcqp.scan.ScanActivity;
import com.rj.xcqp.ui.base.BaseActivity;
import com.rj.xcqp.ui.widget.MyWebView;
import com.rj.xcqp.utils.EventBusUtils;
import com.rj.xcqp.utils.GlideEngine;
import com.rj.xcqp.utils.LogUtils;
import com.rj.xcqp.utils.MyAppUtils;
import com.rj.xcqp.utils.MyToastUtil;
import com.rj.xcqp.utils.OtherUtils;
import com.rj.xcqp.utils.SPManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewWithUrlActivity2 extends BaseActivity<ActivityWebviewBinding> implements UMShareListener {


    /**
     * bindView gives this extra to the web view as mUrl before the page is loaded.
     */
    public static void start(Context context, String urlStr) {
        Intent intent = new Intent(context, WebViewWithUrlActivity2.class);
        intent.putExtra("urlStr", urlStr);
        context.startActivity(intent);
    }

    /** The older screens' start: type tells where they come from; the page does not read it. */
    public static void start(Context context, String urlStr, int type) {
        Intent intent = new Intent(context, WebViewWithUrlActivity2.class);
        intent.putExtra("urlStr", urlStr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // initDef comes first so the page's bridge is wired to webViewInf; mUrl and location are
        // set before webViewLoad is called.
        b.webView.initDef(this, webViewInf, null);
        b.webView.mUrl = getIntent().getStringExtra("urlStr");
        b.webView.initLocation(this);
        b.webView.webViewLoad(this);

    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called, so the key only steps back or leaves when the
        // web view's backIndex is 1; any other value makes it do nothing.
        if (b.webView.backIndex == 1) agoBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus throws if the same subscriber
        // registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // If the web view flagged a trip to the background and no payment event has cleared the
        // flag, the page is told 'none' for union pay on return; the reset makes this happen once.
        if (b.webView.isApplicationBroughtToBackground) {
            b.webView.loadUrl("javascript:unionPayCallbackMethod('none')");
            b.webView.isApplicationBroughtToBackground = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Because unregistering waits until destroy, events posted while another screen is on top
        // still reach this page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        // Any event clears the background flag first, so onResume does not also report 'none'
        // after a real result.
        b.webView.isApplicationBroughtToBackground = false;
        // 27, 28 and 5001 map to payCallbackMethod success, fail and cancel; 34 or 37, 35 or 38,
        // and 36 map to unionPayCallbackMethod success, fail and cancel; unlisted codes are
        // ignored.
        switch (eventBusBean.getCode()) {
            case 27:
                b.webView.loadUrl("javascript:payCallbackMethod('success')");
                break;
            case 28:
                b.webView.loadUrl("javascript:payCallbackMethod('fail')");
                break;

            case 5001:
                b.webView.loadUrl("javascript:payCallbackMethod('cancel')");
                break;

            case 34:
            case 37:
                b.webView.loadUrl("javascript:unionPayCallbackMethod('success')");
                break;
            case 35:
            case 38:
                b.webView.loadUrl("javascript:unionPayCallbackMethod('fail')");
                break;
            case 36:
                b.webView.loadUrl("javascript:unionPayCallbackMethod('cancel')");
                break;
            case 1001://地图搜索页
                // The JSON is inlined without quotes, so the page gets it as an object literal
                // argument.
                String json = GsonUtils.toJson(eventBusBean.getData());
                b.webView.loadUrl("javascript:goSearchMapMethod(" + json + ")");
                break;
            case 40://身份证回调

                // toString() is called on the data, so code 40 must carry non-null data.
                b.webView.setIdCardInfo(eventBusBean.getData().toString());
                break;
            case 12000:
                Object data = eventBusBean.getData();
                // The data goes inside single quotes; null data becomes the text null.
                b.webView.loadUrl("javascript:goThirdLoginWeixinCallback('" + data + "')");
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both the web view and the share SDK.
        b.webView.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshToken() {

    }

    public void reqGetToken() {
        // On success the web view gets the new LoginData; on failure the stored login and mobile
        // are cleared and the login screen opens on top of this one, which is not finished.
        NetService.INSTANCE.getToken(this, new RxCallback<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                getToken(data);
            }

            @Override
            public void onError(Throwable error) {
                MyToastUtil.show(error.getMessage());
                SPManager.removeLoginData();
                SPManager.RemoveMobile();
                LoginActivity.start(WebViewWithUrlActivity2.this, true);
            }
        });
    }

    /**
     * Bridge handlers given to the web view in bindView; goBack goes through agoBack, which does
     * its UI work inside runOnUiThread.
     */
    private final MyWebView.MyJS.Interface webViewInf = new MyWebView.MyJS.Interface() {
        @Override
        public void refreshToken() {

            reqGetToken();
        }

        @Override
        public void shareUrl(String urlStr) {
            // The page's address goes to WeChat through the share SDK, as the invite screen shares
            // its link; the progress dialog is hidden in onStart, and the results come back to this
            // screen's UMShareListener methods.
            showProgressDialog();
            UMWeb web = new UMWeb(urlStr);
            web.setThumb(new UMImage(getContext(), R.mipmap.share_image));
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(WebViewWithUrlActivity2.this)
                    .share();
        }


        @Override
        public void goBack() {

            agoBack();
        }

        @Override
        public void startScan() {
            ScanActivity.Companion.start(WebViewWithUrlActivity2.this);
        }

        @Override
        public void uploadImg() {
            // isGranted is true only when every named permission is granted; otherwise an
            // explanation dialog comes before the picker.
            if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES")) {
                MessageDialog.show("获取访问照片、相机权限", "用于上传图片", "去授权", "暂不").setOkButtonClickListener((baseDialog, v) -> {
                    openImage();
                    PopNotification.show("获取访问照片、相机权限，用于上传图片").showLong();
                    baseDialog.dismiss();
                    return true;
                }).setCancelButtonClickListener((baseDialog, v) -> {
                    baseDialog.dismiss();
                    return false;
                }).setCancelable(false);
            } else {
                openImage();
            }

        }
    };

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // onStart is the first share callback, so the dialog shown in shareUrl is hidden here;
        // error and cancel only log.
        hideProgressDialog();
        LogUtils.i("UM_SHARE", "onStart");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        LogUtils.i("UM_SHARE", "onResult = " + share_media.getName());
        MyToastUtil.show("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        LogUtils.i("UM_SHARE", "onError");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        LogUtils.i("UM_SHARE", "onCancel");
    }

    private void getToken(LoginData data) {
        b.webView.refreshToken(data);
    }

    private void agoBack() {
        // Code 39 is posted on every exit attempt, before the history check.
        EventBusUtils.post(39, null);
        runOnUiThread(() -> {
            // While the page has history the web view steps back. Only on its first page does the
            // screen close, posting a JSON string with the cart, my and index refresh flags under
            // 100100.
            if (b.webView.canGoBack()) {
                b.webView.goBack();
            } else {
                JsonObject jsonObj = new JsonObject();
                jsonObj.addProperty("cart", b.webView.refreshCart);
                jsonObj.addProperty("my", b.webView.refreshMy);
                jsonObj.addProperty("index", b.webView.refreshIndex);
                EventBusUtils.post(100100, jsonObj.toString());
                finish();
            }
        });
    }

    /**
     * Holds the last picked photos; they go to setSelectedData so the picker opens with them
     * checked, and each new result replaces them.
     */
    private final ArrayList<LocalMedia> selImageList = new ArrayList<>();

    private void openImage() {

        // Images only, at most 3, compressed through MyAppUtils.defLuban before they are returned.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine((CompressFileEngine) MyAppUtils::defLuban)
                .setMaxSelectNum(3)
                .setSelectedData(selImageList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        selImageList.clear();
                        selImageList.addAll(result);
                        // The picked photos go up as base64 images, as the older screens upload;
                        // the page receives the JSON array of their URLs, in the picked order.
                        List<String> images = new ArrayList<>();
                        for (LocalMedia media : result) {
                            images.add(OtherUtils.bitmapToString(media.getAvailablePath()));
                        }
                        RetrofitClient.getMService().uploadImage(GsonUtils.toJson(images))
                                .compose(new NetworkTransformer<>(WebViewWithUrlActivity2.this))
                                .subscribe(new RxCallback<List<String>>() {
                                    @Override
                                    public void onSuccess(List<String> data) {
                                        // The URL list is inlined as JSON inside single quotes, so
                                        // the page receives a string it must parse.
                                        b.webView.loadUrl("javascript:UpLoadImgMethod('" + GsonUtils.toJson(data) + "')");
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
