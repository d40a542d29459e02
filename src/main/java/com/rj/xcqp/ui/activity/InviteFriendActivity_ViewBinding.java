/*
 * Binds mRootView and the four share rows of InviteFriendActivity, and routes clicks on each row
 * to target.onClicked. The four row views are also kept in their own fields so that unbind can
 * remove their click listeners. unbind nulls every bound field and listener and may run only once.
 * Every lookup is required, so a missing id or a wrong view type fails during binding.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * Keeping these view references lets unbind detach the listeners after the target's fields have
   * been cleared.
   */
  private View llFriendView;
  private View llWeChatView;
  private View llQqView;
  private View llWeiBoView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup reports what the
    // view was needed for.
    view = Utils.findRequiredView(source, R.id.llFriend, "field 'llFriend' and method 'onClicked'");
    target.llFriend = Utils.castView(view, R.id.llFriend, "field 'llFriend'", LinearLayout.class);
    llFriendView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly,
    // so a double tap triggers only one share. The same listener is used for the other three rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "field 'llWeChat' and method 'onClicked'");
    target.llWeChat = Utils.castView(view, R.id.llWeChat, "field 'llWeChat'", LinearLayout.class);
    llWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQq, "field 'llQq' and method 'onClicked'");
    target.llQq = Utils.castView(view, R.id.llQq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeiBo, "field 'llWeiBo' and method 'onClicked'");
    target.llWeiBo = Utils.castView(view, R.id.llWeiBo, "field 'llWeiBo'", LinearLayout.class);
    llWeiBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.llFriend = null;
    target.llWeChat = null;
    target.llQq = null;
    target.llWeiBo = null;

    // Removing the listeners drops the anonymous classes' references to the activity, then the
    // stored views are released.
    llFriendView.setOnClickListener(null);
    llFriendView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llWeiBoView.setOnClickListener(null);
    llWeiBoView = null;
  }
}
