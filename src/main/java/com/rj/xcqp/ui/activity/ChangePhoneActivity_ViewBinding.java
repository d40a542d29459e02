/*
 * Connects ChangePhoneActivity's annotated fields and its onClicked handler to views under a root
 * view, and later disconnects them. The one-argument constructor uses the activity window's decor
 * view as that root. The two-argument constructor looks up each view by id and casts it to the
 * field's type. It gives ivClose, ttvSendCode and tvSubmit a debouncing listener that forwards to
 * onClicked, and keeps each of those three views in a private field for unbind. unbind clears
 * everything once, and a second call throws IllegalStateException.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;
import com.rj.xcqp.widget.TimerTextView;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value then marks the binding as already cleared.
   */
  private ChangePhoneActivity target;

  /**
   * The clickable views are held here as well as in the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View ivCloseView;

  private View ttvSendCodeView;

  private View tvSubmitView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the root of the whole window, so this only finds the views after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, and the quoted
    // text names the field in the message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    // Found as a plain View first because the same reference is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that arrives while a previous debounced click is
    // still pending, so a fast double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ttvSendCode, "field 'ttvSendCode' and method 'onClicked'");
    target.ttvSendCode = Utils.castView(view, R.id.ttvSendCode, "field 'ttvSendCode'", TimerTextView.class);
    ttvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a repeated call fails the check above.
    this.target = null;

    target.mRootView = null;
    target.etPhone = null;
    target.ivClose = null;
    target.etCode = null;
    target.ttvSendCode = null;
    target.tvSubmit = null;

    // Uses the kept view references, because the target's own fields were nulled just above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ttvSendCodeView.setOnClickListener(null);
    ttvSendCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
