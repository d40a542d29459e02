/*
 * Binds map_item, a LinearLayout row holding an ImageView with id item_select and two TextViews,
 * main_address and main_text. inflate creates the row and passes it to bind, which checks the
 * three ids in that order, keeping the current one in id so a failed lookup can be named. The
 * binding is built only after every child is found; otherwise a NullPointerException is thrown.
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
 * A view Binding class for the layout: <code>map_item.xml</code>.
 */
public final class MapItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * <p>
     * object field: {@link R.id#item_select}
     */
    public final ImageView itemSelect;

    /**
     * <p>
     * object field: {@link R.id#main_address}
     */
    public final TextView mainAddress;

    /**
     * <p>
     * object field: {@link R.id#main_text}
     */
    public final TextView mainText;

    /**
     * Private, so instances only come from bind with all three children already resolved.
     */
    private MapItemBinding(LinearLayout rootView, ImageView itemSelect,
                           TextView mainAddress, TextView mainText) {
        this.rootView = rootView;
        this.itemSelect = itemSelect;
        this.mainAddress = mainAddress;
        this.mainText = mainText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MapItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapItemBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent
    ) {
        // A given parent supplies layout params here, while attaching waits for the attachToParent
        // flag.
        View v = inflater.inflate(R.layout.map_item, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return MapItemBinding.bind(v);
    }

    public static MapItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Order matters for the message: with item_select present and main_address missing, id
            // is R.id.main_address at the break, so main_address is named even if main_text is
            // missing too.
            id = R.id.item_select;
            ImageView itemSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemSelect == null) {
                break missingId;
            }
            id = R.id.main_address;
            TextView mainAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainAddress == null) {
                break missingId;
            }
            id = R.id.main_text;
            TextView mainText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            // Reached only when item_select, main_address and main_text were all found.
            return new MapItemBinding((LinearLayout) rootView, itemSelect, mainAddress, mainText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
