/*
 * Connects the recharge screen's views to RechargeActivity fields. Clicks on the Alipay row, the
 * WeChat row and the submit button go to RechargeActivity.onClick, which switches on the view id.
 * The three clickable views are kept in private fields so unbind can detach their listeners.
 * unbind then clears the activity's view fields and refuses a second call.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View view7f080276;

  private View view7f0802bd;

  private View view7f080402;

  /**
   * Uses the window decor view as root, so call it only after the activity's layout is set.
   */
  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws during binding, quoting the field description,
   * instead of leaving a null field behind.
   */
  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", AppCompatEditText.class);
    target.vAlipay = Utils.findRequiredView(source, R.id.vAlipay, "field 'vAlipay'");
    view = Utils.findRequiredView(source, R.id.llAlipay, "field 'llAlipay' and method 'onClick'");
    target.llAlipay = Utils.castView(view, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vWechat = Utils.findRequiredView(source, R.id.vWechat, "field 'vWechat'");
    view = Utils.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    view7f0802bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSubmit is cast to TextView for the field, but the listener goes on the uncast view, which
    // is the same object.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f080402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing this.target first means a repeated call throws instead of touching views that are
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
    target.etMoney = null;
    target.vAlipay = null;
    target.llAlipay = null;
    target.vWechat = null;
    target.llWechat = null;
    target.tvSubmit = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f0802bd.setOnClickListener(null);
    view7f0802bd = null;
    view7f080402.setOnClickListener(null);
    view7f080402 = null;
  }
}
