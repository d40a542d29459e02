/*
 * Links the user-info screen's views to fields of UserInfoActivity and sends clicks on seven of
 * them to its onClick method, then undoes all of it in unbind. The constructor looks up each view
 * by id under the source view, checks its type and stores it on the target. For each clickable
 * view it also keeps its own reference, so unbind can detach the listener after the target's
 * fields are cleared. unbind may run only once after construction; a second call throws. Every
 * listener passes the clicked view along, so onClick tells the rows apart by view id.
 */
package com.rj.xcqp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rj.xcqp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private UserInfoActivity target;

  /**
   * Kept apart from target.llHead because unbind nulls that field before it removes the listener.
   */
  private View llHeadClickView;

  private View llNameClickView;

  private View llNickNameClickView;

  private View llSexClickView;

  private View etBirthdayClickView;

  private View llBirthdayClickView;

  private View llPhoneClickView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    // Each clickable view is looked up once and then used for both the field and the listener, so
    // the two always refer to the same view.
    view = Utils.findRequiredView(source, R.id.llHead, "field 'llHead' and method 'onClick'");
    target.llHead = Utils.castView(view, R.id.llHead, "field 'llHead'", LinearLayout.class);
    llHeadClickView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a double tap on a row reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llName, "field 'llName' and method 'onClick'");
    target.llName = Utils.castView(view, R.id.llName, "field 'llName'", LinearLayout.class);
    llNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNickName, "field 'llNickName' and method 'onClick'");
    target.llNickName = Utils.castView(view, R.id.llNickName, "field 'llNickName'", LinearLayout.class);
    llNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSex, "field 'llSex' and method 'onClick'");
    target.llSex = Utils.castView(view, R.id.llSex, "field 'llSex'", LinearLayout.class);
    llSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the birthday edit text and its row llBirthday are clickable, so either one reaches
    // onClick, each with its own view id.
    view = Utils.findRequiredView(source, R.id.etBirthday, "field 'etBirthday' and method 'onClick'");
    target.etBirthday = Utils.castView(view, R.id.etBirthday, "field 'etBirthday'", AppCompatEditText.class);
    etBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBirthday, "field 'llBirthday' and method 'onClick'");
    target.llBirthday = Utils.castView(view, R.id.llBirthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    llPhoneClickView = view;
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
    // Copying into a local first lets the null check also act as the guard against a second
    // unbind.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the old views.
    target.mRootView = null;
    target.civHead = null;
    target.llHead = null;
    target.tvName = null;
    target.llName = null;
    target.tvNickName = null;
    target.llNickName = null;
    target.tvSex = null;
    target.llSex = null;
    target.etBirthday = null;
    target.llBirthday = null;
    target.tvPhone = null;
    target.llPhone = null;

    // Listeners are removed through the saved views, since the target fields no longer point at
    // them; afterwards a tap cannot reach the unbound activity.
    llHeadClickView.setOnClickListener(null);
    llHeadClickView = null;
    llNameClickView.setOnClickListener(null);
    llNameClickView = null;
    llNickNameClickView.setOnClickListener(null);
    llNickNameClickView = null;
    llSexClickView.setOnClickListener(null);
    llSexClickView = null;
    etBirthdayClickView.setOnClickListener(null);
    etBirthdayClickView = null;
    llBirthdayClickView.setOnClickListener(null);
    llBirthdayClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
  }
}
