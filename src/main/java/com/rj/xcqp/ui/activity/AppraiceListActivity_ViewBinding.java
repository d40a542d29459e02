/*
 * Assigns only AppraiceListActivity's root layout from the given root view; unbind clears that
 * field and throws if it is called twice.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class AppraiceListActivity_ViewBinding implements Unbinder {
  private AppraiceListActivity target;

  @UiThread
  public AppraiceListActivity_ViewBinding(AppraiceListActivity target) {
    // Without an explicit root, the lookup runs over the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiceListActivity_ViewBinding(AppraiceListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view is not a LinearLayout.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
