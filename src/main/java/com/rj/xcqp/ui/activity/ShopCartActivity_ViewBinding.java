/*
 * Binds the shop-cart screen's views to fields of the ShopCartActivity passed in, and routes taps
 * on nine of those views to that activity's onClicked method. The constructor looks up each id
 * under the source view and stores the result in the matching activity field. It also installs
 * debouncing click listeners and keeps its own reference to every clicked view. unbind must run
 * once, after binding, to null the activity fields and then detach those listeners.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShopCartActivity target;

  /**
   * These nine view references are held by the binding itself, apart from the activity's fields.
   * Because of that, unbind can still reach each view to remove its listener after the activity
   * fields have been cleared.
   */
  private View llAllSelectView;

  private View tvSubmitView;

  private View tvAddCartView;

  private View tvTimeSelectView;

  private View tvOverTimeSelectView;

  private View userAddressView;

  private View goSearch2View;

  private View goSearch1View;

  private View preorderSelectView;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException when the id is missing under source or
    // the view is not of the given class; the quoted text names the field in that message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // No cast here, so vSelect receives whatever View type the layout holds.
    target.vSelect = Utils.findRequiredView(source, R.id.vSelect, "field 'vSelect'");
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    // A single lookup serves three uses: the typed field, the stored reference for unbind, and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.llAllSelect, "field 'llAllSelect' and method 'onClicked'");
    target.llAllSelect = Utils.castView(view, R.id.llAllSelect, "field 'llAllSelect'", LinearLayout.class);
    llAllSelectView = view;
    // The debouncing listener lets a fast double tap reach onClicked once. The anonymous class
    // captures target, so the view keeps the activity reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method and pass the tapped view, which is the only way
        // that method can tell the sources apart.
        target.onClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.llAllMoney = Utils.findRequiredViewAsType(source, R.id.llAllMoney, "field 'llAllMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.llBottomLayout, "field 'llBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart' and method 'onClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
    tvAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvTimeSelect, "field 'tvTimeSelect' and method 'onClicked'");
    // Assigned as a plain View without castView, as are tvOverTimeSelect and preorder_select
    // below.
    target.tvTimeSelect = view;
    tvTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOverTimeSelect, "field 'tvOverTimeSelect' and method 'onClicked'");
    target.tvOverTimeSelect = view;
    tvOverTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.user_Address = Utils.findRequiredViewAsType(source, R.id.user_Address, "field 'user_Address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userAddress, "field 'userAddress' and method 'onClicked'");
    target.userAddress = Utils.castView(view, R.id.userAddress, "field 'userAddress'", LinearLayout.class);
    userAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.over_time = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'over_time'", LinearLayout.class);
    target.out_time = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'out_time'", LinearLayout.class);
    target.preferential = Utils.findRequiredViewAsType(source, R.id.preferential, "field 'preferential'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The three dot views are bound as plain Views with no type check, unlike the ViewPager above
    // them.
    target.dot_1 = Utils.findRequiredView(source, R.id.dot_1, "field 'dot_1'");
    target.dot_2 = Utils.findRequiredView(source, R.id.dot_2, "field 'dot_2'");
    target.dot_3 = Utils.findRequiredView(source, R.id.dot_3, "field 'dot_3'");
    target.tv_preferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tv_preferential'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_search2, "field 'go_search2' and method 'onClicked'");
    target.go_search2 = Utils.castView(view, R.id.go_search2, "field 'go_search2'", LinearLayout.class);
    goSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_search1, "field 'go_search1' and method 'onClicked'");
    target.go_search1 = Utils.castView(view, R.id.go_search1, "field 'go_search1'", LinearLayout.class);
    goSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.ivEmptyImage, "field 'ivEmptyImage'", LinearLayout.class);
    target.preorder = Utils.findRequiredViewAsType(source, R.id.preorder, "field 'preorder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.preorder_select, "field 'preorder_select' and method 'onClicked'");
    target.preorder_select = view;
    preorderSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second unbind, or an unbind after a cleared binding, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so views are not
    // reached through the activity after unbinding.
    target.mRootView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.vSelect = null;
    target.tvAllSelect = null;
    target.llAllSelect = null;
    target.tvAllMoney = null;
    target.llAllMoney = null;
    target.tvSubmit = null;
    target.llBottomLayout = null;
    target.tvAddCart = null;
    target.mRecyclerView1 = null;
    target.tvTimeSelect = null;
    target.tvOverTimeSelect = null;
    target.user_Address = null;
    target.userAddress = null;
    target.over_time = null;
    target.out_time = null;
    target.preferential = null;
    target.mViewPager = null;
    target.dot_1 = null;
    target.dot_2 = null;
    target.dot_3 = null;
    target.tv_preferential = null;
    target.go_search2 = null;
    target.go_search1 = null;
    target.ivEmptyImage = null;
    target.preorder = null;
    target.preorder_select = null;
    target.mRecyclerView3 = null;

    // Listeners are detached through the binding's own references, since the matching activity
    // fields were nulled just above; each reference is then dropped too.
    llAllSelectView.setOnClickListener(null);
    llAllSelectView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
    tvTimeSelectView.setOnClickListener(null);
    tvTimeSelectView = null;
    tvOverTimeSelectView.setOnClickListener(null);
    tvOverTimeSelectView = null;
    userAddressView.setOnClickListener(null);
    userAddressView = null;
    goSearch2View.setOnClickListener(null);
    goSearch2View = null;
    goSearch1View.setOnClickListener(null);
    goSearch1View = null;
    preorderSelectView.setOnClickListener(null);
    preorderSelectView = null;
  }
}
