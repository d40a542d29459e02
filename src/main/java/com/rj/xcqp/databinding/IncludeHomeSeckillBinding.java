/*
 * Holds the flash-sale block's views as final, typed fields, plus static factories that produce a
 * binding for that layout. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.include_home_seckill, using the default component when none is given. bind wraps a tree
 * that is already inflated. The subclass finds the twenty-seven views and hands them to the
 * protected constructor in one call, so every field is set once.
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

/**
 * Binding for R.layout.include_home_seckill: the flash-sale title, its countdown (days and hours,
 * or hours, minutes and seconds) and three goods, each with a members-only placeholder.
 */
public abstract class IncludeHomeSeckillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayDate;

  @NonNull
  public final LinearLayout dayHours;

  /**
   * seckilTitle, with one l, is a different field from seckillTitle1 to seckillTitle3; the
   * near-identical spelling is easy to mix up when editing.
   */
  @NonNull
  public final TextView seckilTitle;

  /**
   * The suffix 1, 2 or 3 is the good's position. The image, title, price, original price,
   * linearlayout and members-only view with the same suffix all belong to one good.
   */
  @NonNull
  public final ImageView seckillImage1;

  @NonNull
  public final ImageView seckillImage2;

  @NonNull
  public final ImageView seckillImage3;

  @NonNull
  public final LinearLayout seckillLinearlayout1;

  @NonNull
  public final LinearLayout seckillLinearlayout2;

  @NonNull
  public final LinearLayout seckillLinearlayout3;

  @NonNull
  public final LinearLayout seckillMembersCanSee1;

  @NonNull
  public final LinearLayout seckillMembersCanSee2;

  @NonNull
  public final LinearLayout seckillMembersCanSee3;

  @NonNull
  public final TextView seckillOriginalPrice1;

  @NonNull
  public final TextView seckillOriginalPrice2;

  @NonNull
  public final TextView seckillOriginalPrice3;

  @NonNull
  public final TextView seckillPrice1;

  @NonNull
  public final TextView seckillPrice2;

  @NonNull
  public final TextView seckillPrice3;

  @NonNull
  public final TextView seckillTitle1;

  @NonNull
  public final TextView seckillTitle2;

  @NonNull
  public final TextView seckillTitle3;

  /**
   * tvHour and tvTimeHour are two distinct TextViews, so check which one a change targets.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSecound;

  /**
   * Parameters follow field declaration order. Most neighbours share a type, such as the three
   * seckillPrice TextViews, so a reordered argument still compiles but fills the wrong field.
   */
  protected IncludeHomeSeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayDate, LinearLayout dayHours, TextView seckilTitle, ImageView seckillImage1,
      ImageView seckillImage2, ImageView seckillImage3, LinearLayout seckillLinearlayout1,
      LinearLayout seckillLinearlayout2, LinearLayout seckillLinearlayout3,
      LinearLayout seckillMembersCanSee1, LinearLayout seckillMembersCanSee2,
      LinearLayout seckillMembersCanSee3, TextView seckillOriginalPrice1,
      TextView seckillOriginalPrice2, TextView seckillOriginalPrice3, TextView seckillPrice1,
      TextView seckillPrice2, TextView seckillPrice3, TextView seckillTitle1,
      TextView seckillTitle2, TextView seckillTitle3, TextView tvHour, TextView tvTime,
      TextView tvTimeDay, TextView tvTimeHour, TextView tvTimeMinute, TextView tvTimeSecound) {
    // Fields are assigned without null checks, so their @NonNull promise depends on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayDate = dayDate;
    this.dayHours = dayHours;
    this.seckilTitle = seckilTitle;
    this.seckillImage1 = seckillImage1;
    this.seckillImage2 = seckillImage2;
    this.seckillImage3 = seckillImage3;
    this.seckillLinearlayout1 = seckillLinearlayout1;
    this.seckillLinearlayout2 = seckillLinearlayout2;
    this.seckillLinearlayout3 = seckillLinearlayout3;
    this.seckillMembersCanSee1 = seckillMembersCanSee1;
    this.seckillMembersCanSee2 = seckillMembersCanSee2;
    this.seckillMembersCanSee3 = seckillMembersCanSee3;
    this.seckillOriginalPrice1 = seckillOriginalPrice1;
    this.seckillOriginalPrice2 = seckillOriginalPrice2;
    this.seckillOriginalPrice3 = seckillOriginalPrice3;
    this.seckillPrice1 = seckillPrice1;
    this.seckillPrice2 = seckillPrice2;
    this.seckillPrice3 = seckillPrice3;
    this.seckillTitle1 = seckillTitle1;
    this.seckillTitle2 = seckillTitle2;
    this.seckillTitle3 = seckillTitle3;
    this.tvHour = tvHour;
    this.tvTime = tvTime;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecound = tvTimeSecound;
  }

  /**
   * With attachToRoot false, root supplies layout parameters while the view is left unattached.
   */
  @NonNull
  public static IncludeHomeSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<IncludeHomeSeckillBinding>inflateInternal(inflater, R.layout.include_home_seckill, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters have nothing to resolve against.
   */
  @NonNull
  public static IncludeHomeSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates with a null parent and a false attach flag, so inflateInternal only builds the
    // tree.
    return ViewDataBinding.<IncludeHomeSeckillBinding>inflateInternal(inflater, R.layout.include_home_seckill, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of include_home_seckill.
   */
  public static IncludeHomeSeckillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeSeckillBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so the result is cast to this class.
    return (IncludeHomeSeckillBinding)bind(component, view, R.layout.include_home_seckill);
  }
}
