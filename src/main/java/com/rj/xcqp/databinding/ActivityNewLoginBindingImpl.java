/*
 * Concrete binding for activity_new_login that finds its 25 named views plus the root by id and
 * tracks whether a rebind is pending. The static table gives each view id a slot, mapBindings
 * walks the inflated tree into a 26-slot array, and the private constructor casts each slot to the
 * type the base constructor expects. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, which they touch only inside synchronized blocks on the instance.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.TimerTextView;

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The layout's outermost view, a FrameLayout taken from slot 0 and kept privately. The base
   * class's mRootView is a different, inner view.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * A value of -1 sets every bit, so the binding reads as pending from construction; invalidateAll
   * then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root. R.id.mRootView takes 1, so the base field
    // mRootView is bindings[1], not the root.
    sViewsWithIds.put(R.id.mRootView, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.old_login_ll, 3);
    sViewsWithIds.put(R.id.tv_prompt, 4);
    sViewsWithIds.put(R.id.user_prompt, 5);
    sViewsWithIds.put(R.id.user_mobile, 6);
    sViewsWithIds.put(R.id.user_password_fl, 7);
    sViewsWithIds.put(R.id.user_password, 8);
    sViewsWithIds.put(R.id.hide_pw_btn, 9);
    sViewsWithIds.put(R.id.tv_code, 10);
    sViewsWithIds.put(R.id.etCode, 11);
    sViewsWithIds.put(R.id.ttvSendCode, 12);
    sViewsWithIds.put(R.id.user_login, 13);
    sViewsWithIds.put(R.id.tab_password, 14);
    sViewsWithIds.put(R.id.tab_code, 15);
    sViewsWithIds.put(R.id.Cut_code, 16);
    sViewsWithIds.put(R.id.tvForgetPwd, 17);
    sViewsWithIds.put(R.id.image_p_login, 18);
    sViewsWithIds.put(R.id.image_weixin_login, 19);
    sViewsWithIds.put(R.id.selected, 20);
    sViewsWithIds.put(R.id.user_agreement, 21);
    sViewsWithIds.put(R.id.privacy_agreement, 22);
    sViewsWithIds.put(R.id.layoutCode, 23);
    sViewsWithIds.put(R.id.viewCode, 24);
    sViewsWithIds.put(R.id.webview, 25);
  }

  public ActivityNewLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: the root plus 25 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityNewLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base field order, not the slot order. For example, the first
    // argument, CutCode, is bindings[16] because R.id.Cut_code maps to 16.
    super(bindingComponent, root, 0
        , (TextView) bindings[16]
        , (ImageView) bindings[2]
        , (AppCompatEditText) bindings[11]
        , (AppCompatImageView) bindings[9]
        , (ImageView) bindings[18]
        , (ImageView) bindings[19]
        , (FrameLayout) bindings[23]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[22]
        , (AppCompatCheckBox) bindings[20]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[14]
        , (TimerTextView) bindings[12]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[21]
        , (TextView) bindings[13]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[8]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[5]
        , (View) bindings[24]
        , (WebView) bindings[25]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so the view leads
    // back to it. invalidateAll then schedules the first executeBindings.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so there is no observed field whose change
    // could be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
