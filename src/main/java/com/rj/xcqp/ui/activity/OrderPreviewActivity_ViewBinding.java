/*
 * Binds the order-preview screen's views to fields of an OrderPreviewActivity, sends clicks on
 * five of them to its onClick method, and undoes all of it in unbind. The constructor looks up
 * each view by id under a source view, which defaults to the window's decor view, and throws if a
 * required view is absent or has the wrong type. A view that fills a field and also takes a click
 * is looked up once with findRequiredView and then cast. Each clickable view is also kept in a
 * private field so unbind can remove its listener, and unbind throws if called twice.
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

import com.allen.library.SuperTextView;
import com.rj.xcqp.R;

public class OrderPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is what makes a second unbind throw.
   */
  private OrderPreviewActivity target;

  /**
   * Clickable views are held here as well as in the activity, because ivBack has no activity field
   * and unbind still has to clear its listener.
   */
  private View llHasAddressClickView;

  private View tvNoAddressClickView;

  private View stvCouponClickView;

  private View tvPayClickView;

  private View ivBackClickView;

  @UiThread
  public OrderPreviewActivity_ViewBinding(OrderPreviewActivity target) {
    // Searches the whole window, so the content layout must already be set, or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPreviewActivity_ViewBinding(final OrderPreviewActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a click listener.
    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHasAddress, "field 'llHasAddress' and method 'onClick'");
    target.llHasAddress = Utils.castView(view, R.id.llHasAddress, "field 'llHasAddress'", LinearLayout.class);
    llHasAddressClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoAddress, "field 'tvNoAddress' and method 'onClick'");
    target.tvNoAddress = Utils.castView(view, R.id.tvNoAddress, "field 'tvNoAddress'", TextView.class);
    tvNoAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.stvCoupon, "field 'stvCoupon' and method 'onClick'");
    target.stvCoupon = Utils.castView(view, R.id.stvCoupon, "field 'stvCoupon'", SuperTextView.class);
    stvCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stvFreight = Utils.findRequiredViewAsType(source, R.id.stvFreight, "field 'stvFreight'", SuperTextView.class);
    target.stvMoney = Utils.findRequiredViewAsType(source, R.id.stvMoney, "field 'stvMoney'", SuperTextView.class);
    target.stvCouponMoney = Utils.findRequiredViewAsType(source, R.id.stvCouponMoney, "field 'stvCouponMoney'", SuperTextView.class);
    target.stvCaleMoney = Utils.findRequiredViewAsType(source, R.id.stvCaleMoney, "field 'stvCaleMoney'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tvRealMoney, "field 'tvRealMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    target.llCouponSelect = Utils.findRequiredViewAsType(source, R.id.llCouponSelect, "field 'llCouponSelect'", LinearLayout.class);
    target.stvDiscount = Utils.findRequiredViewAsType(source, R.id.stvDiscount, "field 'stvDiscount'", SuperTextView.class);
    // ivBack only gets a listener and has no matching activity field, so ivBackClickView is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackClickView = view;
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
    OrderPreviewActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor put into the activity.
    target.mRootView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llHasAddress = null;
    target.tvNoAddress = null;
    target.mRecyclerView = null;
    target.etRemark = null;
    target.stvCoupon = null;
    target.stvFreight = null;
    target.stvMoney = null;
    target.stvCouponMoney = null;
    target.stvCaleMoney = null;
    target.tvRealMoney = null;
    target.tvPay = null;
    target.llCoupon = null;
    target.llCouponSelect = null;
    target.stvDiscount = null;

    // Each listener reaches the activity through target, so it is removed before the reference to
    // its view is dropped.
    llHasAddressClickView.setOnClickListener(null);
    llHasAddressClickView = null;
    tvNoAddressClickView.setOnClickListener(null);
    tvNoAddressClickView = null;
    stvCouponClickView.setOnClickListener(null);
    stvCouponClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
