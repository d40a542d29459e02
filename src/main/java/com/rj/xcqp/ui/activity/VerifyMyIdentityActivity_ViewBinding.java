/*
 * Ties the identity-check screen's views to fields of VerifyMyIdentityActivity and forwards clicks
 * on the get-code and set-password views to onClicked. Each required view is found by id under the
 * source view and type-checked. The two clickable views are also kept here, so unbind can remove
 * their listeners after clearing the target's fields. A second unbind throws
 * IllegalStateException.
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

public class VerifyMyIdentityActivity_ViewBinding implements Unbinder {
  private VerifyMyIdentityActivity target;

  private View getCodeClickView;

  private View goSetPasswordClickView;

  @UiThread
  public VerifyMyIdentityActivity_ViewBinding(VerifyMyIdentityActivity target) {
    // Defaults the lookup root to the decor view, so the activity's layout must already be under
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMyIdentityActivity_ViewBinding(final VerifyMyIdentityActivity target, View source) {
    this.target = target;

    View view;
    target.edittext_phone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittext_phone'", AppCompatEditText.class);
    target.edittext_code = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittext_code'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ttv_get_code, "field 'ttv_get_code' and method 'onClicked'");
    target.ttv_get_code = Utils.castView(view, R.id.ttv_get_code, "field 'ttv_get_code'", TimerTextView.class);
    getCodeClickView = view;
    // Debounced, so a rapid second tap on the get-code view is dropped and one tap sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_set_password, "field 'tv_go_set_password' and method 'onClicked'");
    target.tv_go_set_password = Utils.castView(view, R.id.tv_go_set_password, "field 'tv_go_set_password'", TextView.class);
    goSetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyMyIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call fails the check above.
    this.target = null;

    target.edittext_phone = null;
    target.edittext_code = null;
    target.ttv_get_code = null;
    target.tv_go_set_password = null;
    target.mRootView = null;

    // Removing the listeners stops taps from reaching onClicked on an activity whose view fields
    // are now null.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    goSetPasswordClickView.setOnClickListener(null);
    goSetPasswordClickView = null;
  }
}
