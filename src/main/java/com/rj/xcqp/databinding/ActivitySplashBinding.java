/*
 * Abstract binding type for the splash layout, with no view fields since the layout has no ids.
 * The static inflate and bind methods all call the data binding library with
 * R.layout.activity_splash, and it returns the binding registered for that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * accept one.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

/**
 * Binding for R.layout.activity_splash, which has no views with ids and no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields a subclass watches; ActivitySplashBindingImpl
   * passes 0.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * No parent is given: inflateInternal receives root null and attachToRoot false, so the root's
   * layout_ attributes are dropped and the caller must attach the view.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of activity_splash.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class tied to activity_splash for this
    // view.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
