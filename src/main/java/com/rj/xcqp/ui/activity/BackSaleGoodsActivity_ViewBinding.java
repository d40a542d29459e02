// Generated code from Butter Knife. Do not modify!
package com.rj.xcqp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rj.xcqp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies views from a layout into BackSaleGoodsActivity's fields and wires tvSubmit's click;
 * unbind reverses both.
 */
public class BackSaleGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private BackSaleGoodsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0b01cf;

  @UiThread
  public BackSaleGoodsActivity_ViewBinding(BackSaleGoodsActivity target) {
    // Binds against the whole window, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackSaleGoodsActivity_ViewBinding(final BackSaleGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or has another type; the quoted text
    // names the field in that message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.llBottomLayout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.llAllMoney = Utils.findRequiredViewAsType(source, R.id.llAllMoney, "field 'llAllMoney'", LinearLayout.class);
    // Looked up as a plain View first, so the same reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f0b01cf = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onClicked once.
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
    BackSaleGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.llBottomLayout = null;
    target.tvAllMoney = null;
    target.llAllMoney = null;
    target.tvSubmit = null;

    // Removing the listener drops its reference to target, so the view no longer holds the
    // activity.
    view7f0b01cf.setOnClickListener(null);
    view7f0b01cf = null;
  }
}
