/*
 * Connects the payment screen's views to PayActivity fields. Clicks on the balance, Alipay,
 * WeChat, second WeChat and Heart_bai_pay rows, and on the pay button, all go to one
 * onClicked(View) handler, which must tell them apart by view id. The constructor finds each view
 * under a root, casts it to the field's type, and keeps each clickable view in a private field so
 * unbind can later detach its listener. Binding needs the activity's layout to be in place
 * already. unbind can run only once, and afterwards the activity's view fields are null.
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

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind clears it, and its being non-null shows the
   * bindings are still live.
   */
  private PayActivity target;

  /**
   * Holds the balance row so unbind can remove its click listener. The other View fields below do
   * the same for their own clickable views.
   */
  private View view7f0802a5;

  private View view7f080276;

  private View view7f0802bd;

  private View view7f080408;

  private View view7f080308;

  private View view7f0800f6;

  /**
   * Binds against the window's decor view, so the activity's content must already be inflated or
   * the lookups fail.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, quoting the field description, if the id is missing from source.
   * castView also throws if the view has another type. So a layout without any of these ids fails
   * at bind time rather than later with a null field.
   */
  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.stvNeedMoney = Utils.findRequiredViewAsType(source, R.id.stvNeedMoney, "field 'stvNeedMoney'", SuperTextView.class);
    target.vBalance = Utils.findRequiredView(source, R.id.vBalance, "field 'vBalance'");
    // The view is fetched once and used both for the typed field and for the listener, so the
    // untyped local is reused for each clickable row.
    view = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance' and method 'onClicked'");
    target.llBalance = Utils.castView(view, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    view7f0802a5 = view;
    // The debouncing listener filters rapid repeat taps. Every row calls the same onClicked, which
    // tells them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.vAlipay = Utils.findRequiredView(source, R.id.vAlipay, "field 'vAlipay'");
    view = Utils.findRequiredView(source, R.id.llAlipay, "field 'llAlipay' and method 'onClicked'");
    target.llAlipay = Utils.castView(view, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.vWechat = Utils.findRequiredView(source, R.id.vWechat, "field 'vWechat'");
    view = Utils.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onClicked'");
    target.llWechat = Utils.castView(view, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    view7f0802bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    view7f080408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.pay_info = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'pay_info'", TextView.class);
    target.vWechatOther = Utils.findRequiredView(source, R.id.vWechatOther, "field 'vWechatOther'");
    view = Utils.findRequiredView(source, R.id.llWechatOther, "field 'llWechatOther' and method 'onClicked'");
    target.llWechatOther = Utils.castView(view, R.id.llWechatOther, "field 'llWechatOther'", LinearLayout.class);
    view7f080308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHeart_bai_pay, "field 'llHeart_bai_pay' and method 'onClicked'");
    target.llHeart_bai_pay = Utils.castView(view, R.id.llHeart_bai_pay, "field 'llHeart_bai_pay'", LinearLayout.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Heart_bai_pay is kept as a plain View, separate from its clickable row llHeart_bai_pay.
    target.Heart_bai_pay = Utils.findRequiredView(source, R.id.Heart_bai_pay, "field 'Heart_bai_pay'");
    target.tv_imgae = Utils.findRequiredViewAsType(source, R.id.tv_imgae, "field 'tv_imgae'", ImageView.class);
    target.tvPayImage = Utils.findRequiredViewAsType(source, R.id.tvPayImage, "field 'tvPayImage'", ImageView.class);
    target.pay_content = Utils.findRequiredViewAsType(source, R.id.pay_content, "field 'pay_content'", LinearLayout.class);
  }

  /**
   * Clearing this.target before anything else makes a second call hit the exception below.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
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
    target.pay_info = null;
    target.vWechatOther = null;
    target.llWechatOther = null;
    target.llHeart_bai_pay = null;
    target.Heart_bai_pay = null;
    target.tv_imgae = null;
    target.tvPayImage = null;
    target.pay_content = null;

    // The listeners are anonymous classes that capture the activity, so removing them drops the
    // views' reference to it. These fields are non-null here because the constructor set every one
    // of them.
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f0802bd.setOnClickListener(null);
    view7f0802bd = null;
    view7f080408.setOnClickListener(null);
    view7f080408 = null;
    view7f080308.setOnClickListener(null);
    view7f080308 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
  }
}
