/*
 * Binds the root layout of TestLoadMoreActivity to its field and nulls it on unbind; it installs
 * no listeners.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class TestLoadMoreActivity_ViewBinding implements Unbinder {
  private TestLoadMoreActivity target;

  @UiThread
  public TestLoadMoreActivity_ViewBinding(TestLoadMoreActivity target) {
    // The decor view is the search root, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestLoadMoreActivity_ViewBinding(TestLoadMoreActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestLoadMoreActivity target = this.target;
    // Throws on a repeat unbind, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
