/*
 * Abstract binding type for the VIN scan layout, exposing seven views by id: the back and right
 * TextViews, the FrameLayout ivImg holding the TextView ivImg1 and the ImageView ivImg2, the
 * EditText VinCode and the vinClick TextView. The fields are final and set once from
 * ActivityWxdemoBindingImpl's mapped array. Every static inflate and bind call reaches the data
 * binding library with R.layout.activity_wxdemo, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

/**
 * Binding for R.layout.activity_wxdemo, the VIN scan page: the image area (a prompt, or the
 * recognised picture) and the VIN field with its search button.
 */
public abstract class ActivityWxdemoBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids: VinCode keeps its capital V, while back_btn, right_btn,
   * iv_img and vin_click become camel case.
   */
  @NonNull
  public final EditText VinCode;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final FrameLayout ivImg;

  @NonNull
  public final TextView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView vinClick;

  /**
   * Parameters come in field-name order, not slot order; the Impl therefore passes slot 6 first,
   * for VinCode.
   */
  protected ActivityWxdemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText VinCode, TextView backBtn, FrameLayout ivImg, TextView ivImg1, ImageView ivImg2,
      TextView rightBtn, TextView vinClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VinCode = VinCode;
    this.backBtn = backBtn;
    this.ivImg = ivImg;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.rightBtn = rightBtn;
    this.vinClick = vinClick;
  }

  @NonNull
  public static ActivityWxdemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxdemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityWxdemoBinding>inflateInternal(inflater, R.layout.activity_wxdemo, root, attachToRoot, component);
  }

  /**
   * With no parent, inflateInternal gets root null and attachToRoot false, so the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityWxdemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxdemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxdemoBinding>inflateInternal(inflater, R.layout.activity_wxdemo, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of activity_wxdemo.
   */
  public static ActivityWxdemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxdemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class tied to activity_wxdemo.
    return (ActivityWxdemoBinding)bind(component, view, R.layout.activity_wxdemo);
  }
}
