/*
 * Implements the half-price include binding as a plain view holder. The constructor finds all 24
 * id-bearing views plus the root in one pass and hands them to the parent, and no values are ever
 * set on them. The dirty state is a single bit, set by invalidateAll and cleared by
 * executeBindings, which does nothing else. With a local field count of 0 nothing is observed, so
 * onFieldChange returns false for any input.
 */
package com.rj.xcqp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rj.xcqp.R;

public class IncludeHomeHalfPriceForBindingImpl extends IncludeHomeHalfPriceForBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout nests no other layouts, so there is no include table.
        sIncludes = null;
        // Slots 1 to 24 come from this map; slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selfClick, 1);
        sViewsWithIds.put(R.id.selfTitle, 2);
        sViewsWithIds.put(R.id.half_fare_image1, 3);
        sViewsWithIds.put(R.id.half_fare_title1, 4);
        sViewsWithIds.put(R.id.half_fare_linearlayout1, 5);
        sViewsWithIds.put(R.id.half_fare_price1, 6);
        sViewsWithIds.put(R.id.half_fare_original_price1, 7);
        sViewsWithIds.put(R.id.half_members_can_see1, 8);
        sViewsWithIds.put(R.id.half_fare_details2, 9);
        sViewsWithIds.put(R.id.half_fare_image2, 10);
        sViewsWithIds.put(R.id.half_fare_title2, 11);
        sViewsWithIds.put(R.id.half_fare_linearlayout2, 12);
        sViewsWithIds.put(R.id.half_fare_price2, 13);
        sViewsWithIds.put(R.id.half_fare_original_price2, 14);
        sViewsWithIds.put(R.id.half_members_can_see2, 15);
        sViewsWithIds.put(R.id.half_fare_details3, 16);
        sViewsWithIds.put(R.id.half_fare_image3, 17);
        sViewsWithIds.put(R.id.half_fare_title3, 18);
        sViewsWithIds.put(R.id.half_fare_linearlayout3, 19);
        sViewsWithIds.put(R.id.half_fare_price3, 20);
        sViewsWithIds.put(R.id.half_fare_original_price3, 21);
        sViewsWithIds.put(R.id.half_members_can_see3, 22);
        sViewsWithIds.put(R.id.message, 23);
        sViewsWithIds.put(R.id.viewfli, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeHomeHalfPriceForBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot 0 plus the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private IncludeHomeHalfPriceForBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with the parent's alphabetical parameters. For example, slot 9
        // (half_fare_details2) goes first and slot 1 (selfClick) goes near the end.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[16]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (ViewFlipper) bindings[24]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag stores this binding on it for later bind
        // calls. invalidateAll schedules the first pass, which sets no view values.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only flag, and any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
