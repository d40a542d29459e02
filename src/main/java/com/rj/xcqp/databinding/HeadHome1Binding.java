/*
 * Holds typed, non-null references to the views of the head_home_1 layout, including three nested
 * include bindings. Static factories either inflate that layout or wrap a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated twin, and that twin calls into ViewDataBinding to do the inflating or binding.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.youth.banner.Banner;

public abstract class HeadHome1Binding extends ViewDataBinding {
  @NonNull
  public final Banner homeAdvertising;

  @NonNull
  public final IncludeHomeHalfPriceForBinding includeHomeHalfPriceFor;

  @NonNull
  public final IncludeHomeRecommendDataBinding includeHomeRecommendData;

  @NonNull
  public final IncludeHomeSeckillBinding includeHomeSeckill;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mClass;

  @NonNull
  public final RecyclerView mColum;

  @NonNull
  public final RecyclerView mRecyclerTwo;

  @NonNull
  public final SeekBar slideIndicatorPoint;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, and each is stored
   * unchanged in its same-named field. A subclass must therefore pass its looked-up views in
   * exactly this sequence; swapping the two Banners or any two RecyclerViews would still compile.
   */
  protected HeadHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeAdvertising, IncludeHomeHalfPriceForBinding includeHomeHalfPriceFor,
      IncludeHomeRecommendDataBinding includeHomeRecommendData,
      IncludeHomeSeckillBinding includeHomeSeckill, Banner mBanner, RecyclerView mClass,
      RecyclerView mColum, RecyclerView mRecyclerTwo, SeekBar slideIndicatorPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAdvertising = homeAdvertising;
    this.includeHomeHalfPriceFor = includeHomeHalfPriceFor;
    this.includeHomeRecommendData = includeHomeRecommendData;
    this.includeHomeSeckill = includeHomeSeckill;
    this.mBanner = mBanner;
    this.mClass = mClass;
    this.mColum = mColum;
    this.mRecyclerTwo = mRecyclerTwo;
    this.slideIndicatorPoint = slideIndicatorPoint;
  }

  @NonNull
  public static HeadHome1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadHome1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree takes layout params from root but is not added to it.
    // With true, it is appended to root, and the binding is still what gets returned.
    return ViewDataBinding.<HeadHome1Binding>inflateInternal(inflater, R.layout.head_home_1, root, attachToRoot, component);
  }

  @NonNull
  public static HeadHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<HeadHome1Binding>inflateInternal(inflater, R.layout.head_home_1, null, false, component);
  }

  @NonNull
  public static HeadHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadHome1Binding bind(@NonNull View view, @Nullable Object component) {
    // The head_home_1 layout id is passed along with the view, and the cast assumes the returned
    // binding is of this type.
    return (HeadHome1Binding)bind(component, view, R.layout.head_home_1);
  }
}
