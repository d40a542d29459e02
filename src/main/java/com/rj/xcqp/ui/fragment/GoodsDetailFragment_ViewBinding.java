// Generated code from Butter Knife. Do not modify!
package com.rj.xcqp.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.rj.xcqp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for GoodsDetailFragment: it looks up the list view in the inflated layout
 * and stores it on the fragment.
 */
public class GoodsDetailFragment_ViewBinding implements Unbinder {
  private GoodsDetailFragment target;

  @UiThread
  public GoodsDetailFragment_ViewBinding(GoodsDetailFragment target, View source) {
    this.target = target;

    // Throws if R.id.mRecyclerView is absent from the layout or is not a RecyclerView. The message
    // names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // A second unbind throws, so each binder may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field so the fragment stops holding the view after it is gone.
    target.mRecyclerView = null;
  }
}
