/*
 * Binds the root layout, the two header labels and the list of the shipment-tracking screen to
 * ShowPostActivity fields. It installs no click listeners, and unbind only nulls those four
 * fields.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class ShowPostActivity_ViewBinding implements Unbinder {
  private ShowPostActivity target;

  @UiThread
  public ShowPostActivity_ViewBinding(ShowPostActivity target) {
    // Searches the window's decor view, so the binding must be made after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPostActivity_ViewBinding(ShowPostActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tvCompanyname, "field 'tvCompanyname'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tvPostNum, "field 'tvPostNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPostActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.tvCompanyname = null;
    target.tvPostNum = null;
    target.mRecyclerView = null;
  }
}
