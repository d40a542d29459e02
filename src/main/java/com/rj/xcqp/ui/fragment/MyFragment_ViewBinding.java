/*
 * Binds MyFragment's views from its root view and sends clicks back to the fragment. The
 * constructor finds each id and stores the cast view in the fragment's field. The avatar, name and
 * shezhi views also get a debouncing listener that calls MyFragment.onClick. unbind nulls every
 * field that was set, detaches those three listeners, and throws if called twice.
 */
package com.rj.xcqp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * References to the three clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131296305;

  private View view2131296306;

  private View view2131297000;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // so every binding here is mandatory.
    view = Utils.findRequiredView(source, R.id.Useravatar, "field 'Useravatar' and method 'onClick'");
    target.Useravatar = Utils.castView(view, R.id.Useravatar, "field 'Useravatar'", ImageView.class);
    view2131296305 = view;
    // ButterKnife's debouncing listener ignores clicks until its re-enable step runs on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Username, "field 'Username' and method 'onClick'");
    target.Username = Utils.castView(view, R.id.Username, "field 'Username'", TextView.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.is_member = Utils.findRequiredViewAsType(source, R.id.is_member, "field 'is_member'", ImageView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", RelativeLayout.class);
    target.freight_number = Utils.findRequiredViewAsType(source, R.id.freight_number, "field 'freight_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onClick'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", ImageView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TopGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.TopGroupRecyclerView, "field 'TopGroupRecyclerView'", RecyclerView.class);
    target.WalletRecyclerView = Utils.findRequiredViewAsType(source, R.id.WalletRecyclerView, "field 'WalletRecyclerView'", RecyclerView.class);
    target.ServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.ServiceRecyclerView, "field 'ServiceRecyclerView'", RecyclerView.class);
    target.is_vip_image = Utils.findRequiredViewAsType(source, R.id.is_vip_image, "field 'is_vip_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Throws on a second unbind instead of calling setOnClickListener on nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Useravatar = null;
    target.Username = null;
    target.is_member = null;
    target.freight = null;
    target.freight_number = null;
    target.shezhi = null;
    target.TopGroupRecyclerView = null;
    target.WalletRecyclerView = null;
    target.ServiceRecyclerView = null;
    target.is_vip_image = null;

    // Listeners are removed through this object's own view references, which clearing the fragment
    // fields above does not touch.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
