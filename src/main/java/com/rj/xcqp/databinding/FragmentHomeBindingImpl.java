/*
 * Concrete home fragment binding. The public constructor maps the inflated tree into a three-slot
 * array; the private one passes slot 2 as the recycler and slot 1 as the refresh layout, keeps
 * slot 0 as the root and marks everything dirty. Under the object's lock, mDirtyFlags goes from -1
 * at creation to 1 on invalidateAll and 0 after executeBindings, and hasPendingBindings tests for
 * non-zero.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root FrameLayout is kept as mboundView0 because it has no id. Holds no variables; binding
 * work only clears the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1L has all bits set, so the binding starts dirty.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout takes slot 1 and the recycler slot 2, in the order listed; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.mRefreshLayout, 1);
    sViewsWithIds.put(R.id.mRecyclerView, 2);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root slot plus the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes, not list order, pick the views: bindings[2] is the RecyclerView and
    // bindings[1] the SmartRefreshLayout, and each cast must match the layout's view type.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the library's tag on the root; setRootTag then ties this binding to it.
    this.mboundView0.setTag(null);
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
    // There is no variable: the id and value are ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
