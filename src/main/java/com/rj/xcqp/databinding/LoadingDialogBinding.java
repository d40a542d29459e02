/*
 * Binds loading_dialog, a LinearLayout root containing a ProgressBar and a TextView with id
 * tv_progress_count. The inflate overloads create the view and delegate to bind, which looks up
 * the ProgressBar first and the counter text second, and constructs the binding only when both are
 * present. If either is missing, the resource name of the first absent id goes into a
 * NullPointerException and no binding is returned.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rj.xcqp.R;

/**
 * A view Binding class for the layout: <code>loading_dialog.xml</code>.
 */
public final class LoadingDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * <p>
     * object field: {@link R.id#progressBar}
     */
    public final ProgressBar progressBar;

    /**
     * <p>
     * object field: {@link R.id#tv_progress_count}
     */
    public final TextView tvProgressCount;

    /**
     * Private, so a binding is only made by bind, once progressBar and tvProgressCount are both
     * non-null.
     */
    private LoadingDialogBinding(LinearLayout rootView, ProgressBar progressBar,
                                 TextView tvProgressCount) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvProgressCount = tvProgressCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching the view; attaching, if wanted, is done
        // just below.
        View v = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return LoadingDialogBinding.bind(v);
    }

    public static LoadingDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            // progressBar is looked up first; when it is missing, the break leaves id at
            // R.id.progressBar and tv_progress_count is not searched.
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_progress_count;
            TextView tvProgressCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgressCount == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; binding a root of another type fails here with
            // ClassCastException.
            return new LoadingDialogBinding((LinearLayout) rootView, progressBar, tvProgressCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
