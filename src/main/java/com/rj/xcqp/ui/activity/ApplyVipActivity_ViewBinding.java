/*
 * Connects an ApplyVipActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the area selector and the submit button
 * to the activity's onClick. The two clicked views are also kept here, so that unbind can detach
 * their listeners after it clears every activity field. unbind may run once; a second call finds
 * target null and throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class ApplyVipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private ApplyVipActivity target;

  /**
   * Held only so unbind can remove the click listener from the area selector view.
   */
  private View etAreaSelectView;

  private View tvSubmitView;

  @UiThread
  public ApplyVipActivity_ViewBinding(ApplyVipActivity target) {
    // Without an explicit root, views are searched in the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyVipActivity_ViewBinding(final ApplyVipActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.etComponyName = Utils.findRequiredViewAsType(source, R.id.etComponyName, "field 'etComponyName'", AppCompatEditText.class);
    target.etDoorName = Utils.findRequiredViewAsType(source, R.id.etDoorName, "field 'etDoorName'", AppCompatEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    // One lookup serves both the field and the click handler, so the same view instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.etAreaSelect, "field 'etAreaSelect' and method 'onClick'");
    target.etAreaSelect = Utils.castView(view, R.id.etAreaSelect, "field 'etAreaSelect'", AppCompatEditText.class);
    etAreaSelectView = view;
    // Clicks pass through a debouncing listener before they reach target.onClick, so rapid
    // repeated taps are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", AppCompatEditText.class);
    target.mRecyclerOne = Utils.findRequiredViewAsType(source, R.id.mRecyclerOne, "field 'mRecyclerOne'", RecyclerView.class);
    target.mRecyclerTwo = Utils.findRequiredViewAsType(source, R.id.mRecyclerTwo, "field 'mRecyclerTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    ApplyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.etComponyName = null;
    target.etDoorName = null;
    target.etName = null;
    target.etPhone = null;
    target.etAreaSelect = null;
    target.etAddress = null;
    target.mRecyclerOne = null;
    target.mRecyclerTwo = null;
    target.tvSubmit = null;

    // Listeners are removed after the activity fields are nulled; the views held here stay
    // reachable for this step.
    etAreaSelectView.setOnClickListener(null);
    etAreaSelectView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
