/*
 * Binds AppraiceActivity's root, order number, order time, list and submit views from the given
 * root view, and routes submit clicks to the activity's onClick. unbind clears those fields and
 * the submit listener, and may be called only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class AppraiceActivity_ViewBinding implements Unbinder {
  private AppraiceActivity target;

  /**
   * Kept so unbind can detach the submit listener after the activity field is cleared.
   */
  private View tvSubmitView;

  @UiThread
  public AppraiceActivity_ViewBinding(AppraiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiceActivity_ViewBinding(final AppraiceActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The submit view is fetched once and then cast, so the field and the listener share one
    // instance; a missing view or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    AppraiceActivity target = this.target;
    // A second unbind finds target already nulled and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.mRecyclerView = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
