/*
 * Connects the activity's mRootView field to the R.id.mRootView view. It searches the window's
 * decor view, or a given root view, and clears the field on unbind. The lookup is required: it
 * fails if the id is missing or the view is not a LinearLayout.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class IndexProductListActivity_ViewBinding implements Unbinder {
  private IndexProductListActivity target;

  @UiThread
  public IndexProductListActivity_ViewBinding(IndexProductListActivity target) {
    // Uses the decor view so that lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexProductListActivity_ViewBinding(IndexProductListActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexProductListActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
