/*
 * Binds layout_dialog, a LinearLayout root with an ImageView kept in the field tvCancel and two
 * TextViews, tvCommit and tvMsg. Both inflate overloads end in bind, which walks the three ids in
 * a fixed order, reassigning id before each lookup, so the first absent child stops the search and
 * is the one named in the thrown NullPointerException. Callers reach the children through the
 * public final fields and the root through getRoot.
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
 * A view Binding class for the layout: <code>layout_dialog.xml</code>.
 */
public final class LayoutDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * <p>
     * object field: {@link R.id#tv_cancel}
     */
    public final ImageView tvCancel;

    /**
     * <p>
     * object field: {@link R.id#tv_commit}
     */
    public final TextView tvCommit;

    /**
     * <p>
     * object field: {@link R.id#tv_msg}
     */
    public final TextView tvMsg;

    private LayoutDialogBinding(LinearLayout rootView, ImageView tvCancel,
                                TextView tvCommit, TextView tvMsg) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvMsg = tvMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view comes back detached and without layout params
     * from a parent.
     */
    public static LayoutDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent
    ) {
        View v = inflater.inflate(R.layout.layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return LayoutDialogBinding.bind(v);
    }

    public static LayoutDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_cancel;
            ImageView tvCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_commit;
            TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }
            // With tv_cancel and tv_commit found but tv_msg absent, id equals R.id.tv_msg at the
            // break, so the message is the fixed prefix followed by tv_msg's resource name.
            id = R.id.tv_msg;
            TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Built only after all three lookups return non-null views.
            return new LayoutDialogBinding((LinearLayout) rootView, tvCancel, tvCommit, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
