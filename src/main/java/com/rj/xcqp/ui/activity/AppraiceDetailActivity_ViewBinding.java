/*
 * Assigns AppraiceDetailActivity's root, order number, time and list views from a root view, with
 * no click handlers; unbind nulls the same four fields.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class AppraiceDetailActivity_ViewBinding implements Unbinder {
  private AppraiceDetailActivity target;

  @UiThread
  public AppraiceDetailActivity_ViewBinding(AppraiceDetailActivity target) {
    // Defaults the search root to the window's decor view, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiceDetailActivity_ViewBinding(AppraiceDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at bind time.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiceDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.mRecyclerView = null;
  }
}
