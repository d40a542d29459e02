/*
 * Exposes the five views of the activity_map_select layout as final, non-null fields: a keyword
 * AutoCompleteTextView, a map view, a list and two text views. The static inflate and bind
 * factories all resolve to ViewDataBinding calls with R.layout.activity_map_select, using
 * DataBindingUtil's default component when none is given. The concrete subclass those calls
 * produce supplies the views through the protected constructor.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.rj.xcqp.R;

public abstract class ActivityMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final MapView map;

  @NonNull
  public final ListView mapItem;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only stores the views found by the subclass, with no checks, so the caller must pass them in
   * exactly this order.
   */
  protected ActivityMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView keyWord, MapView map, ListView mapItem, TextView tvCancle,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyWord = keyWord;
    this.map = map;
    this.mapItem = mapItem;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapSelectBinding>inflateInternal(inflater, R.layout.activity_map_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, the same as passing null and false to the three-argument
   * inflate.
   */
  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapSelectBinding>inflateInternal(inflater, R.layout.activity_map_select, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_map_select and casts the binding that is
   * looked up to this type.
   */
  public static ActivityMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapSelectBinding)bind(component, view, R.layout.activity_map_select);
  }
}
