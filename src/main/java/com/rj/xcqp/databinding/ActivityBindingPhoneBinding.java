/*
 * Gives typed access to the views of the activity_binding_phone layout. The static inflate and
 * bind methods turn a layout resource or an existing view tree into a binding, and the constructor
 * stores each view in a final field. The overloads that take no component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The view array behind the fields is built by
 * ActivityBindingPhoneBindingImpl, and the fields are set once in the constructor and never
 * reassigned.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.TimerTextView;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TimerTextView ttvSendCode;

  /**
   * Typed as a LinearLayout, a container, rather than as a text view.
   */
  @NonNull
  public final LinearLayout tvCode;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userLogin;

  @NonNull
  public final AppCompatEditText userMobile;

  @NonNull
  public final TextView userPrompt;

  /**
   * Arguments arrive already cast by the subclass. _localFieldCount is the number of observable
   * fields the binding watches, and the subclass passes 0.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backBtn, AppCompatEditText etCode, LinearLayout mRootView,
      TextView privacyAgreement, TextView titleTv, TimerTextView ttvSendCode, LinearLayout tvCode,
      TextView tvPrompt, TextView userAgreement, TextView userLogin, AppCompatEditText userMobile,
      TextView userPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.etCode = etCode;
    this.mRootView = mRootView;
    this.privacyAgreement = privacyAgreement;
    this.titleTv = titleTv;
    this.ttvSendCode = ttvSendCode;
    this.tvCode = tvCode;
    this.tvPrompt = tvPrompt;
    this.userAgreement = userAgreement;
    this.userLogin = userLogin;
    this.userMobile = userMobile;
    this.userPrompt = userPrompt;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. With attachToRoot true the
    // inflated view is added to root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere; view must be the root of
    // activity_binding_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
