/*
 * Binds the list screen's views into the fields of BackAndSaleListActivity by id, throwing if a
 * required view is missing or has the wrong type. ivBack and iv_refund also get debounced click
 * listeners that both forward to the activity's onClick, which tells them apart by id. Their views
 * are kept here so that unbind, which may run only once, can remove the listeners after it has
 * nulled the activity's fields.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class BackAndSaleListActivity_ViewBinding implements Unbinder {

    private BackAndSaleListActivity target;

    /**
     * Kept because unbind nulls the activity's fields before it removes the listeners.
     */
    private View ivBackClickView;
    private View ivRefundClickView;

    @UiThread
    public BackAndSaleListActivity_ViewBinding(BackAndSaleListActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BackAndSaleListActivity_ViewBinding(BackAndSaleListActivity target, View source) {
        this.target = target;

        View view;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout1 = Utils.findRequiredViewAsType(source, R.id.mTabLayout1, "field 'mTabLayout1'", TabLayout.class);
        // The view is looked up once, cast into the field, and then given the listener. The
        // description names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refund, "field 'iv_refund' and method 'onClick'");
        target.iv_refund = Utils.castView(view, R.id.iv_refund, "field 'iv_refund'", TextView.class);
        ivRefundClickView = view;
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
        BackAndSaleListActivity target = this.target;
        // A second call to unbind throws, because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mViewPager = null;
        target.mTabLayout1 = null;
        target.ivBack = null;
        target.iv_refund = null;

        // Detaches the listeners through the saved views, since the activity fields are already
        // null here.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        ivRefundClickView.setOnClickListener(null);
        ivRefundClickView = null;
    }
}
