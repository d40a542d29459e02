/*
 * Binds five views of a VinCodeActivity into its fields and connects tvCheck and tvClearHistory to
 * the activity's shared onClick. The constructor keeps each clickable view in its own field. That
 * lets unbind, which may run at most once, null the activity's fields and then detach both
 * listeners.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class VinCodeActivity_ViewBinding implements Unbinder {
  private VinCodeActivity target;

  /**
   * These two fields hold the check view and the clear-history view, so unbind can still remove
   * their listeners after the activity's fields are cleared.
   */
  private View view2131297113;

  private View view2131297114;

  @UiThread
  public VinCodeActivity_ViewBinding(VinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinCodeActivity_ViewBinding(final VinCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    view2131297113 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread enables
    // clicks again, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearHistory, "field 'tvClearHistory' and method 'onClick'");
    target.tvClearHistory = Utils.castView(view, R.id.tvClearHistory, "field 'tvClearHistory'", TextView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinCodeActivity target = this.target;
    // target is cleared first, so any later unbind call fails here and never touches fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.etPhone = null;
    target.tvCheck = null;
    target.tvClearHistory = null;
    target.mRecyclerView = null;

    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
  }
}
