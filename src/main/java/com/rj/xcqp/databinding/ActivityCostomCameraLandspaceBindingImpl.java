/*
 * Concrete binding for activity_costom_camera_landspace. A static table puts twelve view ids into
 * fixed slots, mapBindings fills a 13-slot array from the inflated tree, and the constructor hands
 * the cast views to the superclass. It keeps the root FrameLayout to itself. Nothing here reads a
 * variable or an observed field, so the rebind cycle only sets and clears one flag under the
 * binding's lock.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

public class ActivityCostomCameraLandspaceBindingImpl extends ActivityCostomCameraLandspaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering is specific to this layout and differs from the portrait table; for example,
    // btn_capture is slot 5 here but slot 8 there. The numbers must match the constructor's
    // indices.
    sViewsWithIds.put(R.id.camera_layout, 1);
    sViewsWithIds.put(R.id.camera_preview, 2);
    sViewsWithIds.put(R.id.id_frame, 3);
    sViewsWithIds.put(R.id.btn_flash, 4);
    sViewsWithIds.put(R.id.btn_capture, 5);
    sViewsWithIds.put(R.id.btn_back, 6);
    sViewsWithIds.put(R.id.btn_switch_camera, 7);
    sViewsWithIds.put(R.id.preview_layout, 8);
    sViewsWithIds.put(R.id.preview_image, 9);
    sViewsWithIds.put(R.id.btn_back_preview, 10);
    sViewsWithIds.put(R.id.btn_use_photo, 11);
    sViewsWithIds.put(R.id.btn_retake, 12);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityCostomCameraLandspaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 13 slots: the root in slot 0 plus the 12 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCostomCameraLandspaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must agree with the layout. For example, slot 12, btn_retake, must be an ImageView
    // in this layout, or construction throws a ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[12]
        , (ImageView) bindings[7]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[1]
        , (PreviewView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[8]
        );
    // The root has no id entry and sits in slot 0.
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag set so that the first pass runs.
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
      // Stays true from construction, when every bit is set, until executeBindings resets the flag
      // to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field count 0 means no change is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
