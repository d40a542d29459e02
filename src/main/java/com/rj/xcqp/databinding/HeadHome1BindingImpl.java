/*
 * Implements the head_home_1 binding: it finds the layout's views once at construction, then keeps
 * three nested include bindings in step with its own rebind cycle. A bit set, mDirtyFlags, guarded
 * by this object's lock, records pending work. Bits 0x1, 0x2 and 0x4 follow the half-price,
 * seckill and recommend includes, and 0x8 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three includes, so
 * callers can treat the header as one binding.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rj.xcqp.BR;
import com.rj.xcqp.R;
import com.youth.banner.Banner;

public class HeadHome1BindingImpl extends HeadHome1Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has ten slots: 0 the root, 1 to 3 the includes, 4 to 9 the views with
        // ids. The include entry hangs off slot 0, and each tag name maps to the slot and layout
        // at the same position; for example, include_home_half_price_for goes to slot 2.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"include_home_seckill", "include_home_half_price_for", "include_home_recommend_data"},
                new int[]{1, 2, 3},
                new int[]{R.layout.include_home_seckill,
                        R.layout.include_home_half_price_for,
                        R.layout.include_home_recommend_data});
        // Maps each view id to its slot; the constructor's casts read those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBanner, 4);
        sViewsWithIds.put(R.id.mColum, 5);
        sViewsWithIds.put(R.id.home_advertising, 6);
        sViewsWithIds.put(R.id.mClass, 7);
        sViewsWithIds.put(R.id.slide_indicator_point, 8);
        sViewsWithIds.put(R.id.mRecyclerTwo, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HeadHome1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 10-element array using both
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HeadHome1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 reserves one observed slot per include, matching ids 0 to 2 in
        // onFieldChange. Slots are passed in the parent's alphabetical order, so slot 6 becomes
        // homeAdvertising and slot 4 becomes mBanner.
        super(bindingComponent, root, 3
                , (Banner) bindings[6]
                , (com.rj.xcqp.databinding.IncludeHomeHalfPriceForBinding) bindings[2]
                , (com.rj.xcqp.databinding.IncludeHomeRecommendDataBinding) bindings[3]
                , (com.rj.xcqp.databinding.IncludeHomeSeckillBinding) bindings[1]
                , (Banner) bindings[4]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[9]
                , (SeekBar) bindings[8]
        );
        // Marking each include as contained routes its rebind requests through this binding, so
        // one pass updates the whole header.
        this.setContainedBinding(this.includeHomeHalfPriceFor);
        this.setContainedBinding(this.includeHomeRecommendData);
        this.setContainedBinding(this.includeHomeSeckill);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root layout. setRootTag then stores this binding on the
        // root view so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8, instead of OR-ing it in, replaces any partial include bits with a
            // single full-rebind marker.
            mDirtyFlags = 0x8L;
        }
        includeHomeSeckill.invalidateAll();
        includeHomeHalfPriceFor.invalidateAll();
        includeHomeRecommendData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock. The includes are asked only when this
            // binding is clean, and the first one with work pending makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHomeSeckill.hasPendingBindings()) {
            return true;
        }
        if (includeHomeHalfPriceFor.hasPendingBindings()) {
            return true;
        }
        if (includeHomeRecommendData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to every include keeps the whole header on one lifecycle.
        includeHomeSeckill.setLifecycleOwner(lifecycleOwner);
        includeHomeHalfPriceFor.setLifecycleOwner(lifecycleOwner);
        includeHomeRecommendData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration slots: 0 half-price, 1 seckill, 2 recommend. Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHomeHalfPriceFor((com.rj.xcqp.databinding.IncludeHomeHalfPriceForBinding) object, fieldId);
            case 1:
                return onChangeIncludeHomeSeckill((com.rj.xcqp.databinding.IncludeHomeSeckillBinding) object, fieldId);
            case 2:
                return onChangeIncludeHomeRecommendData((com.rj.xcqp.databinding.IncludeHomeRecommendDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeHomeHalfPriceFor(com.rj.xcqp.databinding.IncludeHomeHalfPriceForBinding IncludeHomeHalfPriceFor, int fieldId) {
        // Only a change to all properties, BR._all, counts. For example, localFieldId 1 with
        // BR._all sets 0x2 and returns true, while a single named property leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeSeckill(com.rj.xcqp.databinding.IncludeHomeSeckillBinding IncludeHomeSeckill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHomeRecommendData(com.rj.xcqp.databinding.IncludeHomeRecommendDataBinding IncludeHomeRecommendData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work, so a change arriving mid-pass sets fresh bits
            // instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // No views of this level are bound; the pass only runs each include's pending bindings, in
        // slot order 1, 2, 3.
        executeBindingsOn(includeHomeSeckill);
        executeBindingsOn(includeHomeHalfPriceFor);
        executeBindingsOn(includeHomeRecommendData);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every call returns true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
