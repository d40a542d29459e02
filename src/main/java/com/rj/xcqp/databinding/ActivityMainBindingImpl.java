/*
 * Concrete binding for activity_main that locates its views by id and tracks whether a rebind is
 * pending. The static table sends each view id to a slot in an array, which mapBindings fills by
 * walking the view tree. The private constructor then casts each slot to the field type that
 * ActivityMainBinding expects. Dirty state lives in mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.NoScrollViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is left for the root view, so ids start at 1. For example, R.id.Cart maps to 9, and
    // bindings[9] becomes the Cart ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mViewPager, 1);
    sViewsWithIds.put(R.id.tvIndex, 2);
    sViewsWithIds.put(R.id.Index, 3);
    sViewsWithIds.put(R.id.Index_title, 4);
    sViewsWithIds.put(R.id.tvSort, 5);
    sViewsWithIds.put(R.id.Sort, 6);
    sViewsWithIds.put(R.id.Sort_title, 7);
    sViewsWithIds.put(R.id.tvCart, 8);
    sViewsWithIds.put(R.id.Cart, 9);
    sViewsWithIds.put(R.id.Cart_title, 10);
    sViewsWithIds.put(R.id.tvCartCount, 11);
    sViewsWithIds.put(R.id.tvMy, 12);
    sViewsWithIds.put(R.id.My, 13);
    sViewsWithIds.put(R.id.My_title, 14);
    sViewsWithIds.put(R.id.tv_vin_code, 15);
    sViewsWithIds.put(R.id.tvOverTime, 16);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 17 covers the root slot plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[0]
        , (NoScrollViewPager) bindings[1]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[15]
        );
    // Here the root FrameLayout is itself mRootView (slot 0). Its tag is cleared, and then
    // setRootTag stores this binding on the root so the binding can be found from the view later.
    this.mRootView.setTag(null);
    setRootTag(root);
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

  /**
   * Only clears the flags, so after a rebind hasPendingBindings returns false until invalidateAll
   * runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
