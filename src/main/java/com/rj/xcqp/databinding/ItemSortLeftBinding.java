/*
 * Wraps a row view from item_sort_left, whose root is a LinearLayout holding one TextView with id
 * tvName, and exposes typed references to both. Each inflate overload creates the view and passes
 * it to bind, which finds the child and only then calls the private constructor, so a binding
 * never exists without its tvName.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rj.xcqp.R;

/**
 * A view Binding class for the layout: <code>item_sort_left.xml</code>.
 */
public final class ItemSortLeftBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * <p>
     * object field: {@link R.id#tvName}
     */
    public final TextView tvName;

    private ItemSortLeftBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSortLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSortLeftBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent
    ) {
        // The parent goes to the inflater with attachToRoot false, so the parent's layout params
        // are applied while attaching is left to the flag below; a true flag with a null parent
        // fails at addView.
        View v = inflater.inflate(R.layout.item_sort_left, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return ItemSortLeftBinding.bind(v);
    }

    public static ItemSortLeftBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSortLeftBinding((LinearLayout) rootView, tvName);
        }
        // Reached only by the break; id still holds the id that was searched last, and
        // getResourceName turns it into the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
