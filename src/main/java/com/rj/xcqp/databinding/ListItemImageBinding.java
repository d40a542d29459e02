/*
 * Binds list_item_image, whose root is a FrameLayout rather than a LinearLayout, holding two
 * ImageViews with ids iv_img and list_jia. inflate creates the view and optionally attaches it,
 * then bind looks up both images and builds the binding; getRoot returns the root typed as
 * FrameLayout, narrowing the View that the ViewBinding interface declares.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rj.xcqp.R;

/**
 * A view Binding class for the layout: <code>list_item_image.xml</code>.
 */
public final class ListItemImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * <p>
     * object field: {@link R.id#iv_img}
     */
    public final ImageView ivImg;

    /**
     * <p>
     * object field: {@link R.id#list_jia}
     */
    public final ImageView listJia;

    private ListItemImageBinding(FrameLayout rootView, ImageView ivImg, ImageView listJia) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.listJia = listJia;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent and false, so nothing is attached.
     */
    public static ListItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemImageBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent
    ) {
        // A non-null parent with attachToParent false returns the view still unattached, leaving
        // it to the caller to add it later.
        View v = inflater.inflate(R.layout.list_item_image, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return ListItemImageBinding.bind(v);
    }

    public static ListItemImageBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            // list_jia is searched only once iv_img is found; if both are missing the message
            // names iv_img.
            id = R.id.list_jia;
            ImageView listJia = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (listJia == null) {
                break missingId;
            }

            // Casting to FrameLayout ties bind to this root type; a LinearLayout root here would
            // throw ClassCastException.
            return new ListItemImageBinding((FrameLayout) rootView, ivImg, listJia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
