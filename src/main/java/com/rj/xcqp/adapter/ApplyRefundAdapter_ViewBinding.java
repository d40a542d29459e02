/*
 * Binds the adapter's etAreaSelect field by looking up the view with that id in source and casting
 * it to TextView, and unbind sets the field back to null. Because unbind clears target first, a
 * second call throws IllegalStateException.
 */
package com.rj.xcqp.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class ApplyRefundAdapter_ViewBinding implements Unbinder {
  private ApplyRefundAdapter target;

  @UiThread
  public ApplyRefundAdapter_ViewBinding(ApplyRefundAdapter target, View source) {
    this.target = target;

    target.etAreaSelect = Utils.findRequiredViewAsType(source, R.id.etAreaSelect, "field 'etAreaSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAreaSelect = null;
  }
}
