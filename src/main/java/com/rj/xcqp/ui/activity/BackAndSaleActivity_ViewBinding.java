/*
 * Binds the activity's three view fields to views looked up by id in a source view, which defaults
 * to the window's decor view. It also routes taps on the submit view to target.onClick through a
 * debouncing listener. unbind clears those fields and the listener. It throws on a second call
 * because target is set to null on the first.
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

public class BackAndSaleActivity_ViewBinding implements Unbinder {
  private BackAndSaleActivity target;

  private View view2131231910;

  @UiThread
  public BackAndSaleActivity_ViewBinding(BackAndSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackAndSaleActivity_ViewBinding(final BackAndSaleActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // Keeps the submit view so unbind can detach its click listener.
    view2131231910 = view;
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
    BackAndSaleActivity target = this.target;
    // target being null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
    target.tvSubmit = null;

    view2131231910.setOnClickListener(null);
    view2131231910 = null;
  }
}
