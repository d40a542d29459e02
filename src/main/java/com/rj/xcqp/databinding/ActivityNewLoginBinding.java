/*
 * Holds final, non-null references to 25 views of the activity_new_login layout. These include the
 * mobile, password and code inputs, a TimerTextView, login and tab controls, agreement texts with
 * a check box, and a WebView. The static factories either inflate R.layout.activity_new_login or
 * attach to an existing view through ViewDataBinding, defaulting to DataBindingUtil's default
 * component. The concrete subclass supplies every view through the protected constructor. The
 * layout's outermost view is not among these fields.
 */
package com.rj.xcqp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.TimerTextView;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView CutCode;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatImageView hidePwBtn;

  @NonNull
  public final ImageView imagePLogin;

  @NonNull
  public final ImageView imageWeixinLogin;

  @NonNull
  public final FrameLayout layoutCode;

  /**
   * This is not the outermost view: the implementation fills it from slot 1 and keeps the root
   * FrameLayout separately.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final LinearLayout oldLoginLl;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final AppCompatCheckBox selected;

  @NonNull
  public final LinearLayout tabCode;

  @NonNull
  public final TextView tabPassword;

  @NonNull
  public final TimerTextView ttvSendCode;

  @NonNull
  public final LinearLayout tvCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userLogin;

  @NonNull
  public final AppCompatEditText userMobile;

  @NonNull
  public final AppCompatEditText userPassword;

  @NonNull
  public final FrameLayout userPasswordFl;

  @NonNull
  public final TextView userPrompt;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCode;

  @NonNull
  public final WebView webview;

  /**
   * Takes the views in field-name order, which differs from their slot order in the
   * implementation. Swapping two arguments of the same type would still compile but would bind the
   * wrong view.
   */
  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CutCode, ImageView close, AppCompatEditText etCode, AppCompatImageView hidePwBtn,
      ImageView imagePLogin, ImageView imageWeixinLogin, FrameLayout layoutCode,
      LinearLayout mRootView, LinearLayout oldLoginLl, TextView privacyAgreement,
      AppCompatCheckBox selected, LinearLayout tabCode, TextView tabPassword,
      TimerTextView ttvSendCode, LinearLayout tvCode, TextView tvForgetPwd, TextView tvPrompt,
      TextView userAgreement, TextView userLogin, AppCompatEditText userMobile,
      AppCompatEditText userPassword, FrameLayout userPasswordFl, TextView userPrompt,
      View viewCode, WebView webview) {
    // Passes the observable-field count up before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.CutCode = CutCode;
    this.close = close;
    this.etCode = etCode;
    this.hidePwBtn = hidePwBtn;
    this.imagePLogin = imagePLogin;
    this.imageWeixinLogin = imageWeixinLogin;
    this.layoutCode = layoutCode;
    this.mRootView = mRootView;
    this.oldLoginLl = oldLoginLl;
    this.privacyAgreement = privacyAgreement;
    this.selected = selected;
    this.tabCode = tabCode;
    this.tabPassword = tabPassword;
    this.ttvSendCode = ttvSendCode;
    this.tvCode = tvCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrompt = tvPrompt;
    this.userAgreement = userAgreement;
    this.userLogin = userLogin;
    this.userMobile = userMobile;
    this.userPassword = userPassword;
    this.userPasswordFl = userPasswordFl;
    this.userPrompt = userPrompt;
    this.viewCode = viewCode;
    this.webview = webview;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false to the three-argument form.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate, but uses the given component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_new_login and casts the binding that is looked
   * up to this type.
   */
  public static ActivityNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of DataBindingUtil's default component.
   */
  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
