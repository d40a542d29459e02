/*
 * Connects the views that TimeGoodsListActivity marks with @BindView to the matching ids in its
 * layout, and later releases them. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches any given view. unbind clears the field references and
 * the target, so a second call fails.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;
import com.rj.xcqp.widget.UnScroolViewPager;

public class TimeGoodsListActivity_ViewBinding implements Unbinder {
  private TimeGoodsListActivity target;

  @UiThread
  public TimeGoodsListActivity_ViewBinding(TimeGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeGoodsListActivity_ViewBinding(TimeGoodsListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes ButterKnife throw instead of leaving the field
    // null.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", UnScroolViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
    target.mViewPager = null;
  }
}
