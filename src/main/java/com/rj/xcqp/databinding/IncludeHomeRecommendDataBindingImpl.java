/*
 * Locates the recommendation block's views in one walk of its tree and passes them to the abstract
 * binding. mapBindings fills a twenty-slot array from the static table, with slot 0 holding the
 * root. The private constructor casts each slot to its parameter type. A single dirty bit, guarded
 * by the instance lock, marks pending work between invalidateAll and executeBindings.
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
public class IncludeHomeRecommendDataBindingImpl extends IncludeHomeRecommendDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so bindings count as pending from construction on.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // After the title, tag and description in slots 1 to 3, each of the four shops k takes slots
    // 4k to 4k+3, in the order row, image, price, original price. For shop 3, the price sits at
    // 4*3+2 = 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rd_title, 1);
    sViewsWithIds.put(R.id.rd_title_tag, 2);
    sViewsWithIds.put(R.id.rd_title_desc, 3);
    sViewsWithIds.put(R.id.rd_shop1_ll, 4);
    sViewsWithIds.put(R.id.rd_shop1_iv, 5);
    sViewsWithIds.put(R.id.rd_shop1_price_tv, 6);
    sViewsWithIds.put(R.id.rd_shop1_price_o_tv, 7);
    sViewsWithIds.put(R.id.rd_shop2_ll, 8);
    sViewsWithIds.put(R.id.rd_shop2_iv, 9);
    sViewsWithIds.put(R.id.rd_shop2_price_tv, 10);
    sViewsWithIds.put(R.id.rd_shop2_price_o_tv, 11);
    sViewsWithIds.put(R.id.rd_shop3_ll, 12);
    sViewsWithIds.put(R.id.rd_shop3_iv, 13);
    sViewsWithIds.put(R.id.rd_shop3_price_tv, 14);
    sViewsWithIds.put(R.id.rd_shop3_price_o_tv, 15);
    sViewsWithIds.put(R.id.rd_shop4_ll, 16);
    sViewsWithIds.put(R.id.rd_shop4_iv, 17);
    sViewsWithIds.put(R.id.rd_shop4_price_tv, 18);
    sViewsWithIds.put(R.id.rd_shop4_price_o_tv, 19);
  }

  public IncludeHomeRecommendDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the root slot plus the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private IncludeHomeRecommendDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in parameter order. That order goes shop by shop (image, row, original price,
    // price), then title, description and tag, so slot 5 comes first and slot 2 last. A wrong view
    // type at an id makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This is the last step, so the rebind it schedules sees every field set.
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
      // Nothing is bound, so the pass only resets the bit that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }
}
