/*
 * Connects an activity's layout to its fields and sends taps on the forget-the-password text to
 * the activity's onClicked handler, then undoes this on unbind. The constructor finds the required
 * views under a root view, keeps the clickable view so its listener can be removed later, and
 * unbind clears everything once, throwing on a second call.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class ChangeThePaymentPasswordActivity1_ViewBinding implements Unbinder {
  private ChangeThePaymentPasswordActivity1 target;

  private View forgetThePasswordView;

  @UiThread
  public ChangeThePaymentPasswordActivity1_ViewBinding(
      ChangeThePaymentPasswordActivity1 ChangeThePaymentPasswordActivity1) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(ChangeThePaymentPasswordActivity1, ChangeThePaymentPasswordActivity1.getWindow().getDecorView());
  }

  @UiThread
  public ChangeThePaymentPasswordActivity1_ViewBinding(final ChangeThePaymentPasswordActivity1 target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.forget_the_password, "field 'forget_the_password' and method 'onClicked'");
    target.forget_the_password = Utils.castView(view, R.id.forget_the_password, "field 'forget_the_password'", TextView.class);
    forgetThePasswordView = view;
    // Quick repeated taps are debounced, so onClicked is not run twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicked(clickedView);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeThePaymentPasswordActivity1 target = this.target;
    // Clearing target before the fields makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forget_the_password = null;
    target.mRootView = null;

    // Detaching the listener drops the view's reference to the activity.
    forgetThePasswordView.setOnClickListener(null);
    forgetThePasswordView = null;
  }
}
