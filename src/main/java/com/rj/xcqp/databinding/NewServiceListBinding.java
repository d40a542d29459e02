/*
 * Binds new_service_list, a LinearLayout root with a RecyclerView under ServiceRecyclerView and
 * two TextViews, my_order and title. inflate creates the view and passes it to bind, which looks
 * for the list, then my_order, then title, and builds the binding only when all three are present.
 * On the first absent id, the search stops and that id's resource name is thrown in a
 * NullPointerException.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rj.xcqp.R;

/**
 * A view Binding class for the layout: <code>new_service_list.xml</code>.
 */
public final class NewServiceListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * <p>
   * object field: {@link R.id#ServiceRecyclerView}
   */
  public final RecyclerView ServiceRecyclerView;

  /**
   * <p>
   * object field: {@link R.id#my_order}
   */
  public final TextView myOrder;

  /**
   * <p>
   * object field: {@link R.id#title}
   */
  public final TextView title;

  /**
   * Private, so instances are only made by bind, after the list and both text views are known to
   * be non-null.
   */
  private NewServiceListBinding(LinearLayout rootView, RecyclerView ServiceRecyclerView,
      TextView myOrder, TextView title) {
    this.rootView = rootView;
    this.ServiceRecyclerView = ServiceRecyclerView;
    this.myOrder = myOrder;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewServiceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewServiceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent
  ) {
    // The inflater never attaches the view itself; the flag below decides, while a given parent
    // still supplies layout params.
    View v = inflater.inflate(R.layout.new_service_list, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return NewServiceListBinding.bind(v);
  }

  public static NewServiceListBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The RecyclerView is checked first; if it is missing, my_order and title are not searched
      // and the message names ServiceRecyclerView.
      id = R.id.ServiceRecyclerView;
      RecyclerView ServiceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ServiceRecyclerView == null) {
        break missingId;
      }
      id = R.id.my_order;
      TextView myOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }
      // title is checked last, so it is named only when the two views before it were found.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast to LinearLayout, so
      // another root type throws ClassCastException.
      return new NewServiceListBinding((LinearLayout) rootView, ServiceRecyclerView, myOrder,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
