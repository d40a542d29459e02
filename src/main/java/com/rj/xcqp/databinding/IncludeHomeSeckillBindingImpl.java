/*
 * Walks the flash-sale block's inflated tree once, gathers its twenty-seven views and gives them
 * to the abstract binding. The static table tells mapBindings which slot each view id fills, with
 * slot 0 for the root. The private constructor casts the slots into the parent's parameters. A
 * dirty bit, read and written under the instance lock, records pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

/**
 * The root LinearLayout is kept as mboundView0 because it has no id; inside head_home_1 it carries
 * the include's id. Holds no variables; binding work only clears the dirty flag.
 */
public class IncludeHomeSeckillBindingImpl extends IncludeHomeSeckillBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins with all bits set, so pending bindings are reported from the start.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 9 cover the title and countdown. The three goods follow in blocks of six from
    // slot 10, ordered image, title, linearlayout, price, original price, members view. So
    // seckill_price3 is at 10 + 6*2 + 3 = 25.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seckilTitle, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.dayDate, 3);
    sViewsWithIds.put(R.id.tvTimeDay, 4);
    sViewsWithIds.put(R.id.tvHour, 5);
    sViewsWithIds.put(R.id.dayHours, 6);
    sViewsWithIds.put(R.id.tvTimeHour, 7);
    sViewsWithIds.put(R.id.tvTimeMinute, 8);
    sViewsWithIds.put(R.id.tvTimeSecound, 9);
    sViewsWithIds.put(R.id.seckill_image1, 10);
    sViewsWithIds.put(R.id.seckill_title1, 11);
    sViewsWithIds.put(R.id.seckill_linearlayout1, 12);
    sViewsWithIds.put(R.id.seckill_price1, 13);
    sViewsWithIds.put(R.id.seckill_original_price1, 14);
    sViewsWithIds.put(R.id.seckill_members_can_see1, 15);
    sViewsWithIds.put(R.id.seckill_image2, 16);
    sViewsWithIds.put(R.id.seckill_title2, 17);
    sViewsWithIds.put(R.id.seckill_linearlayout2, 18);
    sViewsWithIds.put(R.id.seckill_price2, 19);
    sViewsWithIds.put(R.id.seckill_original_price2, 20);
    sViewsWithIds.put(R.id.seckill_members_can_see2, 21);
    sViewsWithIds.put(R.id.seckill_image3, 22);
    sViewsWithIds.put(R.id.seckill_title3, 23);
    sViewsWithIds.put(R.id.seckill_linearlayout3, 24);
    sViewsWithIds.put(R.id.seckill_price3, 25);
    sViewsWithIds.put(R.id.seckill_original_price3, 26);
    sViewsWithIds.put(R.id.seckill_members_can_see3, 27);
  }

  public IncludeHomeSeckillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the root slot plus the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private IncludeHomeSeckillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order, so dayDate's slot 3 is passed
    // first and tvTimeSecound's slot 9 last. A view of another type at a mapped id makes its cast
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[1]
        , (ImageView) bindings[10]
        , (ImageView) bindings[16]
        , (ImageView) bindings[22]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[27]
        , (TextView) bindings[14]
        , (TextView) bindings[20]
        , (TextView) bindings[26]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[25]
        , (TextView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[23]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Kept last so the rebind it schedules is requested only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no variables, resetting the bit is the entire pass; hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
