/*
 * Binds the item_sort_right row: a LinearLayout root with an AppCompatImageView under ivImage and
 * a TextView under tvName. inflate creates the view, adds it to a parent if asked, and hands it to
 * bind, which looks for both children in order and builds the binding only when both are found;
 * otherwise a NullPointerException naming the missing id is thrown instead.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rj.xcqp.R;

/**
 * A view Binding class for the layout: <code>item_sort_right.xml</code>.
 */
public final class ItemSortRightBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * <p>
     * object field: {@link R.id#ivImage}
     */
    public final AppCompatImageView ivImage;

    /**
     * <p>
     * object field: {@link R.id#tvName}
     */
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, after both child views are known to be non-null.
     */
    private ItemSortRightBinding(LinearLayout rootView, AppCompatImageView ivImage,
                                 TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSortRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSortRightBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with false and then calling addView means the view is attached only when
        // attachToParent is true, yet it is still sized from the parent's layout params.
        View v = inflater.inflate(R.layout.item_sort_right, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return ItemSortRightBinding.bind(v);
    }

    public static ItemSortRightBinding bind(View rootView) {
        int id;
        missingId:
        {
            // ivImage is searched before tvName; if both are absent the break happens here, so the
            // message names ivImage and tvName is never looked up.
            id = R.id.ivImage;
            AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException rather than the missing-view error.
            return new ItemSortRightBinding((LinearLayout) rootView, ivImage, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
