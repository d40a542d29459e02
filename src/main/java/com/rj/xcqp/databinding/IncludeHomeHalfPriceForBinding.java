/*
 * Gives typed, non-null access to the views of the include_home_half_price_for layout, plus static
 * factories that inflate it or wrap an already inflated view. Most views come in three parallel
 * sets, suffixed 1 to 3. Each set has an image, a title, a price, an original price, a
 * LinearLayout and a members-can-see layout, and sets 2 and 3 also have a details layout. Outside
 * these sets are a clickable header area with its title, a message layout and a ViewFlipper. The
 * head_home_1 binding holds one instance of this type and forwards invalidation, lifecycle and
 * rebinding to it.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

public abstract class IncludeHomeHalfPriceForBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout halfFareDetails2;

  @NonNull
  public final LinearLayout halfFareDetails3;

  @NonNull
  public final ImageView halfFareImage1;

  @NonNull
  public final ImageView halfFareImage2;

  @NonNull
  public final ImageView halfFareImage3;

  @NonNull
  public final LinearLayout halfFareLinearlayout1;

  @NonNull
  public final LinearLayout halfFareLinearlayout2;

  @NonNull
  public final LinearLayout halfFareLinearlayout3;

  @NonNull
  public final TextView halfFareOriginalPrice1;

  @NonNull
  public final TextView halfFareOriginalPrice2;

  @NonNull
  public final TextView halfFareOriginalPrice3;

  @NonNull
  public final TextView halfFarePrice1;

  @NonNull
  public final TextView halfFarePrice2;

  @NonNull
  public final TextView halfFarePrice3;

  @NonNull
  public final TextView halfFareTitle1;

  @NonNull
  public final TextView halfFareTitle2;

  @NonNull
  public final TextView halfFareTitle3;

  @NonNull
  public final LinearLayout halfMembersCanSee1;

  @NonNull
  public final LinearLayout halfMembersCanSee2;

  @NonNull
  public final LinearLayout halfMembersCanSee3;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final LinearLayout selfClick;

  @NonNull
  public final TextView selfTitle;

  /**
   * Referenced only as a whole; none of its children have their own field.
   */
  @NonNull
  public final ViewFlipper viewfli;

  /**
   * Takes 24 views in alphabetical order of field name and stores each unchanged. The subclass
   * must cast its slots in this exact sequence, because swapping two TextViews, such as a price
   * and a title, would compile without error and fill the wrong field.
   */
  protected IncludeHomeHalfPriceForBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout halfFareDetails2, LinearLayout halfFareDetails3,
      ImageView halfFareImage1, ImageView halfFareImage2, ImageView halfFareImage3,
      LinearLayout halfFareLinearlayout1, LinearLayout halfFareLinearlayout2,
      LinearLayout halfFareLinearlayout3, TextView halfFareOriginalPrice1,
      TextView halfFareOriginalPrice2, TextView halfFareOriginalPrice3, TextView halfFarePrice1,
      TextView halfFarePrice2, TextView halfFarePrice3, TextView halfFareTitle1,
      TextView halfFareTitle2, TextView halfFareTitle3, LinearLayout halfMembersCanSee1,
      LinearLayout halfMembersCanSee2, LinearLayout halfMembersCanSee3, LinearLayout message,
      LinearLayout selfClick, TextView selfTitle, ViewFlipper viewfli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfFareDetails2 = halfFareDetails2;
    this.halfFareDetails3 = halfFareDetails3;
    this.halfFareImage1 = halfFareImage1;
    this.halfFareImage2 = halfFareImage2;
    this.halfFareImage3 = halfFareImage3;
    this.halfFareLinearlayout1 = halfFareLinearlayout1;
    this.halfFareLinearlayout2 = halfFareLinearlayout2;
    this.halfFareLinearlayout3 = halfFareLinearlayout3;
    this.halfFareOriginalPrice1 = halfFareOriginalPrice1;
    this.halfFareOriginalPrice2 = halfFareOriginalPrice2;
    this.halfFareOriginalPrice3 = halfFareOriginalPrice3;
    this.halfFarePrice1 = halfFarePrice1;
    this.halfFarePrice2 = halfFarePrice2;
    this.halfFarePrice3 = halfFarePrice3;
    this.halfFareTitle1 = halfFareTitle1;
    this.halfFareTitle2 = halfFareTitle2;
    this.halfFareTitle3 = halfFareTitle3;
    this.halfMembersCanSee1 = halfMembersCanSee1;
    this.halfMembersCanSee2 = halfMembersCanSee2;
    this.halfMembersCanSee3 = halfMembersCanSee3;
    this.message = message;
    this.selfClick = selfClick;
    this.selfTitle = selfTitle;
    this.viewfli = viewfli;
  }

  @NonNull
  public static IncludeHomeHalfPriceForBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeHalfPriceForBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the tree is appended to root, yet this binding is what returns
    // rather than root itself.
    return ViewDataBinding.<IncludeHomeHalfPriceForBinding>inflateInternal(inflater, R.layout.include_home_half_price_for, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeHalfPriceForBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeHalfPriceForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout params, and the caller attaches it
    // later.
    return ViewDataBinding.<IncludeHomeHalfPriceForBinding>inflateInternal(inflater, R.layout.include_home_half_price_for, null, false, component);
  }

  @NonNull
  public static IncludeHomeHalfPriceForBinding bind(@NonNull View view) {
    // For wrapping a view already inflated from include_home_half_price_for.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeHalfPriceForBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along selects the binding for this view, and the cast then assumes it
    // is of this type.
    return (IncludeHomeHalfPriceForBinding)bind(component, view, R.layout.include_home_half_price_for);
  }
}
