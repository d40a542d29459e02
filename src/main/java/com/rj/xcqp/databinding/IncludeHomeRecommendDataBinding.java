/*
 * Gives typed, non-null access to the views of the include_home_recommend_data layout. These are a
 * title row of three TextViews and four numbered shop entries. Each shop entry has an image, a
 * LinearLayout and two price TextViews. Static factories either inflate the layout or wrap a view
 * already inflated from it. The head_home_1 binding holds one instance in its
 * includeHomeRecommendData field and forwards invalidation, lifecycle and rebinding to it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

public abstract class IncludeHomeRecommendDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rdShop1Iv;

  @NonNull
  public final LinearLayout rdShop1Ll;

  /**
   * Both price fields of every shop entry are TextViews, so only their names keep PriceOTv and
   * PriceTv apart when assigned.
   */
  @NonNull
  public final TextView rdShop1PriceOTv;

  @NonNull
  public final TextView rdShop1PriceTv;

  @NonNull
  public final ImageView rdShop2Iv;

  @NonNull
  public final LinearLayout rdShop2Ll;

  @NonNull
  public final TextView rdShop2PriceOTv;

  @NonNull
  public final TextView rdShop2PriceTv;

  @NonNull
  public final ImageView rdShop3Iv;

  @NonNull
  public final LinearLayout rdShop3Ll;

  @NonNull
  public final TextView rdShop3PriceOTv;

  @NonNull
  public final TextView rdShop3PriceTv;

  @NonNull
  public final ImageView rdShop4Iv;

  @NonNull
  public final LinearLayout rdShop4Ll;

  @NonNull
  public final TextView rdShop4PriceOTv;

  @NonNull
  public final TextView rdShop4PriceTv;

  @NonNull
  public final TextView rdTitle;

  @NonNull
  public final TextView rdTitleDesc;

  @NonNull
  public final TextView rdTitleTag;

  /**
   * Nineteen views arrive in alphabetical order of field name: shops 1 to 4 in turn, then the
   * three title texts. Each is stored unchanged, so the subclass must pass them in exactly this
   * order.
   */
  protected IncludeHomeRecommendDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rdShop1Iv, LinearLayout rdShop1Ll, TextView rdShop1PriceOTv,
      TextView rdShop1PriceTv, ImageView rdShop2Iv, LinearLayout rdShop2Ll,
      TextView rdShop2PriceOTv, TextView rdShop2PriceTv, ImageView rdShop3Iv,
      LinearLayout rdShop3Ll, TextView rdShop3PriceOTv, TextView rdShop3PriceTv, ImageView rdShop4Iv,
      LinearLayout rdShop4Ll, TextView rdShop4PriceOTv, TextView rdShop4PriceTv, TextView rdTitle,
      TextView rdTitleDesc, TextView rdTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdShop1Iv = rdShop1Iv;
    this.rdShop1Ll = rdShop1Ll;
    this.rdShop1PriceOTv = rdShop1PriceOTv;
    this.rdShop1PriceTv = rdShop1PriceTv;
    this.rdShop2Iv = rdShop2Iv;
    this.rdShop2Ll = rdShop2Ll;
    this.rdShop2PriceOTv = rdShop2PriceOTv;
    this.rdShop2PriceTv = rdShop2PriceTv;
    this.rdShop3Iv = rdShop3Iv;
    this.rdShop3Ll = rdShop3Ll;
    this.rdShop3PriceOTv = rdShop3PriceOTv;
    this.rdShop3PriceTv = rdShop3PriceTv;
    this.rdShop4Iv = rdShop4Iv;
    this.rdShop4Ll = rdShop4Ll;
    this.rdShop4PriceOTv = rdShop4PriceOTv;
    this.rdShop4PriceTv = rdShop4PriceTv;
    this.rdTitle = rdTitle;
    this.rdTitleDesc = rdTitleDesc;
    this.rdTitleTag = rdTitleTag;
  }

  @NonNull
  public static IncludeHomeRecommendDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeRecommendDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the tree only borrows root's layout params. With true, it is
    // appended to root, and the binding is returned either way.
    return ViewDataBinding.<IncludeHomeRecommendDataBinding>inflateInternal(inflater, R.layout.include_home_recommend_data, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeRecommendDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeRecommendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and without container layout params until the caller
    // adds it.
    return ViewDataBinding.<IncludeHomeRecommendDataBinding>inflateInternal(inflater, R.layout.include_home_recommend_data, null, false, component);
  }

  @NonNull
  public static IncludeHomeRecommendDataBinding bind(@NonNull View view) {
    // For wrapping a view already inflated from include_home_recommend_data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeRecommendDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along selects the binding for the view, and the cast assumes it is this
    // type.
    return (IncludeHomeRecommendDataBinding)bind(component, view, R.layout.include_home_recommend_data);
  }
}
