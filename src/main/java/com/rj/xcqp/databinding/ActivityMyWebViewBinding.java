/*
 * Gives typed access to the back button, title text and WebView of the activity_my_web_view
 * layout. Every inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.activity_my_web_view, taking DataBindingUtil's default component unless one is passed
 * in. The concrete subclass fills the three final fields once, through the protected constructor.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

public abstract class ActivityMyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views in the order the subclass passes them.
   */
  protected ActivityMyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, TextView titleTv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot as true adds the inflated tree to root; false uses root only for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebViewBinding>inflateInternal(inflater, R.layout.activity_my_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the supplied component.
   */
  @Deprecated
  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebViewBinding>inflateInternal(inflater, R.layout.activity_my_web_view, null, false, component);
  }

  public static ActivityMyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind finds for this layout id on the view.
   */
  @Deprecated
  public static ActivityMyWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWebViewBinding)bind(component, view, R.layout.activity_my_web_view);
  }
}
