/*
 * Connects CodeVinFragment1's three view fields to views in its layout and clears them again. The
 * constructor looks each id up in the source view and fails if a view is missing or of the wrong
 * type; unbind nulls the fields.
 */
package com.rj.xcqp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class CodeVinFragment1_ViewBinding implements Unbinder {
  private CodeVinFragment1 target;

  @UiThread
  public CodeVinFragment1_ViewBinding(CodeVinFragment1 target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeVinFragment1 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the check above.
    this.target = null;

    target.mRootView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
