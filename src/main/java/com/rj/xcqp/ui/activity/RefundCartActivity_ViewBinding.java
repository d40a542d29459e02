/*
 * Connects RefundCartActivity's view fields to views found in source by id, and sends clicks on
 * refundSubmit and refundCart to onClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as source. unbind clears the fields and both listeners;
 * it works only once, and a second call throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundCartActivity_ViewBinding implements Unbinder {
  private RefundCartActivity target;

  /**
   * Holds the refundSubmit view so that unbind can remove its listener.
   */
  private View view2131231511;

  /**
   * Holds the refundCart view, which has no field on the activity and is kept only for unbind.
   */
  private View view2131231510;

  @UiThread
  public RefundCartActivity_ViewBinding(RefundCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundCartActivity_ViewBinding(final RefundCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.ReRecyclerView = Utils.findRequiredViewAsType(source, R.id.ReRecyclerView, "field 'ReRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.refundSum = Utils.findRequiredViewAsType(source, R.id.refundSum, "field 'refundSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refundSubmit, "field 'refundSubmit' and method 'onClicked'");
    target.refundSubmit = Utils.castView(view, R.id.refundSubmit, "field 'refundSubmit'", TextView.class);
    view2131231511 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.llBottomLayout, "field 'llBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refundCart, "method 'onClicked'");
    view2131231510 = view;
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
    RefundCartActivity target = this.target;
    // target is set to null below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.ReRecyclerView = null;
    target.mRefreshLayout = null;
    target.refundSum = null;
    target.refundSubmit = null;
    target.llBottomLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231510.setOnClickListener(null);
    view2131231510 = null;
  }
}
