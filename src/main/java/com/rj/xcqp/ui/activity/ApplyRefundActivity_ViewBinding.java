/*
 * Connects ApplyRefundActivity to its layout. It looks up the required views, assigns them to the
 * activity's fields, and routes clicks on tvSubmit and ivBack to the activity's onClick. unbind
 * reverses this by clearing the fields and detaching both listeners, and must run only once per
 * binding.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    private ApplyRefundActivity target;

    /**
     * Keep the clicked views so unbind can remove their listeners.
     */
    private View view2131231159;

    private View view2131231910;

    @UiThread
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        // With no explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        target.mRefundView = Utils.findRequiredViewAsType(source, R.id.mRefundView, "field 'mRefundView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131231910 = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap on submit calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refund_Sum = Utils.findRequiredViewAsType(source, R.id.refund_Sum, "field 'refund_Sum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view2131231159 = view;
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
        ApplyRefundActivity target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefundView = null;
        target.tvSubmit = null;
        target.refund_Sum = null;

        view2131231910.setOnClickListener(null);
        view2131231910 = null;
        view2131231159.setOnClickListener(null);
        view2131231159 = null;
    }
}
