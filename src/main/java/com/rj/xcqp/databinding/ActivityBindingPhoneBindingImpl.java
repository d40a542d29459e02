/*
 * Concrete binding for activity_binding_phone. A static table maps eleven view ids to array slots,
 * and the constructor walks the inflated tree once with mapBindings and passes the views it found
 * to the superclass. Nothing here reads a variable or an observed field, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one flag and writes no
 * view. That flag is read and written under the binding's own lock.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.TimerTextView;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the private constructor. Slot 0 is kept for the
    // root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.tv_prompt, 3);
    sViewsWithIds.put(R.id.user_prompt, 4);
    sViewsWithIds.put(R.id.user_mobile, 5);
    sViewsWithIds.put(R.id.tv_code, 6);
    sViewsWithIds.put(R.id.etCode, 7);
    sViewsWithIds.put(R.id.ttvSendCode, 8);
    sViewsWithIds.put(R.id.user_login, 9);
    sViewsWithIds.put(R.id.user_agreement, 10);
    sViewsWithIds.put(R.id.privacy_agreement, 11);
  }

  public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 12 slots: the root in slot 0 plus the 11 ids above, 1 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction fails with a
    // ClassCastException. For example, slot 0 must hold a LinearLayout.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        , (AppCompatEditText) bindings[7]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TimerTextView) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (AppCompatEditText) bindings[5]
        , (TextView) bindings[4]
        );
    // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
    this.mRootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a scheduled pass runs executeBindings.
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
      // Reports true until executeBindings sets the flag to 0. The field starts with every bit
      // set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, without storing the value or marking anything dirty.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a field count of 0 no change is observed, so no change schedules a new pass.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
