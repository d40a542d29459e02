/*
 * Gives typed access to the views of the activity_costom_camera layout: a CameraX PreviewView, an
 * image view for a taken picture, and the buttons around them. The static inflate and bind methods
 * turn the layout resource or an existing view tree into a binding, and the constructor keeps each
 * view in a final field. Overloads without a component pass DataBindingUtil's default component on
 * to the deprecated forms, which call ViewDataBinding with this layout's id.
 * ActivityCostomCameraBindingImpl builds the view array behind the fields. It keeps the root
 * FrameLayout privately, so this class has no field for the root.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;

public abstract class ActivityCostomCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControls;

  /**
   * Exists only in this binding; the landscape binding has no such field.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackPreview;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnFlash;

  /**
   * A TextView here, but an ImageView in ActivityCostomCameraLandspaceBinding, so code shared by
   * both bindings cannot assume one view type.
   */
  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final TextView btnUsePhoto;

  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * CameraX view that displays the live camera feed.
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
   * Arguments come already cast by the subclass, and _localFieldCount is 0 because no observable
   * field is watched.
   */
  protected ActivityCostomCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomControls, ImageView btnBack, ImageView btnBackPreview, ImageView btnCapture,
      ImageView btnFlash, TextView btnRetake, ImageView btnSwitchCamera, TextView btnUsePhoto,
      RelativeLayout cameraLayout, PreviewView cameraPreview, ImageView idFrame,
      ImageView previewImage, RelativeLayout previewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControls = bottomControls;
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
  public static ActivityCostomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCostomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reaches the deprecated path, which accepts the component as a plain Object.
    return ViewDataBinding.<ActivityCostomCameraBinding>inflateInternal(inflater, R.layout.activity_costom_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCostomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is attached nowhere and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCostomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCostomCameraBinding>inflateInternal(inflater, R.layout.activity_costom_camera, null, false, component);
  }

  @NonNull
  public static ActivityCostomCameraBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_costom_camera; view must be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCostomCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityCostomCameraBinding)bind(component, view, R.layout.activity_costom_camera);
  }
}
