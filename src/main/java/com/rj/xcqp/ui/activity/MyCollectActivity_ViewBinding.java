/*
 * Connects MyCollectActivity to its layout. The constructor looks up eight views by id and casts
 * them into the activity's fields. It also attaches click listeners to the select-all row and the
 * cancel text, and both listeners call onlicked. Those two views are kept so that unbind can
 * remove their listeners after nulling the fields. unbind may be called only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View llAllSelectView;

  private View tvCancelView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.llBottomLayout, "field 'llBottomLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // vSelect is declared as a plain View, so no cast is needed.
    target.vSelect = Utils.findRequiredView(source, R.id.vSelect, "field 'vSelect'");
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    // The description string appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.llAllSelect, "field 'llAllSelect' and method 'onlicked'");
    target.llAllSelect = Utils.castView(view, R.id.llAllSelect, "field 'llAllSelect'", LinearLayout.class);
    llAllSelectView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onlicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onlicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
    target.llBottomLayout = null;
    target.mRefreshLayout = null;
    target.vSelect = null;
    target.tvAllSelect = null;
    target.llAllSelect = null;
    target.tvCancel = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbind.
    llAllSelectView.setOnClickListener(null);
    llAllSelectView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
