/*
 * Shows one message. start puts the id in the intent, and initialize reads it into mId, sets up
 * the web view and asks the presenter for the detail. When the presenter calls back messageDetail,
 * the title, time and web content are filled in. The toolbar delete action confirms through a
 * dialog and asks the presenter to delete the same mId. On the messageDelete callback the screen
 * shows a toast, posts event code 26 and closes. mId is the one piece of state that ties the load
 * request and the delete request together.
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
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.mirkowu.statusbarutil.StatusBarUtil;
import com.rj.xcqp.R;
import com.rj.xcqp.base.ToolbarActivity;
import com.rj.xcqp.bean.MessageDetailBean;
import com.rj.xcqp.ui.contract.MessageDetailContract;
import com.rj.xcqp.ui.presenter.MessageDetailPresenter;
import com.rj.xcqp.utils.DiaLogUtils;
import com.rj.xcqp.utils.EventBusUtils;
import com.softgarden.baselibrary.dialog.PromptDialog;
import com.softgarden.baselibrary.utils.ContextUtil;
import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MessageDetailActivity extends ToolbarActivity<MessageDetailPresenter> implements MessageDetailContract.Display {
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.mWebView)
    WebView mWebView;

    /**
     * Set once in initialize and reused by the delete confirmation, so both requests always name
     * the same message.
     */
    String mId;
    WebSettings settings;

    /**
     * The "idStr" key must match the one read back in initialize; a null id is passed through to
     * the presenter unchanged.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("idStr", id);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // The right-hand "删除" text opens the confirmation dialog rather than deleting at once.
        return builder.setTitle("消息详情")
                .addRightText("删除", v -> rightClick())
                .setBottomDivider(ContextUtil.getColor(R.color.viewLine), 1);
    }

    private void rightClick() {
        DiaLogUtils.showTipDialog(getContext(), "", "确定删除该消息？", "取消", "确认", new PromptDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(PromptDialog dialog, boolean isOk) {
                // Only a confirmed choice reaches the presenter; cancelling closes the dialog and
                // leaves the message in place.
                if (isOk)
                    getPresenter().messageDelete(mId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarPadding(getContext(), mRootView);
        initWebview();
        // mId has to be set before messageDetail is requested, because the later delete relies on
        // the same field.
        mId = getIntent().getStringExtra("idStr");
        getPresenter().messageDetail(mId);
    }

    private void initWebview() {
        settings = mWebView.getSettings();
        //设置webView支持javascript脚本
        settings.setJavaScriptEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // SINGLE_COLUMN lays page content out in a column the width of the view.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // A transparent background lets the activity layout show behind the page.
        mWebView.setBackgroundColor(ActivityCompat.getColor(getActivity(), R.color.transparent)); // 设置背景色
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same view and true is returned, so navigation
                // stays in the screen instead of going to another app.
                L.i("webView", "url = " + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Adds nothing beyond the default behaviour.
                super.onPageFinished(webView, s);
            }
        });
    }

    @Override
    public MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter();
    }

    /**
     * Presenter callback once the detail has been fetched.
     */
    @Override
    public void messageDetail(MessageDetailBean bean) {
        initViews(bean);
    }

    private void initViews(MessageDetailBean bean) {
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getTime());
        // The message body is the page at the bean's URL, not text held in the bean.
        mWebView.loadUrl(bean.getUrl());
    }

    @Override
    public void messageDelete(String id) {
        ToastUtil.s("删除成功");
        // Subscribers listening for code 26 are told before the screen closes; the payload is
        // null.
        EventBusUtils.post(26, null);
        finish();
    }


}
