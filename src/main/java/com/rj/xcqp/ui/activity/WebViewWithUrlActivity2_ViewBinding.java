/*
 * Binds a WebViewWithUrlActivity2's web view and root layout from its view tree and releases them
 * on unbind(). The view with id webView is stored in the field mWebView, so the field and id names
 * differ here. unbind() may run once; the cleared target makes a second call throw.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class WebViewWithUrlActivity2_ViewBinding implements Unbinder {
    private WebViewWithUrlActivity2 target;

    @UiThread
    public WebViewWithUrlActivity2_ViewBinding(WebViewWithUrlActivity2 target) {
        // Decor view as search root; valid only after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewWithUrlActivity2_ViewBinding(WebViewWithUrlActivity2 target, View source) {
        this.target = target;
        // Requires the view under R.id.webView to be an android.webkit.WebView; otherwise the
        // lookup throws and names field mWebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewWithUrlActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches repeated calls.
        this.target = null;
        target.mWebView = null;
        target.mRootView = null;
    }
}
