/*
 * Displays a caller-supplied URL in an android.webkit WebView and, for one caller type, posts an
 * event when a page finishes loading. start() packs the URL and type into the Intent, and
 * initialize() reads them back through initToolbar(). It then configures settings and a client
 * before loading the URL. The client keeps each followed link in this view and, when type is 1,
 * posts event code 2 with a null payload after each finished page.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.utils.EventBusUtils;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.L;

public class WebViewWithUrlActivity extends ToolbarActivity {

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Read from the "urlStr" extra; null if the caller omitted it.
     */
    String mUrlStr;
    WebSettings settings;

    /**
     * Zero when the extra is absent, which skips the page-finished event.
     */
    int type;
    /**
     * @param type 展示内容类型
     */
    public static void start(Context context, String urlStr, int type) {
        Intent intent = new Intent(context, WebViewWithUrlActivity.class);
        intent.putExtra("urlStr", urlStr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    protected void initToolbar() {
        // Sets no title; it only copies the two extras into fields, so it must run before
        // webView.loadUrl reads mUrlStr.
        mUrlStr = getIntent().getStringExtra("urlStr");
        type = getIntent().getIntExtra("type", 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initToolbar();
        settings = webView.getSettings();
        // 设置是否允许执行JavaScript
        settings.setJavaScriptEnabled(true);
        // 设置 是否允许JavaScript弹出window窗口 ，默认JS代码只能打开webview自己的窗口，而不能弹出窗口打开网页。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        webView.setBackgroundColor(ActivityCompat.getColor(getActivity(), R.color.transparent));
        webView.setWebViewClient(new WebViewClient(){
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.i("webView", "url = " + url);
                // Each navigation is reloaded here and consumed, so redirects and link taps stay
                // in this activity.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire for every page loaded, including ones reached by
                // followed links, so type 1 can post the event several times.
                super.onPageFinished(view, url);
                // type 为 1 时，页面加载完成后发送事件通知
                if(type == 1){
                    EventBusUtils.post(2, null);
                }
            }

        });
        // Loads only after the client is attached, so the first page also reports onPageFinished
        // to it.
        webView.loadUrl(mUrlStr);
    }

    @Override
    public void refreshToken() {

    }

    private void rightClick() {

    }

    @Override
    protected int getLayoutId() {
        // Shares the activity_webview layout with WebViewActivity.
        return R.layout.activity_webview;
    }

}
