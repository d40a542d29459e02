/*
 * Exposes the profile screen's views as final, typed fields and offers static ways to obtain a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my, and the default binding component is filled in when the caller gives none.
 * bind wraps a view tree that already exists. A concrete subclass finds the views and passes them
 * to the protected constructor, so the fields are set once and stay fixed for the binding's life.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_my: the user header, the badge, top-button, wallet and service
 * lists inside a pull-to-refresh layout.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ServiceRecyclerView;

  @NonNull
  public final RecyclerView TopGroupRecyclerView;

  @NonNull
  public final ImageView Useravatar;

  @NonNull
  public final TextView Username;

  @NonNull
  public final RecyclerView WalletRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewHy;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView shezhi;

  /**
   * Arguments come in the same order as the fields are declared. ServiceRecyclerView and
   * TopGroupRecyclerView share a type, so swapping them would still compile but would wire the
   * wrong lists.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ServiceRecyclerView, RecyclerView TopGroupRecyclerView, ImageView Useravatar,
      TextView Username, RecyclerView WalletRecyclerView, RecyclerView mRecyclerViewHy,
      SmartRefreshLayout mRefreshLayout, TextView shezhi) {
    // No null checks are made, so the @NonNull promises on the fields depend on the caller passing
    // views that were found.
    super(_bindingComponent, _root, _localFieldCount);
    this.ServiceRecyclerView = ServiceRecyclerView;
    this.TopGroupRecyclerView = TopGroupRecyclerView;
    this.Useravatar = Useravatar;
    this.Username = Username;
    this.WalletRecyclerView = WalletRecyclerView;
    this.mRecyclerViewHy = mRecyclerViewHy;
    this.mRefreshLayout = mRefreshLayout;
    this.shezhi = shezhi;
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters for the inflated root
   * without adding it as a child.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout's root gets no container to resolve its layout parameters
   * against.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of fragment_my.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
