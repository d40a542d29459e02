/*
 * Provides the category header's views as final, typed fields, plus static factories for a binding
 * of that layout. The inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.sort_item, supplying the default component where none is passed. bind takes a tree that
 * already exists. A subclass finds the views and invokes the protected constructor once, so the
 * fields are fixed from then on.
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

/**
 * Binding for R.layout.sort_item, the header of the category screen's right list: the goods of
 * the chosen category, its name with a "look more" link, and its sub-categories.
 */
public abstract class SortItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifyName;

  @NonNull
  public final LinearLayout leftTopView;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final RecyclerView mRightRecycler2;

  @NonNull
  public final RecyclerView mRighttopRecycler;

  /**
   * Parameters follow field declaration order. mRightRecycler2 and mRighttopRecycler are both
   * RecyclerViews, so swapping them would compile and wire the wrong list.
   */
  protected SortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classifyName, LinearLayout leftTopView, TextView lookMore,
      RecyclerView mRightRecycler2, RecyclerView mRighttopRecycler) {
    // Assignment happens with no null checks, so the @NonNull fields rely on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyName = classifyName;
    this.leftTopView = leftTopView;
    this.lookMore = lookMore;
    this.mRightRecycler2 = mRightRecycler2;
    this.mRighttopRecycler = mRighttopRecycler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view comes back
   * unattached.
   */
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<SortItemBinding>inflateInternal(inflater, R.layout.sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the tree is built with no container for its
    // layout parameters.
    return ViewDataBinding.<SortItemBinding>inflateInternal(inflater, R.layout.sort_item, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of sort_item.
   */
  public static SortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast.
    return (SortItemBinding)bind(component, view, R.layout.sort_item);
  }
}
