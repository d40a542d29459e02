/*
 * Puts the activity's root LinearLayout into mRootView when constructed and clears it in unbind. A
 * second unbind throws, because the first one nulls target.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class TempActivity_ViewBinding implements Unbinder {
  private TempActivity target;

  @UiThread
  public TempActivity_ViewBinding(TempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempActivity_ViewBinding(TempActivity target, View source) {
    this.target = target;

    // Throws if R.id.mRootView is missing from the source tree or is not a LinearLayout, so a bad
    // layout change fails at bind time and not later.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
