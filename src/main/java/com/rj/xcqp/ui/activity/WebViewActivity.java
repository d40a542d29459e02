/*
 * Shows a page in the SDK WebView under a toolbar whose title is chosen by an int type passed
 * through the launching Intent. start() puts the type in the "type" extra, and initialize(),
 * called by the base ToolbarActivity, pads the root view for the status bar. It then reads the
 * type via initToolbar(), configures the web settings and loads the page. The client set there
 * keeps page-triggered navigations inside the same WebView.
 */
package com.rj.xcqp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.L;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends ToolbarActivity {

    /**
     * Values for the "type" extra; TYPE_4 has no case in initToolbar(), so it, like any unknown
     * value, keeps the initial empty title.
     */
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_3 = 3;
    public final static int TYPE_4 = 4;

    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Held from initialize() onward; null before then.
     */
    WebSettings settings;

    /**
     * @param type 展示内容类型
     */
    public static void start(Context context, int type) {
        // The type travels as an int extra under the key "type" and is read back in initToolbar().
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Adds a one-unit bottom divider in the viewLine colour under the toolbar.
        return builder.setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    /**
     * Stays TYPE_1 until initToolbar() reads the Intent; a missing extra also yields TYPE_1.
     */
    int mType = TYPE_1;

    protected void initToolbar() {
        mType = getIntent().getIntExtra("type", TYPE_1);
        String title = "";
        switch (mType) {
            case TYPE_1:
                title = "用户协议";
                break;
            case TYPE_2:
                title = "用户协议";
                break;
            case TYPE_3:
                title = "用户协议";
                break;
        }
        mBaseToolbar.setTitle(title);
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
        // Single-column layout with zoom support but no on-screen zoom buttons.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // A transparent background lets the activity's own background show until the page draws.
        webView.setBackgroundColor(ActivityCompat.getColor(getActivity(), R.color.transparent));
        webView.setWebViewClient(new WebViewClient(){
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.i("webView", "url = " + url);
                view.loadUrl(url);
                return true;
            }
        });
        // The page loads only after the client is set, so even the first redirects pass through
        // shouldOverrideUrlLoading.
        webView.loadUrl("https://github.com/");
    }

    @Override
    public void refreshToken() {

    }

    private void getUrl() {
    }

    /**
     * The layout must contain mRootView and webView, which the binding looks up as required views.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

}
