/*
 * Gives typed access to the views of the activity_costom_camera_landspace layout: a CameraX
 * PreviewView, a picture preview image, and their buttons. The static inflate and bind methods
 * produce a binding from the layout resource or from an existing view tree, and the constructor
 * stores each view in a final field. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding with this layout's id. The
 * fields come from the array built by ActivityCostomCameraLandspaceBindingImpl. Compared with the
 * portrait binding, this one has no bottomControls field, and btnRetake is an ImageView.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

public abstract class ActivityCostomCameraLandspaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackPreview;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnFlash;

  /**
   * An ImageView here but a TextView in ActivityCostomCameraBinding, so callers of both must
   * handle it per binding.
   */
  @NonNull
  public final ImageView btnRetake;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final TextView btnUsePhoto;

  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * CameraX view that shows the live camera feed.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView idFrame;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * Arguments are cast by the subclass, and _localFieldCount is 0 because no observable field is
   * tracked.
   */
  protected ActivityCostomCameraLandspaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnBackPreview, ImageView btnCapture,
      ImageView btnFlash, ImageView btnRetake, ImageView btnSwitchCamera, TextView btnUsePhoto,
      RelativeLayout cameraLayout, PreviewView cameraPreview, ImageView idFrame,
      ImageView previewImage, RelativeLayout previewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackPreview = btnBackPreview;
    this.btnCapture = btnCapture;
    this.btnFlash = btnFlash;
    this.btnRetake = btnRetake;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnUsePhoto = btnUsePhoto;
    this.cameraLayout = cameraLayout;
    this.cameraPreview = cameraPreview;
    this.idFrame = idFrame;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
  }

  @NonNull
  public static ActivityCostomCameraLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether the inflated view joins root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCostomCameraLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry that takes the component as a plain Object.
    return ViewDataBinding.<ActivityCostomCameraLandspaceBinding>inflateInternal(inflater, R.layout.activity_costom_camera_landspace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCostomCameraLandspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCostomCameraLandspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCostomCameraLandspaceBinding>inflateInternal(inflater, R.layout.activity_costom_camera_landspace, null, false, component);
  }

  @NonNull
  public static ActivityCostomCameraLandspaceBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_costom_camera_landspace.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCostomCameraLandspaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is needed because the base bind returns a ViewDataBinding.
    return (ActivityCostomCameraLandspaceBinding)bind(component, view, R.layout.activity_costom_camera_landspace);
  }
}
