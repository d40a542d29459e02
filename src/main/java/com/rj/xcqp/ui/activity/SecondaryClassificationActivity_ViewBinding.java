/*
 * Connects SecondaryClassificationActivity's fields to views in the activity's decor view and
 * routes clicks on the search hint and exit icon to its onClick. The one-argument constructor
 * delegates to the two-argument one with the window's decor view, which looks up each required id,
 * casts it to the field type and stores it. The two clickable views are also held here so unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rj.xcqp.R;

public class SecondaryClassificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SecondaryClassificationActivity target;

  private View tvSearchHintView;

  private View exitView;

  @UiThread
  public SecondaryClassificationActivity_ViewBinding(SecondaryClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondaryClassificationActivity_ViewBinding(final SecondaryClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every listed view must exist.
    view = Utils.findRequiredView(source, R.id.tvSearchHint, "field 'tvSearchHint' and method 'onClick'");
    target.tvSearchHint = Utils.castView(view, R.id.tvSearchHint, "field 'tvSearchHint'", TextView.class);
    tvSearchHintView = view;
    // DebouncingOnClickListener suppresses a second tap in quick succession before forwarding the
    // view to onClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.ivCoupon, "field 'ivCoupon'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout1 = Utils.findRequiredViewAsType(source, R.id.mTabLayout1, "field 'mTabLayout1'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondaryClassificationActivity target = this.target;
    // A second unbind call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchHint = null;
    target.ivCoupon = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTabLayout1 = null;
    target.exit = null;
    target.mRootView = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    tvSearchHintView.setOnClickListener(null);
    tvSearchHintView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
