// Generated code from Butter Knife. Do not modify!
package com.rj.xcqp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rj.xcqp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires OrderDetailActivity's view fields and click handlers to a view tree. The constructor looks
 * up every id, stores each view in the activity's field, and gives the clickable ones a debounced
 * listener that forwards to target.onClick. unbind() reverses all of this. One instance serves one
 * activity, and unbind may succeed only once.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind() sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Each of these private fields keeps one of the eight clickable views so unbind() can remove its
   * listener later. The target's own fields are nulled before that happens, so these copies are
   * the only references unbind still has.
   */
  private View view7f0b02a6;

  private View view7f0b02c1;

  private View view7f0b02c2;

  private View view7f0b02c3;

  private View view7f0b02c4;

  private View view7f0b02aa;

  private View view7f0b029f;

  private View view7f0b02c0;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binding starts at the window's decor view, so the activity must already have its content
    // view set. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view. It is looked up once, cast into the target field,
    // saved in its private field, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // For clickable views the description names both the field and the onClick method, so a
    // missing view reports that the click binding failed too.
    view = Utils.findRequiredView(source, R.id.llLayout, "field 'llLayout' and method 'onClick'");
    target.llLayout = Utils.castView(view, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    view7f0b02a6 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has finished
    // being handled. Fast double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share target.onClick, which must tell them apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    // tvOther, tvLeft, tvMiddle and tvRight follow the same pattern: each is bound, saved for
    // unbind and routed to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tvOther, "field 'tvOther' and method 'onClick'");
    target.tvOther = Utils.castView(view, R.id.tvOther, "field 'tvOther'", TextView.class);
    view7f0b02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    view7f0b02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMiddle, "field 'tvMiddle' and method 'onClick'");
    target.tvMiddle = Utils.castView(view, R.id.tvMiddle, "field 'tvMiddle'", TextView.class);
    view7f0b02c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view7f0b02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five row layouts and their text fields are plain lookups with no listener. Any showing
    // or hiding of them happens in the activity.
    target.llOneLayout = Utils.findRequiredViewAsType(source, R.id.llOneLayout, "field 'llOneLayout'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.llTwoLayout = Utils.findRequiredViewAsType(source, R.id.llTwoLayout, "field 'llTwoLayout'", LinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
    target.llThreeLayout = Utils.findRequiredViewAsType(source, R.id.llThreeLayout, "field 'llThreeLayout'", LinearLayout.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tvPayTitle, "field 'tvPayTitle'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.llFourLayout = Utils.findRequiredViewAsType(source, R.id.llFourLayout, "field 'llFourLayout'", LinearLayout.class);
    target.tvFourMoney = Utils.findRequiredViewAsType(source, R.id.tvFourMoney, "field 'tvFourMoney'", TextView.class);
    target.llFiveLayout = Utils.findRequiredViewAsType(source, R.id.llFiveLayout, "field 'llFiveLayout'", LinearLayout.class);
    target.tvFiveMoney = Utils.findRequiredViewAsType(source, R.id.tvFiveMoney, "field 'tvFiveMoney'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    // view_more is a LinearLayout, yet its clicks go to the same onClick as the text buttons. The
    // whole row acts as the tap target.
    view = Utils.findRequiredView(source, R.id.view_more, "field 'view_more' and method 'onClick'");
    target.view_more = Utils.castView(view, R.id.view_more, "field 'view_more'", LinearLayout.class);
    view7f0b02aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields for the extra amount rows and the time rows are bound without listeners. Every
    // one of them is still required, so the layout must contain each id.
    target.more_layout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'more_layout'", LinearLayout.class);
    target.coupon_to_reduce = Utils.findRequiredViewAsType(source, R.id.coupon_to_reduce, "field 'coupon_to_reduce'", TextView.class);
    target.coupon_amount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'coupon_amount'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.tv_actual_payment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tv_actual_payment'", TextView.class);
    target.creation_time = Utils.findRequiredViewAsType(source, R.id.creation_time, "field 'creation_time'", TextView.class);
    target.payment_time = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'payment_time'", TextView.class);
    target.shipments_time = Utils.findRequiredViewAsType(source, R.id.shipments_time, "field 'shipments_time'", TextView.class);
    target.ll_payment_time = Utils.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'll_payment_time'", LinearLayout.class);
    target.ll_shipments_time = Utils.findRequiredViewAsType(source, R.id.ll_shipments_time, "field 'll_shipments_time'", LinearLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.iv_is_time = Utils.findRequiredViewAsType(source, R.id.iv_is_time, "field 'iv_is_time'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // ll_ring_up and, further down, tv_service are the last two clickable views. That makes eight
    // listeners in all, one per saved private field.
    view = Utils.findRequiredView(source, R.id.ll_ring_up, "field 'll_ring_up' and method 'onClick'");
    target.ll_ring_up = Utils.castView(view, R.id.ll_ring_up, "field 'll_ring_up'", LinearLayout.class);
    view7f0b029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courier_name = Utils.findRequiredViewAsType(source, R.id.courier_name, "field 'courier_name'", TextView.class);
    target.courier_phone = Utils.findRequiredViewAsType(source, R.id.courier_phone, "field 'courier_phone'", TextView.class);
    target.courier_ll = Utils.findRequiredViewAsType(source, R.id.courier_ll, "field 'courier_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    view7f0b02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The three dot views are bound as plain View through findRequiredView, so any view type with
    // these ids is accepted.
    target.dot_1 = Utils.findRequiredView(source, R.id.dot_1, "field 'dot_1'");
    target.dot_2 = Utils.findRequiredView(source, R.id.dot_2, "field 'dot_2'");
    target.dot_3 = Utils.findRequiredView(source, R.id.dot_3, "field 'dot_3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as used from this point on.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor must
    // also be added to this list.
    target.mRootView = null;
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDetail = null;
    target.mRecyclerView = null;
    target.llLayout = null;
    target.ivImage = null;
    target.tvIntro = null;
    target.tv_money = null;
    target.tv_sum = null;
    target.tvOther = null;
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.llOneLayout = null;
    target.tvMoney = null;
    target.tvPayType = null;
    target.llTwoLayout = null;
    target.tvCouponMoney = null;
    target.llThreeLayout = null;
    target.tvPayTitle = null;
    target.tvPayMoney = null;
    target.llFourLayout = null;
    target.tvFourMoney = null;
    target.llFiveLayout = null;
    target.tvFiveMoney = null;
    target.llAddress = null;
    target.view_more = null;
    target.more_layout = null;
    target.coupon_to_reduce = null;
    target.coupon_amount = null;
    target.amount_tv = null;
    target.tv_actual_payment = null;
    target.creation_time = null;
    target.payment_time = null;
    target.shipments_time = null;
    target.ll_payment_time = null;
    target.ll_shipments_time = null;
    target.ll_head = null;
    target.iv_is_time = null;
    target.iv_status = null;
    target.ll_ring_up = null;
    target.courier_name = null;
    target.courier_phone = null;
    target.courier_ll = null;
    target.tv_service = null;
    target.mViewPager = null;
    target.dot_1 = null;
    target.dot_2 = null;
    target.dot_3 = null;

    // Listeners are removed through the saved private fields, because the target's fields were
    // already nulled above. Each saved field is then dropped.
    view7f0b02a6.setOnClickListener(null);
    view7f0b02a6 = null;
    view7f0b02c1.setOnClickListener(null);
    view7f0b02c1 = null;
    view7f0b02c2.setOnClickListener(null);
    view7f0b02c2 = null;
    view7f0b02c3.setOnClickListener(null);
    view7f0b02c3 = null;
    view7f0b02c4.setOnClickListener(null);
    view7f0b02c4 = null;
    view7f0b02aa.setOnClickListener(null);
    view7f0b02aa = null;
    view7f0b029f.setOnClickListener(null);
    view7f0b029f = null;
    view7f0b02c0.setOnClickListener(null);
    view7f0b02c0 = null;
  }
}
