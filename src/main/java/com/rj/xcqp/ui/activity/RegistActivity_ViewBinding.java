/*
 * Connects RegistActivity's annotated fields and click method to its layout. The constructor finds
 * each required view under a root view, casts it and stores it in the activity, and for the eight
 * clickable ids also keeps its own reference and installs a listener that forwards to
 * target.onClick. unbind reverses this: it nulls the activity's fields, detaches and drops those
 * listeners, and may run only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;
import com.rj.xcqp.widget.TimerTextView;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private RegistActivity target;

  /**
   * These private copies exist because unbind nulls the activity's fields before detaching
   * listeners, so it still needs its own references to the views.
   */
  private View ttvSendCodeView;

  private View tvProtocolView;

  private View stvPrivacyView;

  private View tvRegisterView;

  private View rlEyeView;

  private View rlEye2View;

  private View regist_clear_phoneView;

  private View regist_clear_nameView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
    // For clickable views the lookup and the cast are separate steps, because the uncast View is
    // kept for the listener. The description string appears in the error if the id is missing or
    // the type is wrong.
    view = Utils.findRequiredView(source, R.id.ttvSendCode, "field 'ttvSendCode' and method 'onClick'");
    target.ttvSendCode = Utils.castView(view, R.id.ttvSendCode, "field 'ttvSendCode'", TimerTextView.class);
    ttvSendCodeView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = Utils.castView(view, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvPrivacy, "field 'stvPrivacy' and method 'onClick'");
    target.stvPrivacy = Utils.castView(view, R.id.stvPrivacy, "field 'stvPrivacy'", TextView.class);
    stvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUsernaame = Utils.findRequiredViewAsType(source, R.id.etUsernaame, "field 'etUsernaame'", AppCompatEditText.class);
    target.et_passward = Utils.findRequiredViewAsType(source, R.id.et_passward, "field 'et_passward'", AppCompatEditText.class);
    target.et_passward2 = Utils.findRequiredViewAsType(source, R.id.et_passward2, "field 'et_passward2'", AppCompatEditText.class);
    // The eye indicators are bound as plain Views with no cast, matching their declared type.
    target.vEye = Utils.findRequiredView(source, R.id.vEye, "field 'vEye'");
    view = Utils.findRequiredView(source, R.id.rlEye, "field 'rlEye' and method 'onClick'");
    target.rlEye = Utils.castView(view, R.id.rlEye, "field 'rlEye'", RelativeLayout.class);
    rlEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vEye2 = Utils.findRequiredView(source, R.id.vEye2, "field 'vEye2'");
    view = Utils.findRequiredView(source, R.id.rlEye2, "field 'rlEye2' and method 'onClick'");
    target.rlEye2 = Utils.castView(view, R.id.rlEye2, "field 'rlEye2'", RelativeLayout.class);
    rlEye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_clear_phone, "field 'regist_clear_phone' and method 'onClick'");
    // The clear controls are likewise plain Views, so the same object goes to both the activity
    // field and the listener reference.
    target.regist_clear_phone = view;
    regist_clear_phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_clear_name, "field 'regist_clear_name' and method 'onClick'");
    target.regist_clear_name = view;
    regist_clear_nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called on the UI thread. A second call throws IllegalStateException instead of failing
   * on null fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeat call is caught even if later steps
    // fail.
    this.target = null;

    target.mRootView = null;
    target.etPhone = null;
    target.etCode = null;
    target.ttvSendCode = null;
    target.mCheckBox = null;
    target.tvProtocol = null;
    target.stvPrivacy = null;
    target.tvRegister = null;
    target.etUsernaame = null;
    target.et_passward = null;
    target.et_passward2 = null;
    target.vEye = null;
    target.rlEye = null;
    target.vEye2 = null;
    target.rlEye2 = null;
    target.regist_clear_phone = null;
    target.regist_clear_name = null;

    // Removing each listener releases the reference that the anonymous class holds to the
    // activity.
    ttvSendCodeView.setOnClickListener(null);
    ttvSendCodeView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    stvPrivacyView.setOnClickListener(null);
    stvPrivacyView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    rlEyeView.setOnClickListener(null);
    rlEyeView = null;
    rlEye2View.setOnClickListener(null);
    rlEye2View = null;
    regist_clear_phoneView.setOnClickListener(null);
    regist_clear_phoneView = null;
    regist_clear_nameView.setOnClickListener(null);
    regist_clear_nameView = null;
  }
}
