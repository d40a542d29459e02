/*
 * Connects VoucherCenterActivity's annotated view fields and its onClicked handler to the views in
 * the activity's layout, and releases them again on unbind. The constructor looks up each required
 * view by id and casts it to the field's type. For the five clickable ids, it also attaches a
 * DebouncingOnClickListener that forwards the click to onClicked. Those clickable views are kept
 * in fields so unbind can detach their listeners. unbind clears target first, so a second call
 * throws.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class VoucherCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private VoucherCenterActivity target;

  /**
   * Held only so unbind can remove this view's click listener later.
   */
  private View boundUserClickView;

  private View boundUserCheckView;

  private View boundAccountClickView;

  private View boundAccountCheckView;

  private View boundTimePayView;

  @UiThread
  public VoucherCenterActivity_ViewBinding(VoucherCenterActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherCenterActivity_ViewBinding(final VoucherCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field name, if the id is missing or the view has
    // the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.account_show = Utils.findRequiredViewAsType(source, R.id.account_show, "field 'account_show'", LinearLayout.class);
    // One view serves both a field and the click method, so it is looked up once and then narrowed
    // to the field's type with castView.
    view = Utils.findRequiredView(source, R.id.user_click, "field 'user_click' and method 'onClicked'");
    target.user_click = Utils.castView(view, R.id.user_click, "field 'user_click'", LinearLayout.class);
    boundUserClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap calls onClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_check, "field 'user_check' and method 'onClicked'");
    target.user_check = Utils.castView(view, R.id.user_check, "field 'user_check'", CheckBox.class);
    boundUserCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_click, "field 'account_click' and method 'onClicked'");
    target.account_click = Utils.castView(view, R.id.account_click, "field 'account_click'", LinearLayout.class);
    boundAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_check, "field 'account_check' and method 'onClicked'");
    target.account_check = Utils.castView(view, R.id.account_check, "field 'account_check'", CheckBox.class);
    boundAccountCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_pay, "field 'time_pay' and method 'onClicked'");
    target.time_pay = Utils.castView(view, R.id.time_pay, "field 'time_pay'", TextView.class);
    boundTimePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity keeps no views after unbind.
    target.viewPager = null;
    target.mRootView = null;
    target.tablayout = null;
    target.account_show = null;
    target.user_click = null;
    target.user_check = null;
    target.account_click = null;
    target.account_check = null;
    target.user_name = null;
    target.time_pay = null;

    // Each listener captures target, so it is detached before the view reference is dropped.
    boundUserClickView.setOnClickListener(null);
    boundUserClickView = null;
    boundUserCheckView.setOnClickListener(null);
    boundUserCheckView = null;
    boundAccountClickView.setOnClickListener(null);
    boundAccountClickView = null;
    boundAccountCheckView.setOnClickListener(null);
    boundAccountCheckView = null;
    boundTimePayView.setOnClickListener(null);
    boundTimePayView = null;
  }
}
