package com.softgarden.baselibrary.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Replacement for the older screens' base library (not served): a BaseQuickAdapter whose
 * subclasses bind a row in onBindVH, given the data position (headers not counted).
 */
public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    public BaseRVAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseRVHolder holder, T item) {
        onBindVH(holder, item, holder.getLayoutPosition() - getHeaderLayoutCount());
    }

    public abstract void onBindVH(BaseRVHolder holder, T data, int position);
}
