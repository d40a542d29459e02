/*
 * Binds the go-set text and root layout of an activity to its fields, and routes taps on the
 * go-set text to the activity's onClicked handler. The constructor looks views up under a root
 * view and keeps the clickable one for unbind, which clears the fields and listener once and
 * throws on repeat.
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

public class ChangeThePaymentPasswordActivity_ViewBinding implements Unbinder {
  private ChangeThePaymentPasswordActivity target;

  private View tvGoSetView;

  @UiThread
  public ChangeThePaymentPasswordActivity_ViewBinding(ChangeThePaymentPasswordActivity ChangeThePaymentPasswordActivity) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(ChangeThePaymentPasswordActivity, ChangeThePaymentPasswordActivity.getWindow().getDecorView());
  }

  @UiThread
  public ChangeThePaymentPasswordActivity_ViewBinding(final ChangeThePaymentPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws, with the description string naming the field and method.
    view = Utils.findRequiredView(source, R.id.tv_go_set, "field 'tv_go_set' and method 'onClicked'");
    target.tv_go_set = Utils.castView(view, R.id.tv_go_set, "field 'tv_go_set'", TextView.class);
    tvGoSetView = view;
    // The debouncing listener ignores repeated taps that come too close together.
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
    ChangeThePaymentPasswordActivity target = this.target;
    // Since target is set to null just below, a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_go_set = null;
    target.mRootView = null;

    // Removing the listener releases the view's hold on the activity.
    tvGoSetView.setOnClickListener(null);
    tvGoSetView = null;
  }
}
