/*
 * Connects OrderPayActivity's annotated fields and its onClicked handler to the inflated layout.
 * The constructor looks up every view by id, casts it to the field's type and stores it on the
 * activity. It also sets debounced click listeners on six rows, each forwarding to onClicked.
 * unbind reverses this by nulling every field and detaching those listeners, and it may run only
 * once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.rj.xcqp.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private OrderPayActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View llBalanceView;
  private View llAlipayView;
  private View llWechatView;
  private View tvPayView;
  private View llWechatOtherView;
  private View llHeartBaiPayView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent or the view has the wrong type, so a layout
    // missing any bound id fails during binding.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.stvNeedMoney = Utils.findRequiredViewAsType(source, R.id.stvNeedMoney, "field 'stvNeedMoney'", SuperTextView.class);
    target.vBalance = Utils.findRequiredView(source, R.id.vBalance, "field 'vBalance'");
    view = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance' and method 'onClicked'");
    target.llBalance = Utils.castView(view, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    // The six rows and the pay button all funnel into onClicked, which branches on the view id.
    // The debouncing listener drops a second tap that arrives before the first click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.vAlipay = Utils.findRequiredView(source, R.id.vAlipay, "field 'vAlipay'");
    view = Utils.findRequiredView(source, R.id.llAlipay, "field 'llAlipay' and method 'onClicked'");
    target.llAlipay = Utils.castView(view, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.vWechat = Utils.findRequiredView(source, R.id.vWechat, "field 'vWechat'");
    view = Utils.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onClicked'");
    target.llWechat = Utils.castView(view, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.vWechatOther = Utils.findRequiredView(source, R.id.vWechatOther, "field 'vWechatOther'");
    view = Utils.findRequiredView(source, R.id.llWechatOther, "field 'llWechatOther' and method 'onClicked'");
    target.llWechatOther = Utils.castView(view, R.id.llWechatOther, "field 'llWechatOther'", LinearLayout.class);
    llWechatOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHeart_bai_pay, "field 'llHeart_bai_pay' and method 'onClicked'");
    target.llHeart_bai_pay = Utils.castView(view, R.id.llHeart_bai_pay, "field 'llHeart_bai_pay'", LinearLayout.class);
    llHeartBaiPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // These views get no listener; the activity only toggles their visibility, text or selected
    // state.
    target.Heart_bai_pay = Utils.findRequiredView(source, R.id.Heart_bai_pay, "field 'Heart_bai_pay'");
    target.pay_info = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'pay_info'", TextView.class);
    target.tv_imgae = Utils.findRequiredViewAsType(source, R.id.tv_imgae, "field 'tv_imgae'", ImageView.class);
    target.tvPayImage = Utils.findRequiredViewAsType(source, R.id.tvPayImage, "field 'tvPayImage'", ImageView.class);
    target.pay_content = Utils.findRequiredViewAsType(source, R.id.pay_content, "field 'pay_content'", LinearLayout.class);
  }

  /**
   * Clears every bound field on the activity and then detaches the six click listeners, so neither
   * side keeps the other's views after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.stvNeedMoney = null;
    target.vBalance = null;
    target.llBalance = null;
    target.vAlipay = null;
    target.llAlipay = null;
    target.vWechat = null;
    target.llWechat = null;
    target.tvPay = null;
    target.vWechatOther = null;
    target.llWechatOther = null;
    target.llHeart_bai_pay = null;
    target.Heart_bai_pay = null;
    target.pay_info = null;
    target.tv_imgae = null;
    target.tvPayImage = null;
    target.pay_content = null;

    // Removing the listeners drops the anonymous listeners that still reference the activity from
    // the retained views.
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llWechatOtherView.setOnClickListener(null);
    llWechatOtherView = null;
    llHeartBaiPayView.setOnClickListener(null);
    llHeartBaiPayView = null;
  }
}
