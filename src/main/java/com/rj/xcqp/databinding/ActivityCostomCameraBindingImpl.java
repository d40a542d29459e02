/*
 * Concrete binding for activity_costom_camera. A static table gives thirteen view ids fixed array
 * slots, mapBindings fills a 14-slot array from the inflated tree, and the constructor passes the
 * casts on to the superclass. It keeps the root FrameLayout privately. Nothing here reads a
 * variable or an observed field, so invalidateAll, requestRebind and executeBindings only set and
 * clear one flag under the binding's own lock.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

public class ActivityCostomCameraBindingImpl extends ActivityCostomCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the indices in the private constructor. They are specific to
    // this layout: btn_back takes slot 4 here but slot 6 in the landscape table, so the two tables
    // cannot be swapped.
    sViewsWithIds.put(R.id.camera_layout, 1);
    sViewsWithIds.put(R.id.camera_preview, 2);
    sViewsWithIds.put(R.id.id_frame, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.btn_flash, 5);
    sViewsWithIds.put(R.id.btn_switch_camera, 6);
    sViewsWithIds.put(R.id.bottom_controls, 7);
    sViewsWithIds.put(R.id.btn_capture, 8);
    sViewsWithIds.put(R.id.preview_layout, 9);
    sViewsWithIds.put(R.id.preview_image, 10);
    sViewsWithIds.put(R.id.btn_back_preview, 11);
    sViewsWithIds.put(R.id.btn_retake, 12);
    sViewsWithIds.put(R.id.btn_use_photo, 13);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityCostomCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 14 slots: the root in slot 0 plus the 13 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityCostomCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A cast that disagrees with the layout's view type throws a ClassCastException. For example,
    // slot 12 must hold a TextView, not an ImageView.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[5]
        , (TextView) bindings[12]
        , (ImageView) bindings[6]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[1]
        , (PreviewView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[9]
        );
    // The root is the only view with no id entry, and it lands in slot 0.
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag so that the first scheduled pass runs.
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
      // True from construction, when every bit is set, until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (field count 0), so nothing asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag; no view changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
