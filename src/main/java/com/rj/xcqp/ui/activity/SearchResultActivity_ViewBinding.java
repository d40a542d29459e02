/*
 * Connects SearchResultActivity's annotated fields to views found under a root view. It routes
 * clicks on nine views to the activity's single onClick, each through a debouncing listener. Each
 * clickable view is kept in its own field so that unbind can detach its listener. unbind then
 * nulls every bound field and can run only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rj.xcqp.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private SearchResultActivity target;

    /**
     * Each of these nine fields holds one clickable view, so unbind can remove its listener
     * without looking the view up again.
     */
    private View view2131231159;
    private View view2131231897;
    private View view2131231160;
    private View view2131231900;
    private View view2131231901;
    private View view2131231902;
    private View view2131231903;
    private View view2131231891;
    private View view2131231851;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the window's decor view as the root, so every id must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type. The description string names
        // the field in that error.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        // For clickable views the view is found first, then cast, then stored for unbind and given
        // a listener. The longer description also names the onClick method.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131231159 = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly. It calls
        // doClick, which forwards the clicked view to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        view2131231897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivChange, "field 'ivChange' and method 'onClick'");
        target.ivChange = Utils.castView(view, R.id.ivChange, "field 'ivChange'", ImageView.class);
        view2131231160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelect_1, "field 'tvSelect1' and method 'onClick'");
        target.tvSelect1 = Utils.castView(view, R.id.tvSelect_1, "field 'tvSelect1'", TextView.class);
        view2131231900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups with no listener, for the layouts that hold the sort buttons.
        target.llSelect1 = Utils.findRequiredViewAsType(source, R.id.llSelect_1, "field 'llSelect1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSelect_2, "field 'tvSelect2' and method 'onClick'");
        target.tvSelect2 = Utils.castView(view, R.id.tvSelect_2, "field 'tvSelect2'", TextView.class);
        view2131231901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSelect2 = Utils.findRequiredViewAsType(source, R.id.llSelect_2, "field 'llSelect2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSelect_3, "field 'tvSelect3' and method 'onClick'");
        target.tvSelect3 = Utils.castView(view, R.id.tvSelect_3, "field 'tvSelect3'", TextView.class);
        view2131231902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSelect3 = Utils.findRequiredViewAsType(source, R.id.llSelect_3, "field 'llSelect3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSelect_4, "field 'tvSelect4' and method 'onClick'");
        target.tvSelect4 = Utils.castView(view, R.id.tvSelect_4, "field 'tvSelect4'", TextView.class);
        view2131231903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSelect4 = Utils.findRequiredViewAsType(source, R.id.llSelect_4, "field 'llSelect4'", LinearLayout.class);
        target.llSortLayout = Utils.findRequiredViewAsType(source, R.id.llSortLayout, "field 'llSortLayout'", LinearLayout.class);
        // The activity locks this drawer in initialize, and homeSort fills the flexbox with chips.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.mFlexboxLayout, "field 'mFlexboxLayout'", FlexboxLayout.class);
        view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
        view2131231891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
        view2131231851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view.
        target.mRootView = null;
        target.ivBack = null;
        target.tvSearch = null;
        target.ivChange = null;
        target.tvSelect1 = null;
        target.llSelect1 = null;
        target.tvSelect2 = null;
        target.llSelect2 = null;
        target.tvSelect3 = null;
        target.llSelect3 = null;
        target.tvSelect4 = null;
        target.llSelect4 = null;
        target.llSortLayout = null;
        target.mDrawerLayout = null;
        target.mFlexboxLayout = null;
        target.tvReset = null;
        target.tvOk = null;

        // Listeners are removed from the stored views, which may outlive the binding, so the
        // anonymous listeners no longer hold the activity.
        view2131231159.setOnClickListener(null);
        view2131231159 = null;
        view2131231897.setOnClickListener(null);
        view2131231897 = null;
        view2131231160.setOnClickListener(null);
        view2131231160 = null;
        view2131231900.setOnClickListener(null);
        view2131231900 = null;
        view2131231901.setOnClickListener(null);
        view2131231901 = null;
        view2131231902.setOnClickListener(null);
        view2131231902 = null;
        view2131231903.setOnClickListener(null);
        view2131231903 = null;
        view2131231891.setOnClickListener(null);
        view2131231891 = null;
        view2131231851.setOnClickListener(null);
        view2131231851 = null;
    }
}
