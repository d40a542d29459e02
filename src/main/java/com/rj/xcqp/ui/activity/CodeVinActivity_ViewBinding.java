// Generated code from Butter Knife. Do not modify!
package com.rj.xcqp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.rj.xcqp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CodeVinActivity's views by id and routes taps on qr_code and brand to its onClick. unbind
 * undoes both.
 */
public class CodeVinActivity_ViewBinding implements Unbinder {
  private CodeVinActivity target;

  /**
   * Kept only so unbind can detach the qr_code listener.
   */
  private View view7f0b036e;

  /**
   * Kept only so unbind can detach the brand listener.
   */
  private View view7f0b036d;

  @UiThread
  public CodeVinActivity_ViewBinding(CodeVinActivity target) {
    // With no explicit root, views are looked up in the whole window, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeVinActivity_ViewBinding(final CodeVinActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type. A layout
    // change therefore fails here at bind time rather than as a later null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qr_code, "field 'qr_code' and method 'onClick'");
    target.qr_code = Utils.castView(view, R.id.qr_code, "field 'qr_code'", ImageView.class);
    view7f0b036e = view;
    // DebouncingOnClickListener ignores a click that comes before an earlier one has been let
    // through, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views share this handler, so onClick has to tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.civImage_2 = Utils.findRequiredViewAsType(source, R.id.civImage_2, "field 'civImage_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.brand, "field 'brand' and method 'onClick'");
    target.brand = Utils.castView(view, R.id.brand, "field 'brand'", TextView.class);
    view7f0b036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", AppCompatEditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeVinActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be used.
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mDrawerLayout = null;
    target.mRecyclerView1 = null;
    target.mRootView = null;
    target.qr_code = null;
    target.civImage_2 = null;
    target.brand = null;
    target.tvSearch = null;
    target.title = null;

    // Detaching the listeners stops the views from holding the activity through them.
    view7f0b036e.setOnClickListener(null);
    view7f0b036e = null;
    view7f0b036d.setOnClickListener(null);
    view7f0b036d = null;
  }
}
