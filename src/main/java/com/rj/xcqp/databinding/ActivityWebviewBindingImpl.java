/*
 * Concrete webview binding. The public constructor maps the inflated tree into a two-slot array;
 * the private one passes slot 0 as mRootView and slot 1 as webView to the base class, then marks
 * the binding dirty. Under the object's lock, mDirtyFlags is -1 at creation, 1 after invalidateAll
 * and 0 after executeBindings, and hasPendingBindings is true whenever it is non-zero.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.MyWebView;

/**
 * The root is the mRootView field. Holds no variables; binding work only clears the dirty flag.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L, all bits set: dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only webView is found by id, and it goes into slot 1; slot 0 holds the root, so mRootView
    // needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
  }

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root slot plus the ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (MyWebView) bindings[1]
        );
    // Clears the library's tag on the root; setRootTag then ties this binding to the root view.
    this.mRootView.setTag(null);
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
    // There is no variable: the id and value are ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
