/*
 * Abstract data-binding base for the activity_apply_vip layout. It declares one final field for
 * each view that has an id: the back button, titles, the member-edit labels, the refresh layout,
 * the form inputs for company, door, name, phone, area and address, an image, a list, and the
 * submit views. Every inflate and bind overload comes down to the library's inflateInternal or
 * bind with R.layout.activity_apply_vip. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityApplyVipBindingImpl fills the fields through the
 * protected constructor.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: ActivityApplyVipBindingImpl supplies the dirty tracking and the bind logic.
 */
public abstract class ActivityApplyVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView applyTitle;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout detailAddress;

  /**
   * Field names follow the XML ids, such as etAddress for R.id.etAddress, so renaming an id
   * renames the field.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etAreaSelect;

  /**
   * The odd spelling comes from the layout id etComponyName and must stay the same in both places.
   */
  @NonNull
  public final AppCompatEditText etComponyName;

  @NonNull
  public final AppCompatEditText etDoorName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView mRecyclerTwo;

  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final TextView memberEdit;

  @NonNull
  public final TextView memberEdit1;

  @NonNull
  public final TextView proment;

  /**
   * Refresh container for this screen. Its default header and footer come from the creators that
   * MyApp sets up.
   */
  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout tvSubmit1;

  /**
   * _localFieldCount is the number of observable fields the layout watches. The Impl passes 0, so
   * nothing is observed.
   */
  protected ActivityApplyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyTitle, AppCompatImageButton backBtn, LinearLayout detailAddress,
      AppCompatEditText etAddress, AppCompatEditText etAreaSelect,
      AppCompatEditText etComponyName, AppCompatEditText etDoorName, AppCompatEditText etName,
      AppCompatEditText etPhone, ImageView ivImg, RecyclerView mRecyclerTwo, LinearLayout mRootView,
      TextView memberEdit, TextView memberEdit1, TextView proment,
      SmartRefreshLayout sRefreshLayout, TextView selectAddress, TextView titleTv, TextView tvSubmit,
      LinearLayout tvSubmit1) {
    // The super constructor links the binding to its root view and component before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTitle = applyTitle;
    this.backBtn = backBtn;
    this.detailAddress = detailAddress;
    this.etAddress = etAddress;
    this.etAreaSelect = etAreaSelect;
    this.etComponyName = etComponyName;
    this.etDoorName = etDoorName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivImg = ivImg;
    this.mRecyclerTwo = mRecyclerTwo;
    this.mRootView = mRootView;
    this.memberEdit = memberEdit;
    this.memberEdit1 = memberEdit1;
    this.proment = proment;
    this.sRefreshLayout = sRefreshLayout;
    this.selectAddress = selectAddress;
    this.titleTv = titleTv;
    this.tvSubmit = tvSubmit;
    this.tvSubmit1 = tvSubmit1;
  }

  @NonNull
  public static ActivityApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this uses the process-wide default from DataBindingUtil, which
    // is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) from the androidx.databinding library
   */
  @Deprecated
  @NonNull
  public static ActivityApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityApplyVipBinding>inflateInternal(inflater, R.layout.activity_apply_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a root, but with no parent and no attach, so the caller adds the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) from the androidx.databinding library
   */
  @Deprecated
  @NonNull
  public static ActivityApplyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so the layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityApplyVipBinding>inflateInternal(inflater, R.layout.activity_apply_vip, null, false, component);
  }

  @NonNull
  public static ActivityApplyVipBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It must have come from activity_apply_vip, or the
    // lookup in bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) from the androidx.databinding library
   */
  @Deprecated
  @NonNull
  public static ActivityApplyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the library looks up the binding class by this layout id.
    return (ActivityApplyVipBinding)bind(component, view, R.layout.activity_apply_vip);
  }
}
