/*
 * Binds the goods detail screen's views to fields of a GoodsDetailActivity, wires their click
 * handling, and undoes both on unbind. The two-argument constructor looks up each view by resource
 * id inside source, casts it to the field's type and stores it on the target. Fifteen of the views
 * also get a debouncing click listener that forwards to the activity's single onClicked(View)
 * handler. Those clickable views are also kept in this object's own fields, so unbind can later
 * remove their listeners. unbind may run only once; after it, both the activity fields and the
 * kept views are null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.rj.xcqp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null and treats that null as the mark that
     * bindings are already cleared, so a second unbind throws.
     */
    private GoodsDetailActivity target;

    /**
     * Each of these fields holds one view that got a click listener in the constructor. It is kept
     * only so unbind can call setOnClickListener(null) on it. The activity fields alone would not
     * cover tvSearchHint, which has no activity field.
     */
    private View view2131231159;
    private View view2131231178;
    private View view2131231081;
    private View view2131231162;
    private View view2131231919;
    private View view2131231920;
    private View view2131231684;
    private View view2131231904;
    private View view2131231788;
    private View view2131231769;
    private View view2131231785;
    private View view2131231234;
    private View view2131231858;
    private View view2131232005;
    private View view2131231898;

    /**
     * Uses the window's decor view as the search root, so every id below must already exist in the
     * activity's content hierarchy. Call it after the layout is set, or the required lookups fail.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all lookups against source. Each findRequired call throws IllegalStateException
     * when the id is missing, and castView throws when the view is not of the named class. The
     * quoted string is used in that message.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        // Scratch variable, reused for each view that needs both a field and a click listener.
        View view;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.llHandleLayout = Utils.findRequiredViewAsType(source, R.id.llHandleLayout, "field 'llHandleLayout'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
        // Clickable views are fetched as a plain View first, so the same object can be cast into
        // the activity field, kept for unbinding and given its listener. Non-clickable fields use
        // findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131231159 = view;
        // DebouncingOnClickListener drops a second click that arrives before its reset runs on the
        // main thread, so a quick double tap calls onClicked once. Every listener here passes the
        // tapped view to the same onClicked, which can tell the sources apart only through that
        // view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClicked'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        view2131231178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_detail_menu, "field 'goods_detail_menu' and method 'onClicked'");
        target.goods_detail_menu = Utils.castView(view, R.id.goods_detail_menu, "field 'goods_detail_menu'", ImageView.class);
        view2131231081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClicked'");
        target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
        view2131231162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // These three layouts are looked up only as fields; no listener is attached, so unbind
        // just nulls them.
        target.llLayoutOne = Utils.findRequiredViewAsType(source, R.id.llLayoutOne, "field 'llLayoutOne'", LinearLayout.class);
        target.llLayoutTwo = Utils.findRequiredViewAsType(source, R.id.llLayoutTwo, "field 'llLayoutTwo'", LinearLayout.class);
        target.llLayoutThree = Utils.findRequiredViewAsType(source, R.id.llLayoutThree, "field 'llLayoutThree'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClicked'");
        target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view2131231919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTitle_long, "field 'tvTitle_long' and method 'onClicked'");
        target.tvTitle_long = Utils.castView(view, R.id.tvTitle_long, "field 'tvTitle_long'", TextView.class);
        view2131231920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.tvCurrPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrPrice, "field 'tvCurrPrice'", TextView.class);
        target.tvPrePrice = Utils.findRequiredViewAsType(source, R.id.tvPrePrice, "field 'tvPrePrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stvAppraise, "field 'stvAppraise' and method 'onClicked'");
        target.stvAppraise = Utils.castView(view, R.id.stvAppraise, "field 'stvAppraise'", TextView.class);
        view2131231684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onClicked'");
        // The cast class follows the layout, not the field prefix. tvService, tvCart and
        // userAddress are LinearLayouts, and tvOverTime1223 is a RelativeLayout. Changing a view's
        // type in the layout means changing the class here and the field type together.
        target.tvService = Utils.castView(view, R.id.tvService, "field 'tvService'", LinearLayout.class);
        view2131231904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCart, "field 'tvCart' and method 'onClicked'");
        target.tvCart = Utils.castView(view, R.id.tvCart, "field 'tvCart'", LinearLayout.class);
        view2131231788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddCart, "field 'tvAddCart' and method 'onClicked'");
        target.tvAddCart = Utils.castView(view, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
        view2131231769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClicked'");
        target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        view2131231785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.appraiceRecycler = Utils.findRequiredViewAsType(source, R.id.appraiceRecycler, "field 'appraiceRecycler'", RecyclerView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
        // stvArgument is bound as a WebView, the same as mWebView on the line above.
        target.stvArgument = Utils.findRequiredViewAsType(source, R.id.stvArgument, "field 'stvArgument'", WebView.class);
        view = Utils.findRequiredView(source, R.id.llActivity, "field 'llActivity' and method 'onClicked'");
        target.llActivity = Utils.castView(view, R.id.llActivity, "field 'llActivity'", LinearLayout.class);
        view2131231234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.mTagRecycler = Utils.findRequiredViewAsType(source, R.id.mTagRecycler, "field 'mTagRecycler'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tvBuyNum, "field 'tvBuyNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvOverTime1223, "field 'tvOverTime1223' and method 'onClicked'");
        target.tvOverTime1223 = Utils.castView(view, R.id.tvOverTime1223, "field 'tvOverTime1223'", RelativeLayout.class);
        view2131231858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.overTime = Utils.findRequiredViewAsType(source, R.id.overTime, "field 'overTime'", LinearLayout.class);
        target.overText = Utils.findRequiredViewAsType(source, R.id.overText, "field 'overText'", TextView.class);
        target.tv_overCan = Utils.findRequiredViewAsType(source, R.id.tv_overCan, "field 'tv_overCan'", TextView.class);
        target.tv_overtimeCan = Utils.findRequiredViewAsType(source, R.id.tv_overtimeCan, "field 'tv_overtimeCan'", TextView.class);
        target.xianhuo = Utils.findRequiredViewAsType(source, R.id.xianhuo, "field 'xianhuo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userAddress, "field 'userAddress' and method 'onClicked'");
        target.userAddress = Utils.castView(view, R.id.userAddress, "field 'userAddress'", LinearLayout.class);
        view2131232005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.userAddress1 = Utils.findRequiredViewAsType(source, R.id.userAddress1, "field 'userAddress1'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.tv_appricate = Utils.findRequiredViewAsType(source, R.id.tv_appricate, "field 'tv_appricate'", TextView.class);
        target.stvAppraise1 = Utils.findRequiredViewAsType(source, R.id.stvAppraise1, "field 'stvAppraise1'", TextView.class);
        target.appricate = Utils.findRequiredViewAsType(source, R.id.appricate, "field 'appricate'", ImageView.class);
        target.tv_app = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'tv_app'", LinearLayout.class);
        target.tvoverTime = Utils.findRequiredViewAsType(source, R.id.tvoverTime, "field 'tvoverTime'", LinearLayout.class);
        target.mAllScorllView = Utils.findRequiredViewAsType(source, R.id.mAllScorllView, "field 'mAllScorllView'", NestedScrollView.class);
        // tvSearchHint gets only a click listener and is stored only in view2131231898. The
        // activity has no field for it, so unbind has nothing to null on the target for this id.
        view = Utils.findRequiredView(source, R.id.tvSearchHint, "method 'onClicked'");
        view2131231898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    /**
     * Clears in a fixed order: the target reference, then every activity field, then the listeners
     * on the kept views. Afterwards the activity holds none of these views, and the views'
     * listeners no longer capture the activity. Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // A repeat call finds target already null and throws here, before it can reach the kept
        // views, which are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field that the constructor set, including the ones that also got
        // listeners.
        target.mRootView = null;
        target.mBanner = null;
        target.llHandleLayout = null;
        target.mRefreshLayout = null;
        target.mTabLayout = null;
        target.ivBack = null;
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
        target.tvCount = null;
        target.stvAppraise = null;
        target.tvService = null;
        target.tvCart = null;
        target.tvAddCart = null;
        target.tvBuy = null;
        target.appraiceRecycler = null;
        target.mWebView = null;
        target.stvArgument = null;
        target.llActivity = null;
        target.mTagRecycler = null;
        target.tvTime = null;
        target.tvBuyNum = null;
        target.tvOverTime1223 = null;
        target.overTime = null;
        target.overText = null;
        target.tv_overCan = null;
        target.tv_overtimeCan = null;
        target.xianhuo = null;
        target.userAddress = null;
        target.userAddress1 = null;
        target.mViewPager = null;
        target.tv_appricate = null;
        target.stvAppraise1 = null;
        target.appricate = null;
        target.tv_app = null;
        target.tvoverTime = null;
        target.mAllScorllView = null;

        // Removing each listener drops the captured target from that view, and nulling the field
        // releases the view from this object.
        view2131231159.setOnClickListener(null);
        view2131231159 = null;
        view2131231178.setOnClickListener(null);
        view2131231178 = null;
        view2131231081.setOnClickListener(null);
        view2131231081 = null;
        view2131231162.setOnClickListener(null);
        view2131231162 = null;
        view2131231919.setOnClickListener(null);
        view2131231919 = null;
        view2131231920.setOnClickListener(null);
        view2131231920 = null;
        view2131231684.setOnClickListener(null);
        view2131231684 = null;
        view2131231904.setOnClickListener(null);
        view2131231904 = null;
        view2131231788.setOnClickListener(null);
        view2131231788 = null;
        view2131231769.setOnClickListener(null);
        view2131231769 = null;
        view2131231785.setOnClickListener(null);
        view2131231785 = null;
        view2131231234.setOnClickListener(null);
        view2131231234 = null;
        view2131231858.setOnClickListener(null);
        view2131231858 = null;
        view2131232005.setOnClickListener(null);
        view2131232005 = null;
        view2131231898.setOnClickListener(null);
        view2131231898 = null;
    }
}
