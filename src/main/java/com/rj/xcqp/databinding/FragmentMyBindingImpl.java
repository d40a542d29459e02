/*
 * Finds the profile screen's views in one walk over an inflated tree and hands them to the
 * abstract binding. The static table maps view ids to array slots for mapBindings, with slot 0 for
 * the root. The private constructor then casts each slot to its field's type. One dirty bit, read
 * and written under the instance lock, tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root LinearLayout is kept as mboundView0 because it has no id. Holds no variables; binding
 * work only clears the dirty flag.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so pending bindings are reported even before the constructor's
   * invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each slot must be unique and below the array size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mRefreshLayout, 1);
    sViewsWithIds.put(R.id.Useravatar, 2);
    sViewsWithIds.put(R.id.Username, 3);
    sViewsWithIds.put(R.id.shezhi, 4);
    sViewsWithIds.put(R.id.mRecyclerViewHy, 5);
    sViewsWithIds.put(R.id.TopGroupRecyclerView, 6);
    sViewsWithIds.put(R.id.WalletRecyclerView, 7);
    sViewsWithIds.put(R.id.ServiceRecyclerView, 8);
  }

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root slot plus the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order, not in slot order: slot 8,
    // ServiceRecyclerView, comes first. A cast throws ClassCastException if the layout puts
    // another view type at that id.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every field is set, because it schedules a rebind.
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
      // Clearing the bit is the whole binding step, since nothing is bound; hasPendingBindings
      // stays false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
