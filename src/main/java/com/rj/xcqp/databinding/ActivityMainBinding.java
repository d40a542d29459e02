/*
 * Holds typed, non-null references to the views of the activity_main layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main. Unless a component is passed in, the factories use DataBindingUtil's
 * default component. The concrete instance built there fills every field once, through the
 * protected constructor. The fields are final, so the view references stay fixed for the life of
 * the binding.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.NoScrollViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Cart;

  @NonNull
  public final TextView CartTitle;

  @NonNull
  public final ImageView Index;

  @NonNull
  public final TextView IndexTitle;

  @NonNull
  public final ImageView My;

  @NonNull
  public final TextView MyTitle;

  @NonNull
  public final ImageView Sort;

  @NonNull
  public final TextView SortTitle;

  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final LinearLayout tvCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final LinearLayout tvIndex;

  @NonNull
  public final LinearLayout tvMy;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final LinearLayout tvSort;

  @NonNull
  public final LinearLayout tvVinCode;

  /**
   * Receives the views the subclass has already located and stores them in field-name order.
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Cart, TextView CartTitle, ImageView Index, TextView IndexTitle, ImageView My,
      TextView MyTitle, ImageView Sort, TextView SortTitle, FrameLayout mRootView,
      NoScrollViewPager mViewPager, LinearLayout tvCart, TextView tvCartCount, LinearLayout tvIndex,
      LinearLayout tvMy, TextView tvOverTime, LinearLayout tvSort, LinearLayout tvVinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cart = Cart;
    this.CartTitle = CartTitle;
    this.Index = Index;
    this.IndexTitle = IndexTitle;
    this.My = My;
    this.MyTitle = MyTitle;
    this.Sort = Sort;
    this.SortTitle = SortTitle;
    this.mRootView = mRootView;
    this.mViewPager = mViewPager;
    this.tvCart = tvCart;
    this.tvCartCount = tvCartCount;
    this.tvIndex = tvIndex;
    this.tvMy = tvMy;
    this.tvOverTime = tvOverTime;
    this.tvSort = tvSort;
    this.tvVinCode = tvVinCode;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main. The cast holds only if that layout
   * id maps to this binding type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
