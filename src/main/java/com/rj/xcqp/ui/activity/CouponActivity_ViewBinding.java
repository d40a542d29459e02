/*
 * Connects CouponActivity to its layout: the constructor looks up six views by id, stores them in
 * the activity's fields, and sends taps on tvOk to the activity's onClick through a debouncing
 * listener. unbind reverses this by nulling those fields and detaching the listener, and it may be
 * called only once per binding.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    /**
     * Holds the tvOk view so that unbind can remove the click listener installed on it.
     */
    private View view7f09046b;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // Uses the window's decor view as the search root, so every bound id is looked up across
        // the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has another type, so layout mismatches surface when binding rather than at first
        // use.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
        target.mUseRecycler = Utils.findRequiredViewAsType(source, R.id.mUseRecycler, "field 'mUseRecycler'", RecyclerView.class);
        target.tvUnUseCount = Utils.findRequiredViewAsType(source, R.id.tvUnUseCount, "field 'tvUnUseCount'", TextView.class);
        target.mUnUseRecycler = Utils.findRequiredViewAsType(source, R.id.mUnUseRecycler, "field 'mUnUseRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
        view7f09046b = view;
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
        CouponActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.tvUseCount = null;
        target.mUseRecycler = null;
        target.tvUnUseCount = null;
        target.mUnUseRecycler = null;
        target.tvOk = null;

        view7f09046b.setOnClickListener(null);
        view7f09046b = null;
    }
}
