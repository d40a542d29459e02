/*
 * Connects ChangePwdActivity2's fields to views found by id under a root view and sends taps on
 * tvOk through a debouncing listener to onClick. The one-argument constructor uses the window's
 * decor view as that root. unbind nulls the fields and detaches the listener, and it can run only
 * once per instance.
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

public class ChangePwdActivity2_ViewBinding implements Unbinder {
  private ChangePwdActivity2 target;

  /**
   * Kept so that unbind can still detach the listener after target.tvOk has been nulled.
   */
  private View tvOkView;

  @UiThread
  public ChangePwdActivity2_ViewBinding(ChangePwdActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity2_ViewBinding(final ChangePwdActivity2 target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, when binding, rather than later at first use.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.etPwd_1, "field 'etPwd1'", AppCompatEditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd_2, "field 'etPwd2'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.tvOk = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
