/*
 * Connects an ApplyActivity's layout views to the activity's fields and sends clicks on five of
 * them to the activity's single onClick(View), then undoes all of it in unbind. The one-argument
 * constructor searches from the window's decor view, while the two-argument one searches any root
 * view. Each clickable view is also held in a private field of this class so unbind can detach its
 * listener. Construct it on the UI thread after the content view is set, and call unbind once.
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

import com.rj.xcqp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * Click targets are kept here, apart from the activity's fields, because unbind nulls the
   * activity fields first and still needs these references to remove the listeners.
   */
  private View detailAddressView;

  private View ivImgView;

  private View tvSubmitView;

  private View ivBackView;

  private View memberEditView;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // The decor view is the search root, so setContentView must already have run, or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, naming the field from the description string. Binding stops
    // at the first failure.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // A click target is fetched untyped first so one reference can be cast into the field, saved
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.detail_address, "field 'detail_address' and method 'onClick'");
    target.detail_address = Utils.castView(view, R.id.detail_address, "field 'detail_address'", LinearLayout.class);
    detailAddressView = view;
    // The debouncing listener drops a further click that arrives before the pending one has been
    // dispatched, so a double tap reaches onClick once. All five targets share onClick, which must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComponyName =Utils.findRequiredViewAsType(source,R.id.etComponyName,"field 'etComponyName'",AppCompatEditText.class);
    target.etDoorName =Utils.findRequiredViewAsType(source,R.id.etDoorName,"field 'etDoorName'",AppCompatEditText.class);
    target.etName =Utils.findRequiredViewAsType(source,R.id.etName,"field 'etName'",AppCompatEditText.class);
    target.etPhone =Utils.findRequiredViewAsType(source,R.id.etPhone,"field 'etPhone'",AppCompatEditText.class);
    target.etAreaSelect =Utils.findRequiredViewAsType(source,R.id.etAreaSelect,"field 'etAreaSelect'",AppCompatEditText.class);
    target.etAddress =Utils.findRequiredViewAsType(source,R.id.etAddress,"field 'etAddress'",AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClick'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.apply_title = Utils.findRequiredViewAsType(source, R.id.apply_title, "field 'apply_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubmit1 = Utils.findRequiredViewAsType(source, R.id.tvSubmit1, "field 'tvSubmit1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_address = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'select_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_edit, "field 'member_edit' and method 'onClick'");
    target.member_edit = Utils.castView(view, R.id.member_edit, "field 'member_edit'", TextView.class);
    memberEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.member_edit1 = Utils.findRequiredViewAsType(source, R.id.member_edit1, "field 'member_edit1'", TextView.class);
    // The field names and ids differ here: recyclerView binds mRecyclerTwo and recyclerView2 binds
    // mRecyclerTwo2.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerTwo, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerTwo2, "field 'recyclerView2'", RecyclerView.class);
    target.proment = Utils.findRequiredViewAsType(source, R.id.proment, "field 'proment'", TextView.class);
  }


  @Override
  @CallSuper
  public void unbind() {
    ApplyActivity target = this.target;
    // A second call throws, because the first call sets target to null before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRefreshLayout = null;
    target.detail_address = null;
    target.etComponyName = null;
    target.etDoorName = null;
    target.etName = null;
    target.etPhone = null;
    target.etAreaSelect = null;
    target.etAddress = null;
    target.iv_img = null;
    target.apply_title = null;
    target.tvSubmit = null;
    target.tvSubmit1 = null;
    target.ivBack = null;
    target.select_address = null;
    target.member_edit = null;
    target.member_edit1 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.proment = null;

    // Removing the listener stops the view from holding the anonymous listener, which captured the
    // activity. Dropping the reference then lets the view be released.
    detailAddressView.setOnClickListener(null);
    detailAddressView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    memberEditView.setOnClickListener(null);
    memberEditView = null;
  }
}
