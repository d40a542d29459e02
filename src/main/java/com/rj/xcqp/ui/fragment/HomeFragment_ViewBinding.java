/*
 * Binds HomeFragment's views from its root view and sends clicks back to the fragment. The
 * constructor finds each view by id and casts it into the fragment's field. For the search hint
 * and both message layouts, it also installs a debouncing listener that calls
 * HomeFragment.onClick. unbind undoes this by nulling those fields and detaching the listeners,
 * and it throws if called a second time.
 */
package com.rj.xcqp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The three clickable views are held here so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View view2131297163;

  private View view2131296651;

  private View view2131296652;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks the id, so a missing
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tvSearchHint, "field 'tvSearchHint' and method 'onClick'");
    target.tvSearchHint = Utils.castView(view, R.id.tvSearchHint, "field 'tvSearchHint'", TextView.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", LinearLayout.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessage1, "field 'ivMessage1' and method 'onClick'");
    target.ivMessage1 = Utils.castView(view, R.id.ivMessage1, "field 'ivMessage1'", LinearLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager has no click handler, so it is looked up and cast in a single call.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran; throwing stops a second pass over the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchHint = null;
    target.ivMessage = null;
    target.ivMessage1 = null;
    target.mViewPager = null;

    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
