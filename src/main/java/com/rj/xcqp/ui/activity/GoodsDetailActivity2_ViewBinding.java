/*
 * Connects a goods-detail screen's view fields to the widgets in its layout, and sends clicks on
 * fourteen controls to one shared click handler. The constructor looks up each view by resource
 * id, casts it to the field's declared type and assigns it to the activity. For clickable controls
 * it also keeps the raw view and attaches a debouncing listener that forwards to target.onClicked.
 * unbind reverses this: it clears every activity field and detaches every listener, and it may run
 * only once per binding instance.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.rj.xcqp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, so the owner holds this object after binding and calls unbind once when its
 * views are going away.
 */
public class GoodsDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value means the bindings were
   * already cleared, and unbind checks for this to reject a second call.
   */
  private GoodsDetailActivity2 target;

  /**
   * Each of these view fields keeps a control that received a click listener, so unbind can detach
   * it later. They are separate from the activity's own fields because those are nulled first, and
   * tvSearchHint has no field on the activity at all.
   */
  private View ivBackView;

  private View ivShareView;

  private View goodsDetailMenuView;

  private View ivCollectView;

  private View tvTitleView;

  private View tvTitleLongView;

  private View stvAppraiseView;

  private View tvServiceView;

  private View tvCartView;

  private View payInAdvanceView;

  private View llActivityView;

  private View tvOverTime1223View;

  private View userAddressView;

  private View tvSearchHintView;

  @UiThread
  public GoodsDetailActivity2_ViewBinding(GoodsDetailActivity2 target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set, or the first required lookup finds
    // nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity2_ViewBinding(final GoodsDetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step, so the element with this id
    // must exist under source and must be a LinearLayout or a subclass of it.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.llHandleLayout = Utils.findRequiredViewAsType(source, R.id.llHandleLayout, "field 'llHandleLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    // Reused for every control that gets a listener, because those need the uncast View both for
    // the listener and for the field kept for unbind.
    View view;
    // This description names both the field and the method, because the one view serves both, and
    // a lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClicked'");
    // Cast separately from the lookup so that the raw view stays available in the local variable
    // for storing and for the listener.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures the constructor's final target parameter, which ties the view to the
    // activity until unbind removes it. The debouncing base class drops a further click that
    // arrives before it re-enables itself on the main thread, and that state is shared by every
    // such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable control below forwards to this same method, so the view argument is the
        // only thing that tells which control was pressed.
        target.onClicked(v);
      }
    });
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    target.tv_number1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tv_number1'", TextView.class);
    target.tv_number2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tv_number2'", TextView.class);
    target.tv_number3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'tv_number3'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Same pattern as ivBack: lookup, cast, keep the raw view, attach a forwarding listener. Only
    // the id and the field receiving the view change.
    view = Utils.findRequiredView(source, R.id.goods_detail_menu, "field 'goods_detail_menu' and method 'onClicked'");
    target.goods_detail_menu = Utils.castView(view, R.id.goods_detail_menu, "field 'goods_detail_menu'", ImageView.class);
    goodsDetailMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClicked'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.llLayoutOne = Utils.findRequiredViewAsType(source, R.id.llLayoutOne, "field 'llLayoutOne'", LinearLayout.class);
    target.llLayoutTwo = Utils.findRequiredViewAsType(source, R.id.llLayoutTwo, "field 'llLayoutTwo'", LinearLayout.class);
    target.llLayoutThree = Utils.findRequiredViewAsType(source, R.id.llLayoutThree, "field 'llLayoutThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle_long, "field 'tvTitle_long' and method 'onClicked'");
    target.tvTitle_long = Utils.castView(view, R.id.tvTitle_long, "field 'tvTitle_long'", TextView.class);
    tvTitleLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvCurrPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrPrice, "field 'tvCurrPrice'", TextView.class);
    target.tvPrePrice = Utils.findRequiredViewAsType(source, R.id.tvPrePrice, "field 'tvPrePrice'", TextView.class);
    target.tv_pep_num = Utils.findRequiredViewAsType(source, R.id.tv_pep_num, "field 'tv_pep_num'", TextView.class);
    target.balance_payment_end_time = Utils.findRequiredViewAsType(source, R.id.balance_payment_end_time, "field 'balance_payment_end_time'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stvAppraise, "field 'stvAppraise' and method 'onClicked'");
    target.stvAppraise = Utils.castView(view, R.id.stvAppraise, "field 'stvAppraise'", TextView.class);
    stvAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onClicked'");
    // The declared type here is LinearLayout, so the layout element must be a LinearLayout or
    // castView throws, whatever widget the name suggests.
    target.tvService = Utils.castView(view, R.id.tvService, "field 'tvService'", LinearLayout.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCart, "field 'tvCart' and method 'onClicked'");
    target.tvCart = Utils.castView(view, R.id.tvCart, "field 'tvCart'", LinearLayout.class);
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.appraiceRecycler = Utils.findRequiredViewAsType(source, R.id.appraiceRecycler, "field 'appraiceRecycler'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // A second WebView alongside mWebView; both are required, and both are cleared in unbind.
    target.stvArgument = Utils.findRequiredViewAsType(source, R.id.stvArgument, "field 'stvArgument'", WebView.class);
    view = Utils.findRequiredView(source, R.id.pay_in_advance, "field 'pay_in_advance' and method 'onClicked'");
    target.pay_in_advance = Utils.castView(view, R.id.pay_in_advance, "field 'pay_in_advance'", LinearLayout.class);
    payInAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llActivity, "field 'llActivity' and method 'onClicked'");
    target.llActivity = Utils.castView(view, R.id.llActivity, "field 'llActivity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.mTagRecycler = Utils.findRequiredViewAsType(source, R.id.mTagRecycler, "field 'mTagRecycler'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tvBuyNum, "field 'tvBuyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOverTime1223, "field 'tvOverTime1223' and method 'onClicked'");
    // Cast to RelativeLayout, so the element with this id must be one. The click listener applies
    // to the whole layout.
    target.tvOverTime1223 = Utils.castView(view, R.id.tvOverTime1223, "field 'tvOverTime1223'", RelativeLayout.class);
    tvOverTime1223View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.overTime = Utils.findRequiredViewAsType(source, R.id.overTime, "field 'overTime'", LinearLayout.class);
    target.overText = Utils.findRequiredViewAsType(source, R.id.overText, "field 'overText'", TextView.class);
    target.tv_overCan = Utils.findRequiredViewAsType(source, R.id.tv_overCan, "field 'tv_overCan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userAddress, "field 'userAddress' and method 'onClicked'");
    target.userAddress = Utils.castView(view, R.id.userAddress, "field 'userAddress'", LinearLayout.class);
    userAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.userAddress1 = Utils.findRequiredViewAsType(source, R.id.userAddress1, "field 'userAddress1'", TextView.class);
    // Nine separate LinearLayouts from ll_weight1 to ll_weight9, each a required lookup. Removing
    // any one from the layout makes binding fail at that line.
    target.ll_weight1 = Utils.findRequiredViewAsType(source, R.id.ll_weight1, "field 'll_weight1'", LinearLayout.class);
    target.ll_weight2 = Utils.findRequiredViewAsType(source, R.id.ll_weight2, "field 'll_weight2'", LinearLayout.class);
    target.ll_weight3 = Utils.findRequiredViewAsType(source, R.id.ll_weight3, "field 'll_weight3'", LinearLayout.class);
    target.ll_weight4 = Utils.findRequiredViewAsType(source, R.id.ll_weight4, "field 'll_weight4'", LinearLayout.class);
    target.ll_weight5 = Utils.findRequiredViewAsType(source, R.id.ll_weight5, "field 'll_weight5'", LinearLayout.class);
    target.ll_weight6 = Utils.findRequiredViewAsType(source, R.id.ll_weight6, "field 'll_weight6'", LinearLayout.class);
    target.ll_weight7 = Utils.findRequiredViewAsType(source, R.id.ll_weight7, "field 'll_weight7'", LinearLayout.class);
    target.ll_weight8 = Utils.findRequiredViewAsType(source, R.id.ll_weight8, "field 'll_weight8'", LinearLayout.class);
    target.ll_weight9 = Utils.findRequiredViewAsType(source, R.id.ll_weight9, "field 'll_weight9'", LinearLayout.class);
    target.pay_end_advance = Utils.findRequiredViewAsType(source, R.id.pay_end_advance, "field 'pay_end_advance'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_appricate = Utils.findRequiredViewAsType(source, R.id.tv_appricate, "field 'tv_appricate'", TextView.class);
    target.stvAppraise1 = Utils.findRequiredViewAsType(source, R.id.stvAppraise1, "field 'stvAppraise1'", TextView.class);
    target.appricate = Utils.findRequiredViewAsType(source, R.id.appricate, "field 'appricate'", ImageView.class);
    target.tv_app = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tv_app'", LinearLayout.class);
    target.tvoverTime = Utils.findRequiredViewAsType(source, R.id.tvoverTime, "field 'tvoverTime'", LinearLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.mAllScorllView = Utils.findRequiredViewAsType(source, R.id.mAllScorllView, "field 'mAllScorllView'", NestedScrollView.class);
    // This view is bound only for its click and has no field on the activity, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tvSearchHint, "method 'onClicked'");
    // Kept here because it is the only reference left to this view, and unbind needs it to remove
    // the listener.
    tvSearchHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call through, or the fields and listeners bound here are
   * left in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity2 target = this.target;
    // A second call on the same instance fails here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else is released, so any later call stops at the check above even if
    // the cleanup below throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Code in the activity that
    // reads these fields after unbind will see null.
    target.mRootView = null;
    target.mBanner = null;
    target.llHandleLayout = null;
    target.mRefreshLayout = null;
    target.mTabLayout = null;
    target.ivBack = null;
    target.tv_price1 = null;
    target.tv_price2 = null;
    target.tv_price3 = null;
    target.tv_number1 = null;
    target.tv_number2 = null;
    target.tv_number3 = null;
    target.tv_money = null;
    target.ivShare = null;
    target.goods_detail_menu = null;
    target.ivCollect = null;
    target.llLayoutOne = null;
    target.llLayoutTwo = null;
    target.llLayoutThree = null;
    target.tvTitle = null;
    target.tvTitle_long = null;
    target.tvCurrPrice = null;
    target.tvPrePrice = null;
    target.tv_pep_num = null;
    target.balance_payment_end_time = null;
    target.tvCount = null;
    target.stvAppraise = null;
    target.tvService = null;
    target.tvCart = null;
    target.appraiceRecycler = null;
    target.mWebView = null;
    target.stvArgument = null;
    target.pay_in_advance = null;
    target.llActivity = null;
    target.mTagRecycler = null;
    target.tvTime = null;
    target.tvBuyNum = null;
    target.tvOverTime1223 = null;
    target.overTime = null;
    target.overText = null;
    target.tv_overCan = null;
    target.userAddress = null;
    target.userAddress1 = null;
    target.ll_weight1 = null;
    target.ll_weight2 = null;
    target.ll_weight3 = null;
    target.ll_weight4 = null;
    target.ll_weight5 = null;
    target.ll_weight6 = null;
    target.ll_weight7 = null;
    target.ll_weight8 = null;
    target.ll_weight9 = null;
    target.pay_end_advance = null;
    target.mViewPager = null;
    target.tv_appricate = null;
    target.stvAppraise1 = null;
    target.appricate = null;
    target.tv_app = null;
    target.tvoverTime = null;
    target.progressBar1 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.mAllScorllView = null;

    // Each listener holds the activity through its captured target, so detaching it cuts the link
    // from the view back to the activity. The stored view is then nulled as well. Every view that
    // received a listener in the constructor is handled this way.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    goodsDetailMenuView.setOnClickListener(null);
    goodsDetailMenuView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvTitleLongView.setOnClickListener(null);
    tvTitleLongView = null;
    stvAppraiseView.setOnClickListener(null);
    stvAppraiseView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    payInAdvanceView.setOnClickListener(null);
    payInAdvanceView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    tvOverTime1223View.setOnClickListener(null);
    tvOverTime1223View = null;
    userAddressView.setOnClickListener(null);
    userAddressView = null;
    // This is the one control with no activity field, so this pair of lines is the only cleanup it
    // gets.
    tvSearchHintView.setOnClickListener(null);
    tvSearchHintView = null;
  }
}
