/*
 * Walks an inflated category screen once to find its views and gives them to the abstract binding.
 * mapBindings uses the static id-to-slot table to fill a six-slot array with the root at slot 0.
 * The private constructor casts each slot to the matching field type. Pending work is one dirty
 * bit under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root LinearLayout is kept as mboundView0 because it has no id. Holds no variables; binding
 * work only clears the dirty flag.
 */
public class FragmentSortBindingImpl extends FragmentSortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots must be unique and below the array size given to mapBindings; for example,
    // mLeftRecycler lands in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeLogin, 1);
    sViewsWithIds.put(R.id.tvSearchHint, 2);
    sViewsWithIds.put(R.id.mRefreshLayout, 3);
    sViewsWithIds.put(R.id.mLeftRecycler, 4);
    sViewsWithIds.put(R.id.mRightRecycler, 5);
  }

  public FragmentSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot plus the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in the parent's parameter order: slot 1, homeLogin, comes first and slot 2,
    // tvSearchHint, comes last. A view of another type at an id makes its cast throw.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and asks for a rebind only after all fields exist.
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
      // Since nothing is bound, resetting the bit is all the binding pass does.
      mDirtyFlags = 0;
    }
  }
}
