/*
 * Connects SecurityCheckActivity's fields to views in its decor view and sends taps on the
 * send-code and next views to the activity's onClick. The one-argument constructor passes the
 * window's decor view to the two-argument one, which finds each required id, casts it to the
 * field's type and stores it, attaching debounced click listeners to the two tappable views. Those
 * views are also kept here so unbind can clear the listeners after nulling the activity's fields.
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

public class SecurityCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards signals that bindings were already cleared.
   */
  private SecurityCheckActivity target;

  private View sendCodeView;

  private View nextView;

  @UiThread
  public SecurityCheckActivity_ViewBinding(SecurityCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCheckActivity_ViewBinding(final SecurityCheckActivity target, View source) {
    this.target = target;

    View view;
    target.safety_text = Utils.findRequiredViewAsType(source, R.id.safety_text, "field 'safety_text'", TextView.class);
    target.safety_phone = Utils.findRequiredViewAsType(source, R.id.safety_phone, "field 'safety_phone'", TextView.class);
    target.safety_verification_code = Utils.findRequiredViewAsType(source, R.id.safety_verification_code, "field 'safety_verification_code'", AppCompatEditText.class);
    // The description names both the field and onClick so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.safety_SendCode, "field 'safety_SendCode' and method 'onClick'");
    // castView checks the found view against TimerTextView, the type getCode relies on to start
    // its countdown.
    target.safety_SendCode = Utils.castView(view, R.id.safety_SendCode, "field 'safety_SendCode'", TimerTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_Next, "field 'safety_Next' and method 'onClick'");
    target.safety_Next = Utils.castView(view, R.id.safety_Next, "field 'safety_Next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCheckActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safety_text = null;
    target.safety_phone = null;
    target.safety_verification_code = null;
    target.safety_SendCode = null;
    target.safety_Next = null;
    target.mRootView = null;

    // Detaching listeners drops the references from these views back to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
