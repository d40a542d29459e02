/*
 * Concrete data binding for new_frgment_cart with no variables and no observed fields.
 * Construction has mapBindings collect the root and the webView into a two-slot array, passes them
 * up to NewFrgmentCartBinding, tags the root with this binding and marks everything dirty.
 * invalidateAll sets a dirty flag and asks for a rebind, hasPendingBindings reports whether the
 * flag is still set, and executeBindings only clears it.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rj.xcqp.R;
import com.rj.xcqp.ui.widget.MyWebView;

public class NewFrgmentCartBindingImpl extends NewFrgmentCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.webView to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public NewFrgmentCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: root at index 0, webView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewFrgmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MyWebView) bindings[1]
            );
        // Clears the root's tag so it does not keep a layout tag, then setRootTag ties this
        // binding to the root view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables or expressions to apply, so running the bindings only marks them clean,
            // which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

}
