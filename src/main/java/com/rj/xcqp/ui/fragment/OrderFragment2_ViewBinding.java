/*
 * Binds the views of an OrderFragment2 layout into its fields and later clears them. The
 * constructor looks up fifteen views by id in the given root view and assigns each one to the
 * matching field of the target. unbind releases the target and sets the same fields back to null.
 * Call unbind at most once, and do not touch these fields afterwards.
 */
package com.rj.xcqp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rj.xcqp.R;
import com.softgarden.baselibrary.widget.ClickImageView;
import com.youth.banner.Banner;

public class OrderFragment2_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null here means the bindings are already cleared.
   */
  private OrderFragment2 target;

  @UiThread
  public OrderFragment2_ViewBinding(OrderFragment2 target, View source) {
    this.target = target;

    target.civImage1 = Utils.findRequiredViewAsType(source, R.id.civImage_1, "field 'civImage1'", ClickImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName_1, "field 'tvName1'", TextView.class);
    target.civImage2 = Utils.findRequiredViewAsType(source, R.id.civImage_2, "field 'civImage2'", ClickImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName_2, "field 'tvName2'", TextView.class);
    target.civImage3 = Utils.findRequiredViewAsType(source, R.id.civImage_3, "field 'civImage3'", ClickImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName_3, "field 'tvName3'", TextView.class);
    target.civImage4 = Utils.findRequiredViewAsType(source, R.id.civImage_4, "field 'civImage4'", ClickImageView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tvName_4, "field 'tvName4'", TextView.class);
    target.civImage5 = Utils.findRequiredViewAsType(source, R.id.civImage_5, "field 'civImage5'", ClickImageView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tvName_5, "field 'tvName5'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.rlTwoLayout = Utils.findRequiredViewAsType(source, R.id.rlTwoLayout, "field 'rlTwoLayout'", RelativeLayout.class);
    target.mRecyclerOne = Utils.findRequiredViewAsType(source, R.id.mRecyclerOne, "field 'mRecyclerOne'", RecyclerView.class);
    target.mRecyclerTwo = Utils.findRequiredViewAsType(source, R.id.mRecyclerTwo, "field 'mRecyclerTwo'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment2 target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment.
    this.target = null;

    // Nulling every field drops the fragment's references to the old view hierarchy, so those
    // views can be collected even if the fragment object stays alive.
    target.civImage1 = null;
    target.tvName1 = null;
    target.civImage2 = null;
    target.tvName2 = null;
    target.civImage3 = null;
    target.tvName3 = null;
    target.civImage4 = null;
    target.tvName4 = null;
    target.civImage5 = null;
    target.tvName5 = null;
    target.tvMore = null;
    target.rlTwoLayout = null;
    target.mRecyclerOne = null;
    target.mRecyclerTwo = null;
    target.mBanner = null;
  }
}
