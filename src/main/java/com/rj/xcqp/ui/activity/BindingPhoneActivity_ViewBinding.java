/*
 * Binds the phone-binding screen's views into BindingPhoneActivity fields and routes clicks on the
 * login button and the send-code timer view to the activity's onClicked(View). The two click
 * targets are also kept here so unbind can remove their listeners after nulling the activity's
 * fields. Build it on the UI thread once the layout is set, and unbind it exactly once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;
import com.rj.xcqp.widget.TimerTextView;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View userLoginView;

  private View ttvSendCodeView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", AppCompatEditText.class);
    // A missing id or a wrong view class makes this throw IllegalStateException with the quoted
    // description, before any later field is bound.
    view = Utils.findRequiredView(source, R.id.user_login, "field 'user_login' and method 'onClicked'");
    target.user_login = Utils.castView(view, R.id.user_login, "field 'user_login'", TextView.class);
    userLoginView = view;
    // Both targets call the same onClicked, so the activity must branch on p0's id. Debouncing
    // means a rapid second tap is ignored while the first is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.user_agreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'user_agreement'", TextView.class);
    target.privacy_agreement = Utils.findRequiredViewAsType(source, R.id.privacy_agreement, "field 'privacy_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ttvSendCode, "field 'ttvSendCode' and method 'onClicked'");
    target.ttvSendCode = Utils.castView(view, R.id.ttvSendCode, "field 'ttvSendCode'", TimerTextView.class);
    ttvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Because target is nulled on the first call, a repeat unbind fails fast instead of touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.user_mobile = null;
    target.user_login = null;
    target.user_agreement = null;
    target.privacy_agreement = null;
    target.ttvSendCode = null;
    target.etCode = null;

    // Listeners are detached so the views stop referencing the activity through the captured
    // target.
    userLoginView.setOnClickListener(null);
    userLoginView = null;
    ttvSendCodeView.setOnClickListener(null);
    ttvSendCodeView = null;
  }
}
