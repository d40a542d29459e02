/*
 * Binds new_activity_cloumn_goods, a LinearLayout root with an ImageView image and a TextView
 * title. The root itself is exposed twice, through getRoot and through the public field llRoot,
 * since bind assigns the root to both rather than searching for it. inflate creates the view and
 * calls bind, which needs image and title; if one is missing, its resource name goes into a
 * NullPointerException.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rj.xcqp.R;

/**
 * A view Binding class for the layout: <code>new_activity_cloumn_goods.xml</code>.
 */
public final class NewActivityCloumnGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * <p>
   * object field: {@link R.id#image}
   */
  public final ImageView image;

  /**
   * <p>
   * object field: {@link R.id#llRoot}
   */
  public final LinearLayout llRoot;

  /**
   * <p>
   * object field: {@link R.id#title}
   */
  public final TextView title;

  /**
   * Private, so bindings come only from bind, after image and title are found.
   */
  private NewActivityCloumnGoodsBinding(LinearLayout rootView, ImageView image,
      LinearLayout llRoot, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.llRoot = llRoot;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewActivityCloumnGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewActivityCloumnGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent
  ) {
    // The flag decides attaching below; the inflater itself never attaches the view.
    View v = inflater.inflate(R.layout.new_activity_cloumn_goods, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return NewActivityCloumnGoodsBinding.bind(v);
  }

  public static NewActivityCloumnGoodsBinding bind(View rootView) {
    int id;
    missingId:
    {
      // image is searched before title; when image is missing, the message names image.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // The root view itself is llRoot
      LinearLayout llRoot = (LinearLayout) rootView;

      // llRoot is assigned without a lookup, so it can never be the cause of the missing-view
      // exception; only image and title can.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed for both the root and llRoot, making the two fields hold the same
      // reference.
      return new NewActivityCloumnGoodsBinding((LinearLayout) rootView, image, llRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
