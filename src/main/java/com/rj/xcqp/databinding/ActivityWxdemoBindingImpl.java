/*
 * Concrete VIN scan binding. The public constructor maps the inflated tree into an eight-slot
 * array; the private one hands slots 1 to 7 to the base fields and keeps slot 0 as the root, then
 * marks everything dirty. mDirtyFlags is guarded by the object's lock: invalidateAll sets 1 and
 * requests a rebind, executeBindings sets 0, and hasPendingBindings checks for non-zero.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

/**
 * The root LinearLayout is kept as mboundView0 because it has no id. Holds no variables; binding
 * work only clears the dirty flag.
 */
public class ActivityWxdemoBindingImpl extends ActivityWxdemoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set, so the binding is dirty until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots are numbered 1 to 7 in the order listed here; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.right_btn, 2);
    sViewsWithIds.put(R.id.iv_img, 3);
    sViewsWithIds.put(R.id.ivImg1, 4);
    sViewsWithIds.put(R.id.ivImg2, 5);
    sViewsWithIds.put(R.id.VinCode, 6);
    sViewsWithIds.put(R.id.vin_click, 7);
  }

  public ActivityWxdemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityWxdemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes its views in field-name order, so slots are picked by index:
    // bindings[6] goes to VinCode, [1] to backBtn, [3] to ivImg, [4] to ivImg1, [5] to ivImg2, [2]
    // to rightBtn and [7] to vinClick. Each cast must match that view's type in the layout, or a
    // ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (EditText) bindings[6]
        , (TextView) bindings[1]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the library's tag on the root before setRootTag links this binding to it.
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
    // There is no variable: any id and value are ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
