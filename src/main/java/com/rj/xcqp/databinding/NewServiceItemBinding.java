/*
 * Binds new_service_item, a LinearLayout item holding an ImageView img and two TextViews, title
 * and tvNoPay_number. inflate creates the item, attaches it only when asked, and passes it to
 * bind, which looks up the three children in order and constructs the binding once all are found.
 * A missing child stops the search and its resource name is reported in a NullPointerException.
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
 * A view Binding class for the layout: <code>new_service_item.xml</code>.
 */
public final class NewServiceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * <p>
   * object field: {@link R.id#img}
   */
  public final ImageView img;

  /**
   * <p>
   * object field: {@link R.id#title}
   */
  public final TextView title;

  /**
   * <p>
   * object field: {@link R.id#tvNoPay_number}
   */
  public final TextView tvNoPayNumber;

  /**
   * Private, so instances only come from bind after all three lookups succeed.
   */
  private NewServiceItemBinding(LinearLayout rootView, ImageView img, TextView title,
      TextView tvNoPayNumber) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.tvNoPayNumber = tvNoPayNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewServiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewServiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent
  ) {
    // Attaching happens below only when attachToParent is true; a true flag with a null parent
    // fails at addView.
    View v = inflater.inflate(R.layout.new_service_item, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return NewServiceItemBinding.bind(v);
  }

  public static NewServiceItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Lookups run img, title, then tvNoPay_number; with img and title found but tvNoPay_number
      // missing, id is R.id.tvNoPay_number at the break and that name is reported.
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tvNoPay_number;
      TextView tvNoPayNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new NewServiceItemBinding((LinearLayout) rootView, img, title, tvNoPayNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
