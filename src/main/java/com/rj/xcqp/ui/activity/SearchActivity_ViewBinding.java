/*
 * Binds the search activity's fields to its layout views and sends taps on the search button, the
 * clear-history button and the back icon to the activity's single onClick, which tells them apart
 * by view id. Each lookup is required, so a missing id or wrong view type fails during
 * construction. unbind nulls every bound field and detaches the three click listeners, and it may
 * run only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rj.xcqp.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These three view references are kept so unbind can remove the click listeners after the
   * activity's fields are nulled.
   */
  private View tvSearchView;

  private View tvClearHistoryView;

  private View ivBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Each clickable view gets its own debounced listener, but all three call the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearHistory, "field 'tvClearHistory' and method 'onClick'");
    target.tvClearHistory = Utils.castView(view, R.id.tvClearHistory, "field 'tvClearHistory'", TextView.class);
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.mFlexboxLayout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.llTagsHistory = Utils.findRequiredViewAsType(source, R.id.llTagsHistory, "field 'llTagsHistory'", LinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
    // vLayout is bound as a plain View, so no cast check is made.
    target.vLayout = Utils.findRequiredView(source, R.id.vLayout, "field 'vLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated unbind fails here because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSearch = null;
    target.tvClearHistory = null;
    target.mFlexboxLayout = null;
    target.llTagsHistory = null;
    target.mRootView = null;
    target.ivBack = null;
    target.mRecyclerView = null;
    target.llSearchLayout = null;
    target.vLayout = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listeners that capture target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
