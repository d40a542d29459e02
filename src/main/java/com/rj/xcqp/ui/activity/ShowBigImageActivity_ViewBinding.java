/*
 * Binds a ShowBigImageActivity's photo view by id into its mPhotoView field and sends taps on it
 * to the activity's onClick. unbind undoes both steps and may run only once.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.rj.xcqp.R;

public class ShowBigImageActivity_ViewBinding implements Unbinder {
  private ShowBigImageActivity target;

  private View view2131296760;

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageActivity_ViewBinding(final ShowBigImageActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first, so the same object can be cast for the field
    // and also kept in view2131296760, where unbind uses it to remove the listener. A missing id,
    // or a view that is not a PhotoView, throws here.
    view = Utils.findRequiredView(source, R.id.mPhotoView, "field 'mPhotoView' and method 'onClick'");
    target.mPhotoView = Utils.castView(view, R.id.mPhotoView, "field 'mPhotoView'", PhotoView.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;

    view2131296760.setOnClickListener(null);
    view2131296760 = null;
  }
}
