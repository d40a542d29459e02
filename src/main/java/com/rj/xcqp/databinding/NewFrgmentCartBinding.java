/*
 * Abstract data-binding base for new_frgment_cart that exposes a LinearLayout mRootView and a
 * MyWebView webView. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, either with DataBindingUtil's default component or with one the caller
 * passes in. The concrete class is chosen by the data-binding library from that layout id.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.MyWebView;

public abstract class NewFrgmentCartBinding extends ViewDataBinding {
  public final LinearLayout mRootView;

  public final MyWebView webView;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps the two views
   * a subclass has already resolved.
   */
  protected NewFrgmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mRootView, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRootView = mRootView;
    this.webView = webView;
  }

  public static NewFrgmentCartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFrgmentCartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewFrgmentCartBinding>inflateInternal(inflater, R.layout.new_frgment_cart, root, attachToRoot, component);
  }

  public static NewFrgmentCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFrgmentCartBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false give back a detached view.
    return ViewDataBinding.<NewFrgmentCartBinding>inflateInternal(inflater, R.layout.new_frgment_cart, null, false, component);
  }

  public static NewFrgmentCartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFrgmentCartBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast; bind is looked up by this layout id, so the view
    // must come from new_frgment_cart.
    return (NewFrgmentCartBinding)bind(component, view, R.layout.new_frgment_cart);
  }
}
