/*
 * Binds layout_notification_dialog, a LinearLayout root holding a FrameLayout with id layout and
 * an ImageView with id tv_cancel. inflate builds the view and passes it to bind, which requires
 * both children before constructing the binding; getRoot and the two public fields are the only
 * way callers reach these views.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rj.xcqp.R;

/**
 * A view Binding class for the layout: <code>layout_notification_dialog.xml</code>.
 */
public final class LayoutNotificationDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * <p>
   * object field: {@link R.id#layout}
   */
  public final FrameLayout layout;

  /**
   * <p>
   * object field: {@link R.id#tv_cancel}
   */
  public final ImageView tvCancel;

  private LayoutNotificationDialogBinding(LinearLayout rootView, FrameLayout layout,
      ImageView tvCancel) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutNotificationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNotificationDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent
  ) {
    // Attaching is left to the flag below, while the parent, when given, still supplies layout
    // params to the inflater.
    View v = inflater.inflate(R.layout.layout_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return LayoutNotificationDialogBinding.bind(v);
  }

  public static LayoutNotificationDialogBinding bind(View rootView) {
    int id;
    missingId:
    {
      // layout is searched before tv_cancel; a missing FrameLayout stops the search here, and the
      // exception names layout.
      id = R.id.layout;
      FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      ImageView tvCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutNotificationDialogBinding((LinearLayout) rootView, layout, tvCancel);
    }
    // The local string shares its name with the block label; Java keeps labels and variables
    // apart, so both can use missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
