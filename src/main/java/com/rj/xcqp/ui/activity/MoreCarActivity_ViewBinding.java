// Generated code from Butter Knife. Do not modify!
package com.rj.xcqp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.rj.xcqp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns MoreCarActivity's root layout and list views by id; unbind clears them again.
 */
public class MoreCarActivity_ViewBinding implements Unbinder {
  private MoreCarActivity target;

  @UiThread
  public MoreCarActivity_ViewBinding(MoreCarActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCarActivity_ViewBinding(MoreCarActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws at once with the field's name in the message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCarActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;
  }
}
