/*
 * Gives the category screen's views as final, typed fields, plus static factories that yield a
 * binding for that layout. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_sort, substituting the default component where none is passed. bind attaches
 * to a tree that is already inflated. The subclass looks the views up and calls the protected
 * constructor once, so the fields never change afterwards.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_sort: the search bar, and the left and right category lists inside
 * a pull-to-refresh layout.
 */
public abstract class FragmentSortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeLogin;

  @NonNull
  public final RecyclerView mLeftRecycler;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRightRecycler;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Parameters follow field declaration order. mLeftRecycler and mRightRecycler share a type, so
   * swapping them would compile and bind the wrong lists.
   */
  protected FragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeLogin, RecyclerView mLeftRecycler, SmartRefreshLayout mRefreshLayout,
      RecyclerView mRightRecycler, TextView tvSearchHint) {
    // Views are stored without null checks, so the @NonNull fields depend on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLogin = homeLogin;
    this.mLeftRecycler = mLeftRecycler;
    this.mRefreshLayout = mRefreshLayout;
    this.mRightRecycler = mRightRecycler;
    this.tvSearchHint = tvSearchHint;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the root's layout parameters have no
    // container to resolve against.
    return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of fragment_sort.
   */
  public static FragmentSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed to ViewDataBinding.
    return (FragmentSortBinding)bind(component, view, R.layout.fragment_sort);
  }
}
