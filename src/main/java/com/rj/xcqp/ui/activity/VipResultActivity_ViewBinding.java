/*
 * Binds ten views of a VipResultActivity layout into the activity's fields and later clears them,
 * in the ButterKnife Unbinder pattern. The one-argument constructor searches from the window decor
 * view and delegates to the two-argument one, which fills every field. unbind() then nulls the
 * same fields and may run only once per binding.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class VipResultActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind(); a null value marks the bindings as cleared.
   */
  private VipResultActivity target;

  @UiThread
  public VipResultActivity_ViewBinding(VipResultActivity target) {
    // Searching from the decor view needs the content view set already, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipResultActivity_ViewBinding(VipResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the named class; the
    // quoted string names the field in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.etComponyName = Utils.findRequiredViewAsType(source, R.id.etComponyName, "field 'etComponyName'", AppCompatEditText.class);
    target.etDoorName = Utils.findRequiredViewAsType(source, R.id.etDoorName, "field 'etDoorName'", AppCompatEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    target.etAreaSelect = Utils.findRequiredViewAsType(source, R.id.etAreaSelect, "field 'etAreaSelect'", AppCompatEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", AppCompatEditText.class);
    target.mRecyclerOne = Utils.findRequiredViewAsType(source, R.id.mRecyclerOne, "field 'mRecyclerOne'", RecyclerView.class);
    target.mRecyclerTwo = Utils.findRequiredViewAsType(source, R.id.mRecyclerTwo, "field 'mRecyclerTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipResultActivity target = this.target;
    // A second unbind() finds target null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released while the activity object may live on.
    target.mRootView = null;
    target.tvState = null;
    target.etComponyName = null;
    target.etDoorName = null;
    target.etName = null;
    target.etPhone = null;
    target.etAreaSelect = null;
    target.etAddress = null;
    target.mRecyclerOne = null;
    target.mRecyclerTwo = null;
  }
}
