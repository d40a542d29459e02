/*
 * Connects ChangeSexActivity's fields to views under a root view and sends taps on llMan, llWoman
 * and tvSubmit through debouncing listeners to onClicked. The one-argument constructor uses the
 * window's decor view as that root. The two indicator views are bound without listeners. unbind
 * clears the six fields and the three listeners, and it throws if it is called again.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class ChangeSexActivity_ViewBinding implements Unbinder {
  private ChangeSexActivity target;

  /**
   * The three clickable views are held here too, so that unbind can detach their listeners after
   * it has nulled the activity's fields.
   */
  private View llManView;

  private View llWomanView;

  private View tvSubmitView;

  @UiThread
  public ChangeSexActivity_ViewBinding(ChangeSexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSexActivity_ViewBinding(final ChangeSexActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    // The indicator views are only required to exist; no type cast is needed because the fields
    // are plain Views.
    target.vMan = Utils.findRequiredView(source, R.id.vMan, "field 'vMan'");
    // Taps are taken on the whole row rather than on the small indicator view.
    view = Utils.findRequiredView(source, R.id.llMan, "field 'llMan' and method 'onClicked'");
    target.llMan = Utils.castView(view, R.id.llMan, "field 'llMan'", LinearLayout.class);
    llManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.vWoman = Utils.findRequiredView(source, R.id.vWoman, "field 'vWoman'");
    view = Utils.findRequiredView(source, R.id.llWoman, "field 'llWoman' and method 'onClicked'");
    target.llWoman = Utils.castView(view, R.id.llWoman, "field 'llWoman'", LinearLayout.class);
    llWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.mRootView = null;
    target.vMan = null;
    target.llMan = null;
    target.vWoman = null;
    target.llWoman = null;
    target.tvSubmit = null;

    // Each of the three listeners is removed through its kept reference before that reference is
    // dropped.
    llManView.setOnClickListener(null);
    llManView = null;
    llWomanView.setOnClickListener(null);
    llWomanView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
