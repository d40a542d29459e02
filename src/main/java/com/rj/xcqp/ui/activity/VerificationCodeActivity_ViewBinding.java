/*
 * Connects the verification-code screen's views to fields of VerificationCodeActivity and sends
 * clicks on the get-code and next views to its onClicked method. The constructor finds each view
 * by id under the source view, type-checks it and stores it on the target. For the two clickable
 * views it also keeps its own reference, so unbind can detach their listeners after clearing the
 * target's fields. unbind may run once; a second call throws IllegalStateException.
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

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * Kept apart from target.verification_getcode_tv so the listener can still be removed after that
   * field is nulled.
   */
  private View getCodeClickView;

  private View nextClickView;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.verification_code_tv = Utils.findRequiredViewAsType(source, R.id.verification_code_tv, "field 'verification_code_tv'", TextView.class);
    target.verification_code_phone_tv = Utils.findRequiredViewAsType(source, R.id.verification_code_phone_tv, "field 'verification_code_phone_tv'", TextView.class);
    target.verification_code_et = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verification_code_et'", AppCompatEditText.class);
    // The view is looked up once and serves as both the field value and the listener's view, so
    // onClicked receives this exact view and can switch on its id.
    view = Utils.findRequiredView(source, R.id.verification_getcode_tv, "field 'verification_getcode_tv' and method 'onClicked'");
    target.verification_getcode_tv = Utils.castView(view, R.id.verification_getcode_tv, "field 'verification_getcode_tv'", TimerTextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code_next, "field 'verification_code_next' and method 'onClicked'");
    target.verification_code_next = Utils.castView(view, R.id.verification_code_next, "field 'verification_code_next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Bound only as a typed field, with no click handler.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // The target reference doubles as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verification_code_tv = null;
    target.verification_code_phone_tv = null;
    target.verification_code_et = null;
    target.verification_getcode_tv = null;
    target.verification_code_next = null;
    target.mRootView = null;

    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    // Detaching the listeners stops taps from reaching onClicked after the activity's fields have
    // been nulled.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
