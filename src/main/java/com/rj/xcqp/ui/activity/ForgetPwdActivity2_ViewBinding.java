/*
 * Binds ForgetPwdActivity2's view fields to views found under a given root, and routes clicks on
 * tvOk and forget_pwd_checkbox to its onClick(View). Every lookup happens in the constructor,
 * which throws if a required view is missing or has the wrong type. unbind() reverses this by
 * nulling the fields and removing both listeners, and it may be called only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class ForgetPwdActivity2_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the activity's fields; null marks the binding as already released.
   */
  private ForgetPwdActivity2 target;

  /**
   * The two click-source views are kept so that unbind() can detach their listeners.
   */
  private View view7f08046b;

  private View view7f080157;

  @UiThread
  public ForgetPwdActivity2_ViewBinding(ForgetPwdActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity2_ViewBinding(final ForgetPwdActivity2 target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.etPwd_1, "field 'etPwd1'", AppCompatEditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd_2, "field 'etPwd2'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    view7f08046b = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on tvOk does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.new_password_hint = Utils.findRequiredViewAsType(source, R.id.new_password_hint, "field 'new_password_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd_checkbox, "field 'forget_pwd_checkbox' and method 'onClick'");
    target.forget_pwd_checkbox = Utils.castView(view, R.id.forget_pwd_checkbox, "field 'forget_pwd_checkbox'", CheckBox.class);
    view7f080157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity2 target = this.target;
    // A second call fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.tvOk = null;
    target.new_password_hint = null;
    target.forget_pwd_checkbox = null;

    // Removing the listeners drops the views' reference to the activity, which the anonymous
    // listener classes hold.
    view7f08046b.setOnClickListener(null);
    view7f08046b = null;
    view7f080157.setOnClickListener(null);
    view7f080157 = null;
  }
}
