/*
 * Attaches the webView and mRootView views to a WebViewWithUrlActivity and detaches them in
 * unbind(). The two-argument constructor does all lookups at once, and the one-argument form
 * starts the search from the window decor view. The fields must not be used after unbind(), which
 * sets them to null.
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

public class WebViewWithUrlActivity_ViewBinding implements Unbinder {
    private WebViewWithUrlActivity target;

    @UiThread
    public WebViewWithUrlActivity_ViewBinding(WebViewWithUrlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewWithUrlActivity_ViewBinding(WebViewWithUrlActivity target, View source) {
        this.target = target;
        // Casts to android.webkit.WebView and throws, naming the field, if the view has another
        // type or the id is absent.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewWithUrlActivity target = this.target;
        // Guards against a second unbind(); the binding keeps no other state to check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Both fields are nulled so the activity holds no view references after unbinding.
        target.webView = null;
        target.mRootView = null;
    }
}
