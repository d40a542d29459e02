/*
 * Connects a PayShareActivity to its views. The constructor looks up the root layout, the price
 * text and the share text by id, stores them in the activity's fields and sends share clicks to
 * the activity's onClick. unbind later clears those fields and detaches the listener. The binding
 * object keeps the share view between the two calls, and unbind may run only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class PayShareActivity_ViewBinding implements Unbinder {
  private PayShareActivity target;

  private View view2131297166;

  @UiThread
  public PayShareActivity_ViewBinding(PayShareActivity target) {
    // Searches the window's whole decor view, so every required id must already be in the inflated
    // content or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayShareActivity_ViewBinding(final PayShareActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    view2131297166 = view;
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
    PayShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.tvPrice = null;
    target.tvShare = null;

    view2131297166.setOnClickListener(null);
    view2131297166 = null;
  }
}
