/*
 * Concrete data binding for activity_apply_vip. A static table gives each view id a slot from 1 to
 * 20. mapBindings fills a 21-slot array from the view tree, with slot 0 as the root LinearLayout.
 * The private constructor casts each slot into the base class's fields. The layout has no
 * variables or observed fields, so the rebind cycle only sets and clears a dirty flag.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityApplyVipBindingImpl extends ActivityApplyVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.back_btn maps to 1,
        // and the constructor passes bindings[1] as backBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.member_edit, 3);
        sViewsWithIds.put(R.id.member_edit1, 4);
        sViewsWithIds.put(R.id.sRefreshLayout, 5);
        sViewsWithIds.put(R.id.mRootView, 6);
        sViewsWithIds.put(R.id.apply_title, 7);
        sViewsWithIds.put(R.id.etComponyName, 8);
        sViewsWithIds.put(R.id.etDoorName, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.detail_address, 12);
        sViewsWithIds.put(R.id.etAreaSelect, 13);
        sViewsWithIds.put(R.id.select_address, 14);
        sViewsWithIds.put(R.id.etAddress, 15);
        sViewsWithIds.put(R.id.iv_img, 16);
        sViewsWithIds.put(R.id.mRecyclerTwo, 17);
        sViewsWithIds.put(R.id.tvSubmit1, 18);
        sViewsWithIds.put(R.id.tvSubmit, 19);
        sViewsWithIds.put(R.id.proment, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityApplyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 means one root slot plus 20 id slots; it must stay one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityApplyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the base constructor's parameter order: applyTitle is
        // slot 7, backBtn slot 1, and so on. A mismatch gives a ClassCastException or the wrong
        // field.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageButton) bindings[1]
            , (LinearLayout) bindings[12]
            , (AppCompatEditText) bindings[15]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[11]
            , (ImageView) bindings[16]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on it, so the root can later
        // be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Java runs the field initializer for mDirtyFlags (all bits set) before the
                // constructor body, so this call turns it into the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Requests that executeBindings be scheduled instead of running it straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction this is true, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so nothing is stored and true comes back for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
